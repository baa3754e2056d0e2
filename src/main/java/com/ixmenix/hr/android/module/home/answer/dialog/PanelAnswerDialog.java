/*
 * Opens the comment box with an extra action that hands the current draft to the full editor.
 * Sending still goes through the base class's trimmed, non-empty check and onSendClicked.
 */
package com.ixmenix.hr.android.module.home.answer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixmenix.hr.android.R;

/**
 * The reply box for answering a question. Beside sending, it offers the full editor, which gets
 * the typed text through OnSendListener.toDetail.
 */
public class PanelAnswerDialog extends PanelReplyDialog {

    public PanelAnswerDialog(@NonNull Context context) {
        // Passing "" makes the base class fall back to defaultHint, which this class overrides, so
        // the answer hint always shows.
        super(context, "");
    }

    @Override
    protected String defaultHint() {
        return "写下你的回答...";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View tvDetail = findViewById(R.id.tvDetail);
        tvDetail.setVisibility(View.VISIBLE);
        // The draft goes out as typed, untrimmed and possibly empty, because this path has no
        // empty check.
        tvDetail.setOnClickListener(v -> {
            if (getSendListener() != null) {
                getSendListener().toDetail(editContent.getText().toString());
            }
        });
    }
}
