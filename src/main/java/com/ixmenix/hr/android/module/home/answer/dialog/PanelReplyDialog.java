/*
 * Builds an input row anchored to the bottom of the screen. The area below the row switches
 * between the soft keyboard and an emoji grid. onStart and taps on the text call showKeyboard, and
 * the emoji button toggles between that and showEmoji. A global layout listener measures the
 * keyboard whenever it is on screen and stores its height in Util. showEmoji reads that height
 * back to size the grid, so both modes take the same space. Send and detail actions go to the
 * single OnSendListener.
 */
package com.ixmenix.hr.android.module.home.answer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.emoji.ExpressionCache;
import com.ixmenix.hr.android.view.emoji.ExpressionItemAdapter;
import com.ixmenix.hr.android.view.emoji.ExpressionTransformEngine;

/**
 * Bottom input box for a comment, with the soft keyboard or an emoji panel below it. The text
 * given to the constructor is the quoted comment being answered and shows as the hint; an empty
 * one shows the plain hint. The text stays when the dialog is closed, so a reused dialog keeps
 * its draft.
 */
public class PanelReplyDialog extends Dialog {

    /**
     * Read once in onCreate; null or empty selects defaultHint instead.
     */
    private final String hint;
    /**
     * Protected so subclasses can read the draft, as PanelAnswerDialog does for toDetail.
     */
    protected EditText editContent;
    private ImageView imgEmoji;
    private RecyclerView rvEmoji;
    private OnSendListener sendListener;

    public PanelReplyDialog(@NonNull Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    /**
     * The hint shown when the constructor was given no quote.
     */
    protected String defaultHint() {
        return "写下你的评论...";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_panel_reply);
        Window window = getWindow();
        // The transparent background, full width and bottom gravity let the layout draw its own
        // background edge to edge at the screen bottom.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // ADJUST_RESIZE shrinks the window above the keyboard so the input row stays visible;
        // STATE_VISIBLE asks for the keyboard when the dialog gets focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setCanceledOnTouchOutside(true);

        editContent = findViewById(R.id.editContent);
        imgEmoji = findViewById(R.id.imgEmoji);
        rvEmoji = findViewById(R.id.rvEmoji);
        editContent.setHint(TextUtils.isEmpty(hint) ? defaultHint() : hint);

        ExpressionItemAdapter adapter = new ExpressionItemAdapter(ExpressionCache.pageArray);
        // A tapped emoji is recorded as recent first, then inserted into editContent.
        adapter.setExpressionClickListener(emoji -> {
            ExpressionTransformEngine.addRecentExpression(emoji);
            ExpressionTransformEngine.input(editContent, emoji);
        });
        // Eight emoji per grid row.
        rvEmoji.setLayoutManager(new GridLayoutManager(getContext(), 8));
        rvEmoji.setAdapter(adapter);

        // Tapping the text while the panel is up goes back to the keyboard.
        editContent.setOnClickListener(v -> showKeyboard());
        imgEmoji.setOnClickListener(v -> {
            // The grid's visibility is the mode flag. When the grid is visible a tap goes back to
            // the keyboard; otherwise the tap opens the grid.
            if (rvEmoji.getVisibility() == View.VISIBLE) {
                showKeyboard();
            } else {
                showEmoji();
            }
        });
        findViewById(R.id.tvSend).setOnClickListener(v -> {
            // Trimmed text is both checked and sent, so "  hi " goes out as "hi". Text of only
            // spaces shows the toast and never reaches the listener.
            String content = editContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("请输入内容");
                return;
            }
            if (sendListener != null) {
                sendListener.onSendClicked(content);
            }
        });

        // Whenever the keyboard is up, its height is kept for the emoji panel.
        View decor = window.getDecorView();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            // Keyboard height is the screen height minus the bottom of the visible frame. On a
            // 2000 px screen with the frame ending at 1200, that is 800 px, above the 400 px
            // threshold, so it is stored. A small gap such as 120 px stays under the threshold and
            // is ignored.
            int keyboard = getContext().getResources().getDisplayMetrics().heightPixels - visible.bottom;
            if (keyboard > getContext().getResources().getDisplayMetrics().heightPixels / 5) {
                Util.saveKeyboardHeight(keyboard);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Every show resets to keyboard mode, so a dialog closed while the emoji grid was open
        // starts with the keyboard next time.
        showKeyboard();
    }

    private void showKeyboard() {
        // The grid is hidden and the icon switched back, so the button next offers the emoji grid
        // again.
        rvEmoji.setVisibility(View.GONE);
        imgEmoji.setImageResource(R.mipmap.ic_ask_emoji);
        editContent.requestFocus();
        // showSoftInput is posted to run on a later pass of the main thread, after the focus
        // request has been handled.
        editContent.post(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editContent, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void showEmoji() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden before the grid is shown, so the two never show together.
            imm.hideSoftInputFromWindow(editContent.getWindowToken(), 0);
        }
        ViewGroup.LayoutParams params = rvEmoji.getLayoutParams();
        // Sized to the last measured keyboard height, or Util's default before any measurement, so
        // the input row stays where the keyboard left it.
        params.height = Util.getKeyboardHeight();
        rvEmoji.setLayoutParams(params);
        rvEmoji.setVisibility(View.VISIBLE);
        imgEmoji.setImageResource(R.drawable.ic_panel_keyboard);
    }

    /**
     * Lets subclasses reach the listener; returns null while none is set.
     */
    protected OnSendListener getSendListener() {
        return sendListener;
    }

    /**
     * Replaces the listener; the last one set gets the clicks.
     */
    public void setSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    public interface OnSendListener {
        void onSendClicked(String content);

        /**
         * Asks to go on with the typed text in the full editor.
         */
        void toDetail(String content);
    }
}
