/*
 * Connects EditUserNameActivity's four fields to their views and sends taps on the clear icon to
 * onViewClicked through a debouncing listener. unbind clears the fields, detaches that listener
 * and can run only once.
 */
package com.ixmenix.hr.android.module.mine.info;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class EditUserNameActivity_ViewBinding implements Unbinder {
    private EditUserNameActivity target;

    /**
     * Holds the clear icon so unbind can remove its listener.
     */
    private View view7f0a01e6;

    public EditUserNameActivity_ViewBinding(EditUserNameActivity target) {
        // Searches the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public EditUserNameActivity_ViewBinding(final EditUserNameActivity target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onViewClicked'");
        target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
        view7f0a01e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no View, so the clicked view is dropped here.
                target.onViewClicked();
            }
        });
        target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        EditUserNameActivity target = this.target;
        // Throws on a second call because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.imgClear = null;
        target.baseTop = null;
        target.tvCount = null;

        // Detaching the listener drops its reference to the activity.
        view7f0a01e6.setOnClickListener(null);
        view7f0a01e6 = null;
    }
}
