/*
 * Wires the views of NewAskQuestionActivity with ButterKnife. The constructor looks up each
 * required view in a source view, stores it in the activity's field, and attaches a debouncing
 * click listener that forwards every click to the single target.onViewClicked(View) handler, which
 * must tell views apart by id. Clickable views are also kept in this object's own fields so unbind
 * can detach their listeners, including three icons with no activity field. unbind reverses the
 * binding once: it nulls the activity fields, removes each listener and drops the target, and a
 * second call throws.
 */
package com.ixmenix.hr.android.module.home.ask;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.emoji.ExpressionEditText;

public class NewAskQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set by the constructor and nulled by unbind, which treats the null as
     * its already-cleared marker.
     */
    private NewAskQuestionActivity target;

    /**
     * Holds the tvQuestion view so unbind can remove its click listener; the other view fields
     * below do the same for the other clickable views.
     */
    private View view7f08025a;

    private View view7f08025e;

    private View view7f08025b;

    private View view7f080255;

    private View view7f080260;

    private View view7f080258;

    private View view7f080952;

    private View view7f08070a;

    private View view7f080702;

    private View view7f080703;

    /**
     * Binds against the activity's window decor view, so the layout must already be set on the
     * window or the required lookups fail.
     */
    public NewAskQuestionActivity_ViewBinding(NewAskQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException quoting
     * the given description if the id is missing from source, and castView throws if the view is
     * not the expected class, so binding stops at the first missing or mismatched view with
     * earlier fields already set.
     */
    public NewAskQuestionActivity_ViewBinding(final NewAskQuestionActivity target, View source) {
        this.target = target;

        View view;
        // tvt_time is bound to R.id.tv_time and is a different view from tvTime, which is bound to
        // R.id.tvTime further down.
        target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tvMethod, "field 'tvMethod'", TextView.class);
        target.tvt_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvt_time'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // tvQuestion is an EditText but still gets a click listener, so taps on the text field
        // also reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.tvQuestion, "field 'tvQuestion' and method 'onViewClicked'");
        target.tvQuestion = Utils.castView(view, R.id.tvQuestion, "field 'tvQuestion'", EditText.class);
        view7f08025a = view;
        // DebouncingOnClickListener shares one static flag across all its instances and drops any
        // click that arrives before the re-enable it posts to the main thread has run, so a quick
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQuestionType, "field 'tvQuestionType' and method 'onViewClicked'");
        target.tvQuestionType = Utils.castView(view, R.id.tvQuestionType, "field 'tvQuestionType'", TextView.class);
        view7f08025e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQuestionMethod, "field 'tvQuestionMethod' and method 'onViewClicked'");
        target.tvQuestionMethod = Utils.castView(view, R.id.tvQuestionMethod, "field 'tvQuestionMethod'", TextView.class);
        view7f08025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTime is typed as AppCompatTextView, unlike the plain TextView fields, so castView
        // checks for that class.
        view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
        view7f080255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayoutCompat.class);
        target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", ExpressionEditText.class);
        target.recyclerFile = Utils.findRequiredViewAsType(source, R.id.recyclerFile, "field 'recyclerFile'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view7f080260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBill, "field 'tvBill' and method 'onViewClicked'");
        target.tvBill = Utils.castView(view, R.id.tvBill, "field 'tvBill'", TextView.class);
        view7f080258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bill = Utils.findRequiredViewAsType(source, R.id.bill, "field 'bill'", RelativeLayout.class);
        target.categoryRelat = Utils.findRequiredViewAsType(source, R.id.categoryRelat, "field 'categoryRelat'", LinearLayout.class);
        target.baseTopView = Utils.findRequiredViewAsType(source, R.id.basetop, "field 'baseTopView'", BaseTopView.class);
        target.fblAttachment = Utils.findRequiredViewAsType(source, R.id.fbl_attachment, "field 'fblAttachment'", FlexboxLayout.class);
        target.tvFileNum = Utils.findRequiredViewAsType(source, R.id.tv_file_num, "field 'tvFileNum'", AppCompatTextView.class);
        target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayoutCompat.class);
        target.frameEmoji = Utils.findRequiredViewAsType(source, R.id.frame_emoji, "field 'frameEmoji'", FrameLayout.class);
        target.frameEmpty = Utils.findRequiredViewAsType(source, R.id.frame_empty, "field 'frameEmpty'", FrameLayout.class);
        // The root ConstraintLayout is itself clickable and routes to onViewClicked, so taps not
        // consumed by a child view reach the same handler as the buttons.
        view = Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot' and method 'onViewClicked'");
        target.clRoot = Utils.castView(view, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        view7f080952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
        // iv_emoji, iv_img and iv_file are bound only for their clicks; the activity has no fields
        // for them, so view7f08070a, view7f080702 and view7f080703 are the only references kept.
        view = Utils.findRequiredView(source, R.id.iv_emoji, "method 'onViewClicked'");
        view7f08070a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_img, "method 'onViewClicked'");
        view7f080702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_file, "method 'onViewClicked'");
        view7f080703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Callable at most once per binding; it clears the activity fields first and then detaches the
     * listeners.
     */
    @Override
    public void unbind() {
        NewAskQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMethod = null;
        target.tvt_time = null;
        target.tvType = null;
        target.tvQuestion = null;
        target.tvQuestionType = null;
        target.tvQuestionMethod = null;
        target.tvTime = null;
        target.clTime = null;
        target.llTime = null;
        target.edContent = null;
        target.recyclerFile = null;
        target.tvSubmit = null;
        target.tvNum = null;
        target.tvBill = null;
        target.bill = null;
        target.categoryRelat = null;
        target.baseTopView = null;
        target.fblAttachment = null;
        target.tvFileNum = null;
        target.llAttachment = null;
        target.frameEmoji = null;
        target.frameEmpty = null;
        target.clRoot = null;
        target.clBottom = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener, which captured target.
        view7f08025a.setOnClickListener(null);
        view7f08025a = null;
        view7f08025e.setOnClickListener(null);
        view7f08025e = null;
        view7f08025b.setOnClickListener(null);
        view7f08025b = null;
        view7f080255.setOnClickListener(null);
        view7f080255 = null;
        view7f080260.setOnClickListener(null);
        view7f080260 = null;
        view7f080258.setOnClickListener(null);
        view7f080258 = null;
        view7f080952.setOnClickListener(null);
        view7f080952 = null;
        view7f08070a.setOnClickListener(null);
        view7f08070a = null;
        view7f080702.setOnClickListener(null);
        view7f080702 = null;
        view7f080703.setOnClickListener(null);
        view7f080703 = null;
    }
}
