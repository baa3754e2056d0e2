/*
 * Connects MineIncomeActivity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each required view by id in the source view and casts it into the
 * activity's field. For the withdraw, exchange and time views it also sets debouncing click
 * listeners that call the matching onViewClicked overload. unbind undoes this once: it clears the
 * fields and the three listeners, and a second call throws.
 */
package com.ixmenix.hr.android.module.mine.income;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineIncomeActivity_ViewBinding implements Unbinder
{
    private MineIncomeActivity target;

    private View tvWithdrawBoundView;
    private View tvChangeClassBoundView;
    private View tvTimeBoundView;

    public MineIncomeActivity_ViewBinding(MineIncomeActivity target)
    {
        // The activity form searches the window's decor view, so any id in the whole activity
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public MineIncomeActivity_ViewBinding(final MineIncomeActivity target, View source)
    {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message. The layout and the field types must therefore stay in
        // step.
        target.tvAmountTip = Utils.findRequiredViewAsType(source, R.id.tvAmountTip, "field 'tvAmountTip'", AppCompatTextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tvWithdraw, "field 'tvWithdraw' and method 'onViewClicked'");
        target.tvWithdraw = Utils.castView(view, R.id.tvWithdraw, "field 'tvWithdraw'", AppCompatTextView.class);
        // The raw view is kept so that unbind can remove its listener after the field has been
        // nulled.
        tvWithdrawBoundView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a quick double tap sends a single bank-list request.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.tvEarnPoints = Utils.findRequiredViewAsType(source, R.id.tvEarnPoints, "field 'tvEarnPoints'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tvChangeClass, "field 'tvChangeClass' and method 'onViewClicked'");
        target.tvChangeClass = Utils.castView(view, R.id.tvChangeClass, "field 'tvChangeClass'", AppCompatTextView.class);
        tvChangeClassBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.llPointChange = Utils.findRequiredViewAsType(source, R.id.llPointChange, "field 'llPointChange'", LinearLayout.class);
        target.ivDetailLab = Utils.findRequiredViewAsType(source, R.id.iv_detail_lab, "field 'ivDetailLab'", AppCompatTextView.class);
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
        view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
        tvTimeBoundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the no-argument overload. The other two views pass themselves to
                // onViewClicked(View) for its id switch.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        MineIncomeActivity target = this.target;
        // Clearing target first makes a second unbind fail at once instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAmountTip = null;
        target.tvAmount = null;
        target.tvWithdraw = null;
        target.tvEarnPoints = null;
        target.tvChangeClass = null;
        target.llPointChange = null;
        target.ivDetailLab = null;
        target.rvDetail = null;
        target.scrollView = null;
        target.mSmartRefreshLayout = null;
        target.baseTop = null;
        target.tvTime = null;

        // Removing the listeners lets the views drop the anonymous listeners, which capture the
        // activity as target.
        tvWithdrawBoundView.setOnClickListener(null);
        tvWithdrawBoundView = null;
        tvChangeClassBoundView.setOnClickListener(null);
        tvChangeClassBoundView = null;
        tvTimeBoundView.setOnClickListener(null);
        tvTimeBoundView = null;
    }
}
