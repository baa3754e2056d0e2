/*
 * Binds PlusImageActivity's @BindView fields and its @OnClick handler with ButterKnife. Each
 * required view is looked up in the source view, stored in the activity, and given a debouncing
 * listener that forwards to onViewClicked. The three clickable views are also kept in this object
 * so unbind can remove their listeners; unbind then nulls the activity fields and the target, and
 * calling it twice throws IllegalStateException.
 */
package com.ixmenix.hr.android.module.home.ask;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class PlusImageActivity_ViewBinding implements Unbinder {
    private PlusImageActivity target;

    /**
     * Clickable views held only so unbind can detach their listeners: view7f0801a0 is the back
     * icon, view7f0801a3 the position label and view7f0801a2 the download icon.
     */
    private View view7f0801a0;

    private View view7f0801a2;

    private View view7f0801a3;

    /**
     * Uses the window decor view as the lookup root, so the content view must be set before this
     * runs.
     */
    public PlusImageActivity_ViewBinding(PlusImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlusImageActivity_ViewBinding(final PlusImageActivity target, View source) {
        this.target = target;

        View view;
        // viewPager gets no listener here; the activity adds its page-change listener itself in
        // initView.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_plus_img_back, "field 'ivPlusImgBack' and method 'onViewClicked'");
        target.ivPlusImgBack = Utils.castView(view, R.id.iv_plus_img_back, "field 'ivPlusImgBack'", AppCompatImageView.class);
        view7f0801a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plus_img_position, "field 'tvPlusImgPosition' and method 'onViewClicked'");
        target.tvPlusImgPosition = Utils.castView(view, R.id.tv_plus_img_position, "field 'tvPlusImgPosition'", AppCompatTextView.class);
        view7f0801a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_plus_img_down, "field 'tvPlusImgDown' and method 'onViewClicked'");
        target.tvPlusImgDown = Utils.castView(view, R.id.tv_plus_img_down, "field 'tvPlusImgDown'", ImageView.class);
        view7f0801a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PlusImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.ivPlusImgBack = null;
        target.tvPlusImgPosition = null;
        target.tvPlusImgDown = null;

        view7f0801a0.setOnClickListener(null);
        view7f0801a0 = null;
        view7f0801a3.setOnClickListener(null);
        view7f0801a3 = null;
        view7f0801a2.setOnClickListener(null);
        view7f0801a2 = null;
    }
}
