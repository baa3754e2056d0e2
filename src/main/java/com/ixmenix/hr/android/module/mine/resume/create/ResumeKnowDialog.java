/*
 * Centered popup built on XPopup's CenterPopupView: getImplLayoutId supplies the layout and
 * onCreate wires the tv_know view to dismiss, so a caller only has to show it.
 */
package com.ixmenix.hr.android.module.mine.resume.create;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.hr.android.R;

/**
 * Tells the user that a resume is sent only once the candidate knows of it and the 知情 switch is
 * on. Its button only closes it.
 */
public class ResumeKnowDialog extends CenterPopupView {

    public ResumeKnowDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_resume_know;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener is attached in onCreate, after the layout is inflated, so findViewById can
        // reach tv_know.
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
