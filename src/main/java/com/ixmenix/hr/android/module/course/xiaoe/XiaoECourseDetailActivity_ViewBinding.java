/*
 * Binds XiaoECourseDetailActivity's six view fields by id and routes clicks on the close and start
 * icons to onViewClicked, then undoes all of it in unbind. A lookup fails with an exception naming
 * the field when an id is missing or the view has the wrong type. The two clickable views are kept
 * in their own fields so that unbind can remove their listeners after clearing the activity's
 * references. unbind can be called only once per instance.
 */
package com.ixmenix.hr.android.module.course.xiaoe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class XiaoECourseDetailActivity_ViewBinding implements Unbinder {
    private XiaoECourseDetailActivity target;

    private View startIvView;
    private View closeView;

    @UiThread
    public XiaoECourseDetailActivity_ViewBinding(XiaoECourseDetailActivity target) {
        // When only the activity is given, lookups start at its window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaoECourseDetailActivity_ViewBinding(final XiaoECourseDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.base_start_iv, "field 'baseStartIv' and method 'onViewClicked'");
        target.baseStartIv = Utils.castView(view, R.id.base_start_iv, "field 'baseStartIv'", AppCompatImageView.class);
        startIvView = view;
        // The debouncing listener lets through only one of several clicks that arrive in quick
        // succession. This keeps a double tap from finishing the screen twice or stepping back
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.base_close, "field 'baseClose' and method 'onViewClicked'");
        target.baseClose = Utils.castView(view, R.id.base_close, "field 'baseClose'", AppCompatImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.baseCenterTv = Utils.findRequiredViewAsType(source, R.id.base_center_tv, "field 'baseCenterTv'", AppCompatTextView.class);
        target.clTitleRoot = Utils.findRequiredViewAsType(source, R.id.clTitleRoot, "field 'clTitleRoot'", ConstraintLayout.class);
        target.webLayout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'webLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XiaoECourseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above instead of touching
        // the activity again.
        this.target = null;

        target.baseStartIv = null;
        target.baseClose = null;
        target.llBack = null;
        target.baseCenterTv = null;
        target.clTitleRoot = null;
        target.webLayout = null;

        // The listeners are removed so these views no longer call into the activity after
        // unbinding.
        startIvView.setOnClickListener(null);
        startIvView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
