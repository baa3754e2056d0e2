/*
 * Connects the two date fields and the top bar of ChoiceTimeActivity, the binding that
 * ButterKnife.bind(this) in its onCreate builds. Clicks on either date field go through debounced
 * listeners to onViewClicked. unbind clears the fields and the listeners and refuses a second
 * call.
 */
package com.ixmenix.hr.android.module.mine.income;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class ChoiceTimeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and tested there, so bindings can be released only once.
     */
    private ChoiceTimeActivity target;

    private View tvStartNameView;
    private View tvEndNameView;

    @UiThread
    public ChoiceTimeActivity_ViewBinding(ChoiceTimeActivity target) {
        // Searches from the window's decor view, so this needs the content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoiceTimeActivity_ViewBinding(final ChoiceTimeActivity target, View source) {
        this.target = target;

        View view;
        // A missing tvStartName view, or one that is not an EditText, throws a message naming both
        // the field and the click method.
        view = Utils.findRequiredView(source, R.id.tvStartName, "field 'tvStartName' and method 'onViewClicked'");
        target.tvStartName = Utils.castView(view, R.id.tvStartName, "field 'tvStartName'", EditText.class);
        tvStartNameView = view;
        // Debouncing stops a quick double tap from stacking two pickers on top of each other.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEndName, "field 'tvEndName' and method 'onViewClicked'");
        target.tvEndName = Utils.castView(view, R.id.tvEndName, "field 'tvEndName'", EditText.class);
        tvEndNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceTimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartName = null;
        target.tvEndName = null;
        target.baseTop = null;

        // Both listeners are detached so that the views no longer hold the activity after unbind.
        tvStartNameView.setOnClickListener(null);
        tvStartNameView = null;
        tvEndNameView.setOnClickListener(null);
        tvEndNameView = null;
    }
}
