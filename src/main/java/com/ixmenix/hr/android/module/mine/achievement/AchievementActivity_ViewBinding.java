/*
 * Connects AchievementActivity's fields to views in its layout. A constructor looks up each id
 * under a root view and assigns the result to the matching field, and unbind later sets them all
 * back to null. The one-argument constructor uses the activity window's decor view as that root.
 * The activity is held only until unbind, which may run once.
 */
package com.ixmenix.hr.android.module.mine.achievement;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.support.AnnularChartView;
import com.ixmenix.hr.android.support.CircleView;

public class AchievementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AchievementActivity target;

  public AchievementActivity_ViewBinding(AchievementActivity target) {
    // Searches the whole window view tree, so it must run after the activity's content view is
    // set, or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  public AchievementActivity_ViewBinding(AchievementActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id throws an IllegalStateException naming the quoted
    // field, and the typed variant also throws when the view is not of the given class. viewtop
    // uses the untyped lookup because its field is a plain View.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.viewtop = Utils.findRequiredView(source, R.id.viewtop, "field 'viewtop'");
    target.chartAll = Utils.findRequiredViewAsType(source, R.id.chart_all, "field 'chartAll'", AnnularChartView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", Guideline.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", AppCompatTextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", AppCompatTextView.class);
    target.circle1 = Utils.findRequiredViewAsType(source, R.id.circle1, "field 'circle1'", CircleView.class);
    target.tvAllOrdinary = Utils.findRequiredViewAsType(source, R.id.tv_all_ordinary, "field 'tvAllOrdinary'", AppCompatTextView.class);
    target.circle2 = Utils.findRequiredViewAsType(source, R.id.circle2, "field 'circle2'", CircleView.class);
    target.tvAllPartner = Utils.findRequiredViewAsType(source, R.id.tv_all_partner, "field 'tvAllPartner'", AppCompatTextView.class);
    target.chartPartner = Utils.findRequiredViewAsType(source, R.id.chart_partner, "field 'chartPartner'", AnnularChartView.class);
    target.primary = Utils.findRequiredViewAsType(source, R.id.primary, "field 'primary'", CircleView.class);
    target.tvPrimary = Utils.findRequiredViewAsType(source, R.id.tv_primary, "field 'tvPrimary'", AppCompatTextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", CircleView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", AppCompatTextView.class);
    target.hight = Utils.findRequiredViewAsType(source, R.id.hight, "field 'hight'", CircleView.class);
    target.tvHight = Utils.findRequiredViewAsType(source, R.id.tv_hight, "field 'tvHight'", AppCompatTextView.class);
    target.tvTwoOne = Utils.findRequiredViewAsType(source, R.id.tv_two_one, "field 'tvTwoOne'", AppCompatTextView.class);
    target.tvTwoNum = Utils.findRequiredViewAsType(source, R.id.tv_two_num, "field 'tvTwoNum'", AppCompatTextView.class);
    target.tvThreeNum = Utils.findRequiredViewAsType(source, R.id.tv_three_num, "field 'tvThreeNum'", AppCompatTextView.class);
    target.tvFourNum = Utils.findRequiredViewAsType(source, R.id.tv_four_num, "field 'tvFourNum'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared first while the views are still reachable for
    // release.
    AchievementActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views, and any later use of these fields sees
    // null.
    target.topView = null;
    target.viewtop = null;
    target.chartAll = null;
    target.line = null;
    target.all = null;
    target.tvAll = null;
    target.circle1 = null;
    target.tvAllOrdinary = null;
    target.circle2 = null;
    target.tvAllPartner = null;
    target.chartPartner = null;
    target.primary = null;
    target.tvPrimary = null;
    target.center = null;
    target.tvCenter = null;
    target.hight = null;
    target.tvHight = null;
    target.tvTwoOne = null;
    target.tvTwoNum = null;
    target.tvThreeNum = null;
    target.tvFourNum = null;
  }
}
