/*
 * Shows a status panel with a message, images and a retry button, all inflated from a layout and
 * driven by an integer status passed to setStatus. The retry Runnable given to the constructor is
 * wired to the button only when status 3 is set. setViewShow applies the no-data text to a
 * separate view that carries the same ids.
 */
package com.ixmenix.baselib.view.global;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmenix.baselib.R;

public class GlobalLoadingStatusView extends LinearLayout {

    private TextView mTextView;
    private Runnable mRetryTask;
    private TextView btnReTry;
    private ImageView ivNoNet;
    private ImageView image;


    /**
     * Inflates the layout into this view itself, because attachToRoot is true, and then looks up
     * its children. The view fields are set only on this path.
     */
    public GlobalLoadingStatusView(Context context, Runnable mRetryTask) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        this.mTextView = (TextView) findViewById(R.id.text);
        this.btnReTry = (TextView) findViewById(R.id.btnReTry);
        ivNoNet = (ImageView) findViewById(R.id.iv_no_net);
        image = (ImageView) findViewById(R.id.image);


        this.mRetryTask = mRetryTask;
        setBackgroundColor(0xfff0f0f0);
    }

    /**
     * Inflates nothing and sets no fields, so setStatus, setMsgViewVisibility and any retry click
     * need the two-argument constructor.
     */
    public GlobalLoadingStatusView(Context context) {
        super(context);
    }



    public void setMsgViewVisibility(boolean visible) {
        mTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // status: 1 loading, 2 success (hidden), 3 no network, 4 no data
    public void setStatus(int status) {
        // A status outside 1 to 4 keeps this no-network text and leaves the panel shown. Status 2
        // hides the whole view but still sets this default text. Status 1 leaves the retry button
        // and images as an earlier call left them.
        int textRes = R.string.no_net;// default: no network
        boolean isShow = true;
        switch (status) {
            case 1:
                textRes = R.string.global_loading;
                break;
            case 2:
                isShow = false;
                break;
            case 3:
                textRes = R.string.no_net;
                ivNoNet.setImageResource(R.mipmap.ic_no_network_new);
                btnReTry.setVisibility(View.VISIBLE);
                // Each time status 3 is set, a new listener replaces the previous one; a click
                // runs the Runnable given to the constructor.
                btnReTry.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mRetryTask.run();
                    }
                });
                break;
            case 4:
                    image.setImageResource(R.mipmap.ic_no_data);
                    textRes = R.string.global_no_data;
                    btnReTry.setVisibility(View.GONE);
                break;
        }
        mTextView.setText(textRes);
        setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up the ids in the given view, not in this one, but takes the string from this view's
     * resources. The given view needs btnReTry and text, or the calls on them fail.
     */
    public void setViewShow(View view) {
        ImageView ivImage = view.findViewById(R.id.image);
        TextView tvText = view.findViewById(R.id.text);
        view.findViewById(R.id.btnReTry).setVisibility(View.GONE);
        tvText.setText(getResources().getString(R.string.global_no_data));
    }

}
