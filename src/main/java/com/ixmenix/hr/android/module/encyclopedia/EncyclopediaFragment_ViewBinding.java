/*
 * Wires the fragment's layout views into its fields and routes clicks on three of them to the
 * fragment's onViewClicked handler. The constructor looks up every view by id in the supplied
 * root, casts it to the field's type, and attaches a listener where a handler is declared. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once per
 * binding. The root view must already be inflated, because every lookup is required and fails if
 * the view is missing.
 */
package com.ixmenix.hr.android.module.encyclopedia;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EncyclopediaFragment_ViewBinding implements Unbinder {
  private EncyclopediaFragment target;

  /**
   * These keep the clickable views so unbind can still detach their listeners after the matching
   * fields on the fragment have been nulled.
   */
  private View tvAllSelectView;
  private View tvAllPriceView;
  private View tvBuyView;

  /**
   * The caller passes in the inflated root view to search. Each required lookup throws if the id
   * is absent or the view has the wrong type, so the layout must contain every id below.
   */
  public EncyclopediaFragment_ViewBinding(final EncyclopediaFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // The description string only feeds the error message raised when the view cannot be found or
    // cast.
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "field 'tvAllSelect' and method 'onViewClicked'");
    target.tvAllSelect = Utils.castView(view, R.id.tvAllSelect, "field 'tvAllSelect'", AppCompatCheckBox.class);
    tvAllSelectView = view;
    // The debouncing listener ignores a repeat click until the main thread has handled the
    // previous one, which stops a double tap from firing twice. All three listeners call the same
    // onViewClicked(View), so the fragment must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAllPrice, "field 'tvAllPrice' and method 'onViewClicked'");
    target.tvAllPrice = Utils.castView(view, R.id.tvAllPrice, "field 'tvAllPrice'", TextView.class);
    tvAllPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rvBottom, "field 'rvBottom'", RelativeLayout.class);
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    target.baseTopView = Utils.findRequiredViewAsType(source, R.id.baseTopView, "field 'baseTopView'", com.ixmenix.baselib.view.BaseTopView.class);
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EncyclopediaFragment target = this.target;
    // A second call to unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.tvAllSelect = null;
    target.tvApply = null;
    target.tvAllPrice = null;

    target.rvBottom = null;
    target.editQuery = null;
    target.baseTopView = null;
    target.tvBuy = null;

    // Each anonymous listener holds the fragment, so clearing these listeners drops the views'
    // reference to it.
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    tvAllPriceView.setOnClickListener(null);
    tvAllPriceView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
