/*
 * Connects MyFragment's annotated fields to the views in its layout and sends clicks on eleven of
 * those views to onViewClicked. The constructor finds each id under source, casts the view to the
 * field's declared type and stores it in the target. For each clickable view it also keeps the
 * view in a private field and installs a debouncing click listener that forwards to the fragment.
 * unbind undoes all of this once: it nulls the target's fields, removes the listeners and drops
 * the stored views, and a second call throws.
 */
package com.ixmenix.hr.android.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind. A null value marks the binding as already cleared.
   */
  private MyFragment target;

  /**
   * Each view field holds one clickable view (this one is imgPhoto) so unbind can still remove its
   * listener after the target's own fields have been nulled.
   */
  private View view2131362293;

  private View view2131362474;

  private View view2131363121;

  private View view2131362450;

  private View view2131362442;

  private View view2131362440;

  private View view2131363148;

  private View view2131363115;

  private View view2131362299;

  private View view2131362300;

  private View view2131361813;

  /**
   * Must run on the main thread. Each lookup throws if the id is missing from source, and the
   * description string names the field and method in that error.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", AppCompatImageView.class);
    // Clickable views are found and cast in two steps because the same view is stored in the
    // fragment, kept in a view field here, and given a listener.
    view = Utils.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.imgPhoto, "field 'imgPhoto'", AppCompatImageView.class);
    view2131362293 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.myPoints = Utils.findRequiredViewAsType(source, R.id.myPoints, "field 'myPoints'", TextView.class);
    target.myIncome = Utils.findRequiredViewAsType(source, R.id.myIncome, "field 'myIncome'", TextView.class);
    target.myCollect = Utils.findRequiredViewAsType(source, R.id.myCollect, "field 'myCollect'", TextView.class);
    target.buyCollect = Utils.findRequiredViewAsType(source, R.id.buyCollect, "field 'buyCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPartner, "field 'tvPartner' and method 'onViewClicked'");
    target.tvPartner = Utils.castView(view, R.id.tvPartner, "field 'tvPartner'", TextView.class);
    view2131363148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLecturer, "field 'tvLecturer' and method 'onViewClicked'");
    target.tvLecturer = Utils.castView(view, R.id.tvLecturer, "field 'tvLecturer'", TextView.class);
    view2131363115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayoutCompat.class);
    target.recyclerCategory = Utils.findRequiredViewAsType(source, R.id.recyclerCategory, "field 'recyclerCategory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    view2131363121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSource, "field 'llSource' and method 'onViewClicked'");
    target.llSource = Utils.castView(view, R.id.llSource, "field 'llSource'", LinearLayoutCompat.class);
    view2131362474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llIncome, "field 'llIncome' and method 'onViewClicked'");
    target.llIncome = Utils.castView(view, R.id.llIncome, "field 'llIncome'", LinearLayoutCompat.class);
    view2131362450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCollect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.llCollect, "field 'llCollect'", LinearLayoutCompat.class);
    view2131362442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBuy, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = Utils.castView(view, R.id.llBuy, "field 'llBuy'", LinearLayoutCompat.class);
    view2131362440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgServer, "field 'imgServer' and method 'onViewClicked'");
    target.imgServer = Utils.castView(view, R.id.imgServer, "field 'imgServer'", AppCompatImageView.class);
    view2131362299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSetting, "field 'imgSetting' and method 'onViewClicked'");
    target.imgSetting = Utils.castView(view, R.id.imgSetting, "field 'imgSetting'", ImageView.class);
    view2131362300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgMessage and tvMessNum get no listener, so taps on the message area are handled through
    // RelatMessage.
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", ImageView.class);
    target.tvMessNum = Utils.findRequiredViewAsType(source, R.id.tvMessNum, "field 'tvMessNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.RelatMessage, "field 'RelatMessage' and method 'onViewClicked'");
    target.RelatMessage = Utils.castView(view, R.id.RelatMessage, "field 'RelatMessage'", ConstraintLayout.class);
    view2131361813 = view;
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
    MyFragment target = this.target;
    // A second unbind fails here instead of removing listeners from views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the teardown so that any later call fails at the
    // check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after its layout has been
    // torn down.
    target.imgTop = null;
    target.imgPhoto = null;
    target.tvName = null;
    target.recyclerView = null;
    target.myPoints = null;
    target.myIncome = null;
    target.myCollect = null;
    target.buyCollect = null;
    target.tvPartner = null;
    target.tvLecturer = null;
    target.llTop = null;
    target.recyclerCategory = null;
    target.tvLogin = null;
    target.llSource = null;
    target.llIncome = null;
    target.llCollect = null;
    target.llBuy = null;
    target.imgServer = null;
    target.imgSetting = null;
    target.imgMessage = null;
    target.tvMessNum = null;
    target.RelatMessage = null;

    // Removing each listener stops these views from calling back into the fragment. The view field
    // is then cleared so this binding no longer holds the view.
    view2131362293.setOnClickListener(null);
    view2131362293 = null;
    view2131363148.setOnClickListener(null);
    view2131363148 = null;
    view2131363115.setOnClickListener(null);
    view2131363115 = null;
    view2131363121.setOnClickListener(null);
    view2131363121 = null;
    view2131362474.setOnClickListener(null);
    view2131362474 = null;
    view2131362450.setOnClickListener(null);
    view2131362450 = null;
    view2131362442.setOnClickListener(null);
    view2131362442 = null;
    view2131362440.setOnClickListener(null);
    view2131362440 = null;
    view2131362299.setOnClickListener(null);
    view2131362299 = null;
    view2131362300.setOnClickListener(null);
    view2131362300 = null;
    view2131361813.setOnClickListener(null);
    view2131361813 = null;
  }
}
