/*
 * Wraps PanelReplyDialog in a DialogFragment. newInstance stores the quote in the arguments, and
 * onCreateDialog builds the dialog from it. A forwarding listener passes both actions on to this
 * fragment's own OnSendListener.
 */
package com.ixmenix.hr.android.module.home.answer.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The comment box of PanelReplyDialog as a DialogFragment, for screens that are fragments
 * themselves. newInstance takes the quoted comment shown as the hint.
 */
public class ReplyInputDialogFragment extends DialogFragment {

    /**
     * Set by the host; while it is null, clicks are dropped.
     */
    private OnSendListener sendListener;

    public static ReplyInputDialogFragment newInstance(String content) {
        ReplyInputDialogFragment fragment = new ReplyInputDialogFragment();
        Bundle args = new Bundle();
        // Kept in the arguments, so the quote is there again when the fragment is recreated and
        // onCreateDialog runs anew.
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Missing arguments or a missing key give "", which makes the dialog show its default
        // hint.
        String hint = getArguments() == null ? "" : getArguments().getString("content", "");
        PanelReplyDialog dialog = new PanelReplyDialog(requireContext(), hint);
        // The listener is read at click time, because callers set it after show().
        dialog.setSendListener(new PanelReplyDialog.OnSendListener() {
            @Override
            public void onSendClicked(String content) {
                if (sendListener != null) {
                    sendListener.onSendClicked(content);
                }
            }

            @Override
            public void toDetail(String content) {
                if (sendListener != null) {
                    sendListener.toDetail(content);
                }
            }
        });
        return dialog;
    }

    public void setSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    public interface OnSendListener {
        void onSendClicked(String content);

        void toDetail(String id);
    }
}
