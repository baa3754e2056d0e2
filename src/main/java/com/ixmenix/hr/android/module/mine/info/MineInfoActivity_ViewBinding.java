/*
 * Binds a MineInfoActivity's views by resource id into its fields and sends clicks on twelve of
 * them to its onViewClicked method. Each view is looked up under a root view and cast to the
 * field's type. Every view except imgPhoto also gets a debounced click listener. The binder keeps
 * those twelve views in its own fields so that unbind can null the activity's fields and then
 * remove each listener. unbind may run once only, and a second call throws IllegalStateException.
 */
package com.ixmenix.hr.android.module.mine.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class MineInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It becomes null once unbind starts, and unbind uses that null to
     * detect a repeated call.
     */
    private MineInfoActivity target;

    /**
     * Uses the window's decor view as the search root, so the lookups only succeed if the
     * activity's layout is already attached to that window.
     */
    public MineInfoActivity_ViewBinding(MineInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source argument is the root under which every id is looked up. A missing id makes the
     * lookup fail with an error that quotes the description string passed alongside it.
     */
    public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
        this.target = target;

        // imgPhoto is only looked up and type-checked. It gets no listener, so it needs no entry
        // in the binder's own fields.
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
        View view;
        // The view is fetched and cast in two steps so that the raw View stays in hand for the
        // listener and for the binder's field.
        view = Utils.findRequiredView(source, R.id.tvNickName, "field 'tvNickName' and method 'onViewClicked'");
        target.tvNickName = Utils.castView(view, R.id.tvNickName, "field 'tvNickName'", TextView.class);
        // Kept so that unbind can later remove the listener installed just below.
        tvNickNameView = view;
        // Every listener forwards to the same onViewClicked, so the activity has to tell the
        // twelve sources apart by the id of v. The debouncing base class drops a click that
        // arrives before the previous click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvTag, "field 'tvTag' and method 'onViewClicked'");
        target.tvTag = Utils.castView(view, R.id.tvTag, "field 'tvTag'", TextView.class);
        tvTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLevel, "field 'tvLevel' and method 'onViewClicked'");
        target.tvLevel = Utils.castView(view, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        tvLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
        tvNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSex, "field 'tvSex' and method 'onViewClicked'");
        target.tvSex = Utils.castView(view, R.id.tvSex, "field 'tvSex'", TextView.class);
        tvSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
        tvAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName' and method 'onViewClicked'");
        target.tvCompanyName = Utils.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        tvCompanyNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPost, "field 'tvPost' and method 'onViewClicked'");
        target.tvPost = Utils.castView(view, R.id.tvPost, "field 'tvPost'", TextView.class);
        tvPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWorkTime, "field 'tvWorkTime' and method 'onViewClicked'");
        target.tvWorkTime = Utils.castView(view, R.id.tvWorkTime, "field 'tvWorkTime'", TextView.class);
        tvWorkTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvIndustry, "field 'tvIndustry' and method 'onViewClicked'");
        target.tvIndustry = Utils.castView(view, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
        tvIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvStrong, "field 'tvStrong' and method 'onViewClicked'");
        target.tvStrong = Utils.castView(view, R.id.tvStrong, "field 'tvStrong'", TextView.class);
        tvStrongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // relatPhoto is the clickable RelativeLayout. A tap that lands on imgPhoto inside it
        // reaches the activity only if the layout passes clicks up to this container.
        view = Utils.findRequiredView(source, R.id.relatPhoto, "field 'relatPhoto' and method 'onViewClicked'");
        target.relatPhoto = Utils.castView(view, R.id.relatPhoto, "field 'relatPhoto'", RelativeLayout.class);
        relatPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any other work, so a
        // repeated call fails at the check.
        MineInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so that they no longer point at the bound views.
        target.imgPhoto = null;
        target.tvNickName = null;
        target.tvTag = null;
        target.tvLevel = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvArea = null;
        target.tvCompanyName = null;
        target.tvPost = null;
        target.tvWorkTime = null;
        target.tvIndustry = null;
        target.tvStrong = null;
        target.relatPhoto = null;

        // Removing each listener drops the anonymous listener objects, which hold a reference to
        // the activity.
        tvNickNameView.setOnClickListener(null);
        tvNickNameView = null;
        tvTagView.setOnClickListener(null);
        tvTagView = null;
        tvLevelView.setOnClickListener(null);
        tvLevelView = null;
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        tvSexView.setOnClickListener(null);
        tvSexView = null;
        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
        tvCompanyNameView.setOnClickListener(null);
        tvCompanyNameView = null;
        tvPostView.setOnClickListener(null);
        tvPostView = null;
        tvWorkTimeView.setOnClickListener(null);
        tvWorkTimeView = null;
        tvIndustryView.setOnClickListener(null);
        tvIndustryView = null;
        tvStrongView.setOnClickListener(null);
        tvStrongView = null;
        relatPhotoView.setOnClickListener(null);
        relatPhotoView = null;
    }

    /**
     * The twelve click-wired views, held only for unbind and null after it.
     */
    private View tvNickNameView;
    private View tvTagView;
    private View tvLevelView;
    private View tvNameView;
    private View tvSexView;
    private View tvAreaView;
    private View tvCompanyNameView;
    private View tvPostView;
    private View tvWorkTimeView;
    private View tvIndustryView;
    private View tvStrongView;
    private View relatPhotoView;
}
