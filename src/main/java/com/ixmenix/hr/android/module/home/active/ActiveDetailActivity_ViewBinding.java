/*
 * Connects ActiveDetailActivity's annotated fields to views found under a root view. It also sends
 * clicks on the sign-up view to onViewClicked through a debouncing listener. Each instance serves
 * one activity, and unbind clears every field and the listener. unbind may run only once; a second
 * call throws.
 */
package com.ixmenix.hr.android.module.home.active;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.support.CountDownTimerView;
import com.ixmenix.hr.android.view.BottomView;

import wendu.dsbridge.DWebView;

public class ActiveDetailActivity_ViewBinding implements Unbinder {
    private ActiveDetailActivity target;

    private View tvSignupView;

    /**
     * Without an explicit root, views are looked up under the activity window's decor view.
     */
    public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActiveDetailActivity_ViewBinding(final ActiveDetailActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws an exception whose message names the
        // field, so a layout change shows up as soon as the screen opens.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", DWebView.class);
        View view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onViewClicked'");
        target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", BottomView.class);
        // The raw view is kept so that unbind can remove its listener after the activity's field
        // has been nulled.
        tvSignupView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // released, so rapid double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", CountDownTimerView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_title_hint, "field 'tvHint'", AppCompatTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.tvContentAddress = Utils.findRequiredViewAsType(source, R.id.tv_content_address, "field 'tvContentAddress'", AppCompatTextView.class);
        target.tvPopulation = Utils.findRequiredViewAsType(source, R.id.tv_population, "field 'tvPopulation'", AppCompatTextView.class);
        target.tvSaw = Utils.findRequiredViewAsType(source, R.id.tv_saw, "field 'tvSaw'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ActiveDetailActivity target = this.target;
        // Clearing target first turns any second unbind into an IllegalStateException instead of a
        // repeated teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tvSignup = null;
        target.tvTimer = null;
        target.ivHead = null;
        target.tvHint = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContentAddress = null;
        target.tvPopulation = null;
        target.tvSaw = null;

        // Removing the listener drops the anonymous class's reference to the activity once binding
        // ends.
        tvSignupView.setOnClickListener(null);
        tvSignupView = null;
    }
}
