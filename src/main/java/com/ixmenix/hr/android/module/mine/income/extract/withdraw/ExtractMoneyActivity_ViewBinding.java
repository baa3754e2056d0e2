/*
 * Connects ExtractMoneyActivity's fields to the views in its layout and sends clicks on tvAll,
 * btnExtract and tvHistory to onViewClicked. The constructor finds each view by id, casts it and
 * assigns it. The three clickable views are also kept here so unbind can detach their listeners.
 * unbind reverses the binding and may be called only once per instance.
 */
package com.ixmenix.hr.android.module.mine.income.extract.withdraw;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class ExtractMoneyActivity_ViewBinding implements Unbinder {
    private ExtractMoneyActivity target;

    /**
     * The three clickable views are held here only so unbind can remove their listeners.
     */
    private View view7f0a04e4;
    private View view7f0a00bb;
    private View view7f0a051c;

    public ExtractMoneyActivity_ViewBinding(ExtractMoneyActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ExtractMoneyActivity_ViewBinding(final ExtractMoneyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
        target.tvAmountLab = Utils.findRequiredViewAsType(source, R.id.tvAmountLab, "field 'tvAmountLab'", AppCompatTextView.class);
        target.editMoney = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoney'", AppCompatEditText.class);
        // findRequiredView plus castView is the same lookup split in two, because the raw view is
        // also needed for the listener.
        view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", AppCompatTextView.class);
        view7f0a04e4 = view;
        // DebouncingOnClickListener ignores taps that arrive before the main thread's next turn,
        // so a fast double tap on btnExtract calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnExtract, "field 'btnExtract' and method 'onViewClicked'");
        target.btnExtract = Utils.castView(view, R.id.btnExtract, "field 'btnExtract'", MaterialButton.class);
        view7f0a00bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onViewClicked'");
        target.tvHistory = Utils.castView(view, R.id.tvHistory, "field 'tvHistory'", AppCompatTextView.class);
        view7f0a051c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", AppCompatTextView.class);
        target.tvCanAll = Utils.findRequiredViewAsType(source, R.id.tvCanAll, "field 'tvCanAll'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ExtractMoneyActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.tvAmountLab = null;
        target.editMoney = null;
        target.tvAll = null;
        target.btnExtract = null;
        target.tvHistory = null;
        target.tvBankName = null;
        target.tvCanAll = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners.
        view7f0a04e4.setOnClickListener(null);
        view7f0a04e4 = null;
        view7f0a00bb.setOnClickListener(null);
        view7f0a00bb = null;
        view7f0a051c.setOnClickListener(null);
        view7f0a051c = null;
    }
}
