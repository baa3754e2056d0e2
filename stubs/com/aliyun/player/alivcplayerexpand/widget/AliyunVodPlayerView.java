// Plain stand-in for the Aliyun video player SDK (a video service that can't be had here): lets the project's code run; the player keeps its source but never plays, and says so on screen.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.source.VidAuth;
import com.ixmenix.hr.android.R;

/**
 * A dark frame where the video would play. Once a source is set it shows that the video cannot be
 * played here; it never starts playing.
 */
public class AliyunVodPlayerView extends FrameLayout {
    private final TextView notice;
    private VidAuth source;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        notice = new TextView(context);
        notice.setTextColor(Color.WHITE);
        notice.setGravity(Gravity.CENTER);
        addView(notice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The SDK view would prepare and play this video; here the source is only kept and a notice
     * shown, and null clears the notice.
     */
    public void setAuthInfo(VidAuth source) {
        this.source = source;
        notice.setText(source == null ? null : getContext().getString(R.string.alivc_cannot_play));
    }

    /**
     * The video cannot be played, so there is nothing to resume or stop.
     */
    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        source = null;
        notice.setText(null);
    }
}
