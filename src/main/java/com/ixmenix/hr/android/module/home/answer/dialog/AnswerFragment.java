/*
 * Shows a bottom-anchored dialog for typing an answer, switching between the soft keyboard and an
 * emoji panel that takes the keyboard's place. isEmojiShow records which of the two is active. The
 * emoji button flips it, a tap on the text box clears it, and onToggleSoftKeyboard reads it to
 * tell a keyboard hidden for the emoji panel from one simply closed. The panel is sized to the
 * measured keyboard height, so the two take the same space when they swap. The keyboard toggle
 * listener is registered in onViewCreated and removed in onDestroy.
 */
package com.ixmenix.hr.android.module.home.answer.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.util.KeyboardUtils;
import com.ixmenix.hr.android.util.NewKeyboardUtils;
import com.ixmenix.hr.android.view.emoji.ExpressionEditText;
import com.ixmenix.hr.android.view.emoji.ExpressionShowFragment;

public class AnswerFragment extends DialogFragment implements View.OnClickListener, NewKeyboardUtils.SoftKeyboardToggleListener {

    private ConstraintLayout constraintLayout;
    private FrameLayout frameLayoutEmoji;
    private ExpressionEditText editContent;
    private AppCompatImageView imgPhoto;
    private AppCompatImageView imgEmoji;
    private AppCompatTextView tvReply;
    /**
     * Keyboard height read from KeyboardUtils; 0 counts as unknown, and the panel then falls back
     * to WRAP_CONTENT.
     */
    private int supportSoftInputHeight;
    /**
     * True while the emoji panel, not the keyboard, is the active input; onDismiss resets it.
     */
    private boolean isEmojiShow =false;
    /**
     * Created on the first panel opening and reused on later ones.
     */
    private ExpressionShowFragment expressionShowFragment;
    private boolean keyboardShown;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_answer_fragmet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constraintLayout = view.findViewById(R.id.constrainall);
        frameLayoutEmoji = view.findViewById(R.id.frame_emoji);
        editContent = view.findViewById(R.id.editContent);
        imgPhoto = view.findViewById(R.id.photo);
        imgEmoji = view.findViewById(R.id.Emoji);
        tvReply = view.findViewById(R.id.tvReply);
        imgPhoto.setOnClickListener(this);
        imgEmoji.setOnClickListener(this);
        tvReply.setOnClickListener(this);

        editContent.setFocusable(true);
        // setCanceledOnTouchOutside checks getDialog() for null, so nothing happens here if no
        // dialog exists yet.
        setCanceledOnTouchOutside(true);
        editContent.setFocusableInTouchMode(true);
        editContent.requestFocus();
        editContent.setOnTouchListener((v, event) -> {
            // On finger lift, an open emoji panel is hidden after 200 ms rather than at once, and
            // the keyboard is requested straight away.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (isEmojiShow) {
                    isEmojiShow = false;
                    frameLayoutEmoji.postDelayed(mHideEmotionPanelTask, 200);
                }
                showKeyboardInAndroidFragment();
            }
            // Returning false lets the EditText still handle the touch, so cursor placement and
            // focus behave as usual.
            return false;
        });
        NewKeyboardUtils.addKeyboardToggleListener(getActivity(), this);
        // Read once here; both replaceEmoji and onToggleSoftKeyboard size the panel from this
        // value.
        supportSoftInputHeight = KeyboardUtils.getSupportSoftInputHeight(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        //设置宽度为填充父布局
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置位置为底部
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        //设置背景为透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests the keyboard again, so returning to the dialog puts focus back in
        // the text box.
        showKeyboardInAndroidFragment();
    }

    private void showKeyboardInAndroidFragment() {
        editContent.post(new Runnable() {
            @Override
            public void run() {
                // DialogFragment can only be requested for focus after the View is ready。
                editContent.requestFocus();
                NewKeyboardUtils.showSoftInput(editContent);
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Clearing the flag here makes the next showing start in keyboard mode.
        NewKeyboardUtils.hideSoftInput(dialog);
        isEmojiShow = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added in onViewCreated.
        NewKeyboardUtils.removeKeyboardToggleListener(this);
        super.onDestroy();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.Emoji){
             // Panel open, so switch back to typing. The flag is cleared first, so the next
             // keyboard-shown callback hides the panel.
             if (isEmojiShow){
                 Log.e("进来了啊","sssssssssssssss");
                 isEmojiShow = false;
                 imgEmoji.setImageResource(R.mipmap.ic_mine_head);
                 showKeyboardInAndroidFragment();
             }else {
                 Log.e("进来了啊","asaaaaaaaaaaaaaaaaaaaa");
                 // Panel closed, so build and show it, set the flag, then hide the keyboard.
                 // Because the flag is already true when the keyboard-hidden callback runs, the
                 // dialog is not dismissed.
                 imgEmoji.setImageResource(R.mipmap.ic_ask_emoji);
                 replaceEmoji();
                 isEmojiShow = true;
                 // Drops a hide task still queued from an earlier tap, which would otherwise
                 // remove the panel just opened.
                 editContent.removeCallbacks(mHideEmotionPanelTask);
                 NewKeyboardUtils.hideSoftInput(editContent);
             }
        }
    }

    private void replaceEmoji() {
        if (expressionShowFragment==null){
            expressionShowFragment = ExpressionShowFragment.newInstance();
        }
        // Appends the code at the end of the text, not at the cursor, then moves the cursor to the
        // end: a text of length 2 plus a code of length 2 leaves the selection at 4.
        expressionShowFragment.setExpressionClickListener(code -> {
            String s1 = editContent.getText().toString()+code;
            editContent.setText(s1);
            editContent.setSelection(s1.length());
        });
        // Replacing on each opening keeps this single instance as the only fragment in
        // frame_emoji.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_emoji, expressionShowFragment).commit();
        expressionShowFragment.notifyRecentsData();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) frameLayoutEmoji.getLayoutParams();
        // Same sizing rule as in onToggleSoftKeyboard: a measured height of 800 gives the panel a
        // height of 800, and a height of 0 gives WRAP_CONTENT.
        if (0 == supportSoftInputHeight) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = supportSoftInputHeight;
        }
        frameLayoutEmoji.setLayoutParams(params);
        frameLayoutEmoji.setVisibility(View.VISIBLE);
        Log.e("表情弹框", "replaceEmoji: 进来了吗");
    }


    /**
     * Queued from the touch listener; the visibility check makes a repeated run do nothing.
     */
    private Runnable mHideEmotionPanelTask = new Runnable() {
        @Override
        public void run() {
            if (frameLayoutEmoji.getVisibility() != View.GONE) {
                frameLayoutEmoji.setVisibility(View.GONE);
            }
        }
    };


    @Override
    public void onToggleSoftKeyboard(boolean isShow) {
        keyboardShown = isShow;
        // Nothing is resized while these views are not bound.
        if (constraintLayout == null || frameLayoutEmoji == null) {
            return;
        }
        // Keyboard up: the panel is resized to match, and it is hidden unless emoji mode is
        // active.
        if (isShow) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) frameLayoutEmoji.getLayoutParams();
            if (0 == supportSoftInputHeight) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = supportSoftInputHeight;
            }
            frameLayoutEmoji.setLayoutParams(params);
            if (!isEmojiShow) {
                Log.e("进来了吗", "sssssssssss下面");
                frameLayoutEmoji.setVisibility(View.GONE);
            }
        } else {
            // Keyboard down outside emoji mode dismisses the whole dialog. In emoji mode the
            // keyboard was hidden by the emoji button, so the dialog stays.
            if (!isEmojiShow) {
                dismiss();
            }
        }
    }
}
