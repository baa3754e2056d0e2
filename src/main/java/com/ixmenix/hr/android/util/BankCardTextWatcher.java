/*
 * Formats an EditText's input as a bank card number: digits are grouped in blocks of four
 * separated by spaces, the result is capped at maxLength characters, and the caret is kept next to
 * the digit that was just typed. The class attaches itself as the field's TextWatcher when
 * constructed, so the static bind methods need no returned reference. Each edit flows through the
 * three callbacks, which share buffer, space and isChanged. beforeTextChanged resets the state,
 * onTextChanged captures the new text, and afterTextChanged rewrites the field and optionally
 * reports the digits to a listener.
 */
package com.ixmenix.hr.android.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class BankCardTextWatcher implements TextWatcher {

    private static final int DEFAULT_MAX_LENGTH = 26;
    private int maxLength = DEFAULT_MAX_LENGTH;

    private int beforeTextLength = 0;
    /**
     * Set by onTextChanged when the length actually changed. It stays true while afterTextChanged
     * calls setText, so the nested callbacks from that call clear it and return instead of
     * reformatting again.
     */
    private boolean isChanged = false;
    /**
     * Number of spaces in the text before the edit, used to decide how far the caret must move.
     */
    private int space = 0;
    /**
     * Holds the new text from onTextChanged, which afterTextChanged strips and regroups. It is
     * cleared in beforeTextChanged so each edit starts empty.
     */
    private StringBuffer buffer = new StringBuffer();
    private EditText editText;

    public BankCardTextWatcher(EditText me, int maxLength) {
        this.editText = me;
        this.maxLength = maxLength;
        this.editText.addTextChangedListener(this);
    }

    private OnTextChangedListener mOnTextChangedListener;

    public BankCardTextWatcher(EditText me, int maxLength, OnTextChangedListener onTextChangedListener) {
        this.editText = me;
        this.maxLength = maxLength;
        this.mOnTextChangedListener = onTextChangedListener;
        this.editText.addTextChangedListener(this);
    }

    public static void bind(EditText me) {
        new BankCardTextWatcher(me, DEFAULT_MAX_LENGTH);
    }

    public static void bind(EditText me, OnTextChangedListener onTextChangedListener) {
        new BankCardTextWatcher(me, DEFAULT_MAX_LENGTH, onTextChangedListener);
    }

    public static void bind(EditText me, int maxLength) {
        new BankCardTextWatcher(me, maxLength);
    }

    public interface OnTextChangedListener {
        void onTextChanged(String text);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        beforeTextLength = s.length();

        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }
        space = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ') {
                space++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int currentLength = s.length();

        buffer.append(s.toString());
        // An edit that leaves the length unchanged, or the nested call caused by our own setText,
        // is not reformatted.
        if (currentLength == beforeTextLength || isChanged) {
            isChanged = false;
            return;
        }
        isChanged = true;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isChanged) {
            int selectionIndex = editText.getSelectionEnd();
            int spaceAdd = 0;
            //去除空格
            int j = 0;
            while (j < buffer.length()) {
                if (buffer.charAt(j) == ' ') {
                    buffer.deleteCharAt(j);
                    continue;
                }
                j++;
            }
            String accountText;
            // The listener gets at most 21 digits, taken before spaces are reinserted. 21 digits
            // in groups of four plus five spaces fill exactly the default 26 characters.
            if (buffer.toString().length() > 21) {
                accountText = buffer.toString().substring(0, 21);
            } else {
                accountText = buffer.toString();
            }
            // 每4位插入一个空格
            for (int i = 0; i < buffer.length(); i++) {
                // The buffer grows as spaces go in, so these indices fall after every fourth
                // digit. For example, "12345678" gets a space at 4 and becomes "1234 5678".
                if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24) {
                    buffer.insert(i, ' ');
                    spaceAdd++;
                }
            }
            // If the regrouping added more spaces than the old text had, the caret moves right by
            // the difference so it stays after the typed digit.
            if (spaceAdd > space) {
                selectionIndex += (spaceAdd - space);
            }
            char[] tempChar = new char[buffer.length()];
            buffer.getChars(0, buffer.length(), tempChar, 0);
            String str = buffer.toString();
            if (selectionIndex > str.length()) {
                selectionIndex = str.length();
            } else if (selectionIndex < 0) {
                selectionIndex = 0;
            }

            // setText re-enters this watcher. Because isChanged is still true, that nested pass is
            // skipped.
            editText.setText(str.length() > maxLength ? str.substring(0, maxLength) : str);
            Editable etable = editText.getText();
            Selection.setSelection(etable, selectionIndex >= maxLength ? maxLength : selectionIndex);
            isChanged = false;

            if (null != mOnTextChangedListener) {
                mOnTextChangedListener.onTextChanged(accountText);
            }
        }
    }
}
