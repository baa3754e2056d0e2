/*
 * Connects SettingActivity's fields to its layout and wires taps on five rows. Backcard, agree,
 * about and logout go to onViewClicked(View), while tvPrivacy goes to the no-argument
 * onViewClicked(). The plain View fields view, view2 and view3 are bound without a type cast. A
 * missing id or a wrong type throws during binding, and unbind, allowed once, nulls all nine
 * fields and detaches the five listeners.
 */
package com.ixmenix.hr.android.module.mine.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * References to the five clickable views, kept only so unbind can clear their listeners.
     */
    private View tvBackcardView;
    private View tvAgreeView;
    private View tvAboutView;
    private View tvLogoutView;
    private View tvPrivacyView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches the whole window content through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is fetched untyped, cast into its field, remembered and given a
        // listener, in that order, reusing the local view variable.
        view = Utils.findRequiredView(source, R.id.tv_backcard, "field 'tvBackcard' and method 'onViewClicked'");
        target.tvBackcard = Utils.castView(view, R.id.tv_backcard, "field 'tvBackcard'", AppCompatTextView.class);
        tvBackcardView = view;
        // Debouncing stops a tap that lands before the previous one's handler has finished from
        // running the handler twice, for example opening two logout confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", AppCompatTextView.class);
        tvAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view is only a layout element with no handler, so it is looked up without a cast.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
        target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", AppCompatTextView.class);
        tvAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", AppCompatTextView.class);
        tvLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
        view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'onViewClicked'");
        target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", AppCompatTextView.class);
        tvPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The privacy row calls the overload with no parameter, so the clicked view is not
                // passed on.
                target.onViewClicked();
            }
        });
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // target is nulled first, so a repeated unbind throws rather than touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBackcard = null;
        target.tvAgree = null;
        target.view = null;
        target.tvAbout = null;
        target.tvLogout = null;
        target.baseTop = null;
        target.tvPrivacy = null;
        target.view2 = null;
        target.view3 = null;

        // The listeners are removed after the fields. Each anonymous listener holds the activity,
        // so clearing them lets the activity be released.
        tvBackcardView.setOnClickListener(null);
        tvBackcardView = null;
        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
        tvAboutView.setOnClickListener(null);
        tvAboutView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;
        tvPrivacyView.setOnClickListener(null);
        tvPrivacyView = null;
    }
}
