/*
 * Connects the activity's annotated view fields to layout views and wires its fees-layer click
 * handler. The one-argument constructor binds against the window's decor view. The two-argument
 * one looks each id up under the given root, casts the view to the field type, and fails with a
 * message naming the field if it is missing. unbind reverses all of this and may run only once.
 */
package com.ixmenix.hr.android.module.labordispute.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class LaborDisputeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. llFeesLayerView is kept so its click listener can be removed later.
     */
    private LaborDisputeDetailActivity target;

    private View llFeesLayerView;

    public LaborDisputeDetailActivity_ViewBinding(LaborDisputeDetailActivity target) {
        // Looks views up in the decor view, so the layout must already be set on the window or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LaborDisputeDetailActivity_ViewBinding(final LaborDisputeDetailActivity target, View source) {
        this.target = target;


        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", AppCompatImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
        target.tvUserJob = Utils.findRequiredViewAsType(source, R.id.tvUserJob, "field 'tvUserJob'", AppCompatTextView.class);

        target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tvStudyNum, "field 'tvStudyNum'", AppCompatTextView.class);
        target.tvFavNum = Utils.findRequiredViewAsType(source, R.id.tvFavNum, "field 'tvFavNum'", AppCompatTextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
        target.tvShowMoreFlag = Utils.findRequiredViewAsType(source, R.id.tvShowMoreFlag, "field 'tvShowMoreFlag'", ImageView.class);
        target.tvShowMore = Utils.findRequiredViewAsType(source, R.id.tvShowMore, "field 'tvShowMore'", AppCompatTextView.class);

        // This one view fills the llFeesLayer field and also receives the click listener; the
        // description names both for the error message.
        View llFeesLayerView = Utils.findRequiredView(source, R.id.llFeesLayer, "field 'llFeesLayer' and method 'onViewClicked'");
        target.llFeesLayer = Utils.castView(llFeesLayerView, R.id.llFeesLayer, "field 'llFeesLayer'", LinearLayout.class);
        this.llFeesLayerView = llFeesLayerView;
        // ButterKnife's debouncing listener drops a click that arrives right after another, so a
        // double tap opens the payment screen only once.
        llFeesLayerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LaborDisputeDetailActivity target = this.target;
        // A second unbind throws. target is cleared first, which marks the bindings as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.webView = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.ivHead = null;
        target.tvUserName = null;
        target.tvUserJob = null;

        target.tvStudyNum = null;
        target.tvFavNum = null;
        target.tvPrice = null;
        target.tvShowMoreFlag = null;
        target.tvShowMore = null;
        target.llFeesLayer = null;

        // Removing the listener stops the view from keeping a reference to the activity through
        // the click handler.
        llFeesLayerView.setOnClickListener(null);
        llFeesLayerView = null;
    }
}
