/*
 * Connects AboutActivity's fields to the views in its layout and routes taps on the official-site
 * and phone rows to onViewClicked. Each lookup throws when a view with that id is missing or has
 * another type, so the layout must contain all ten ids. unbind nulls the fields and detaches both
 * click listeners, and it may be called only once.
 */
package com.ixmenix.hr.android.module.mine.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * The two clickable rows are kept here so unbind can remove their listeners after the target
     * fields are cleared.
     */
    private View clOfficialView;
    private View clPhoneView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // The decor view is the search root, which covers the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", AppCompatTextView.class);
        target.guanwang = Utils.findRequiredViewAsType(source, R.id.guanwang, "field 'guanwang'", AppCompatTextView.class);
        target.tvOfficial = Utils.findRequiredViewAsType(source, R.id.tv_official, "field 'tvOfficial'", AppCompatTextView.class);
        View view;
        // The view is fetched untyped first, so the same reference can both be cast into the field
        // and receive the listener.
        view = Utils.findRequiredView(source, R.id.cl_official, "field 'clOfficial' and method 'onViewClicked'");
        target.clOfficial = Utils.castView(view, R.id.cl_official, "field 'clOfficial'", ConstraintLayout.class);
        clOfficialView = view;
        // The debouncing listener drops taps that arrive while an earlier one is still being
        // handled, so a quick double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", AppCompatTextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.cl_phone, "field 'clPhone' and method 'onViewClicked'");
        target.clPhone = Utils.castView(view, R.id.cl_phone, "field 'clPhone'", ConstraintLayout.class);
        clPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // target is cleared before the fields, so a second call throws instead of nulling the
        // fields of a released activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTop = null;
        target.ivHead = null;
        target.tvCode = null;
        target.tvVersion = null;
        target.guanwang = null;
        target.tvOfficial = null;
        target.clOfficial = null;
        target.phone = null;
        target.tvPhone = null;
        target.clPhone = null;

        // Removing the listeners drops the references back to the activity that the anonymous
        // listeners hold.
        clOfficialView.setOnClickListener(null);
        clOfficialView = null;
        clPhoneView.setOnClickListener(null);
        clPhoneView = null;
    }
}
