/*
 * Binds the home fragment's layout to 29 fields and routes twelve clickable views to one shared
 * click handler. The constructor searches only the given root view, so the fragment must supply
 * its inflated layout. Each clickable view is also kept in a private field here. unbind first
 * nulls all fragment fields, then uses those kept references to remove each listener. Calling
 * unbind twice throws.
 */
package com.ixmenix.hr.android.module.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.view.CustomRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it guards against a second unbind.
   */
  private HomeFragment target;

  /**
   * These twelve references duplicate the clickable fragment fields so that unbind can still reach
   * each view after nulling the fragment's copies.
   */
  private View tvSearchView;

  private View ivMessageView;

  private View tvForumView;

  private View tvStatusView;

  private View imgDirectView;

  private View ivPromotion0View;

  private View ivPromotion1View;

  private View imgMessageView;

  private View imgweixinbanView;

  private View closeView;

  private View imgweixinquanView;

  private View imgMoreCourseView;

  /**
   * Only this two-argument form exists, so the caller must pass the root view. Any missing id or
   * wrong type stops the binding partway with an exception.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up as a plain View, cast into the field, saved in its private
    // reference, then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so the fragment's single handler must tell all twelve
        // sources apart by v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", AppCompatImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A view with no handler is looked up and typed in one call and needs no retained reference.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_forum, "field 'tvForum' and method 'onViewClicked'");
    target.tvForum = Utils.castView(view, R.id.tv_forum, "field 'tvForum'", AppCompatTextView.class);
    tvForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The required type is the app's own CustomRecycleView, so a plain RecyclerView at this id
    // fails the cast check.
    target.rvForum = Utils.findRequiredViewAsType(source, R.id.rv_forum, "field 'rvForum'", CustomRecycleView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayoutCompat.class);
    // The type comes from the SmartRefresh library; the layout must use exactly this class or a
    // subclass.
    target.smHome = Utils.findRequiredViewAsType(source, R.id.sm_home, "field 'smHome'", SmartRefreshLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    // Despite its prefix, this field must be a Banner, not a text view.
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tvBanner, "field 'tvBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tvStatus, "field 'tvStatus' and method 'onViewClicked'");
    target.tvStatus = Utils.castView(view, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a NestedScrollView; the check is against the class given here, not the field name.
    target.netSpeed = Utils.findRequiredViewAsType(source, R.id.net_speed, "field 'netSpeed'", NestedScrollView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", AppCompatImageView.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.llNotice, "field 'llNotice'", LinearLayoutCompat.class);
    target.tabLayoutBottom = Utils.findRequiredViewAsType(source, R.id.tabLayoutBottom, "field 'tabLayoutBottom'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.imgDirect, "field 'imgDirect' and method 'onViewClicked'");
    target.imgDirect = Utils.castView(view, R.id.imgDirect, "field 'imgDirect'", AppCompatImageView.class);
    imgDirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_promotion_0, "field 'ivPromotion0' and method 'onViewClicked'");
    target.ivPromotion0 = Utils.castView(view, R.id.iv_promotion_0, "field 'ivPromotion0'", AppCompatImageView.class);
    ivPromotion0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_promotion_1, "field 'ivPromotion1' and method 'onViewClicked'");
    target.ivPromotion1 = Utils.castView(view, R.id.iv_promotion_1, "field 'ivPromotion1'", AppCompatImageView.class);
    ivPromotion1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain ConstraintLayout without a handler.
    target.constrainCenter = Utils.findRequiredViewAsType(source, R.id.constrainCenter, "field 'constrainCenter'", ConstraintLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.imgMessage, "field 'imgMessage' and method 'onViewClicked'");
    target.imgMessage = Utils.castView(view, R.id.imgMessage, "field 'imgMessage'", AppCompatImageView.class);
    imgMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayoutTop = Utils.findRequiredViewAsType(source, R.id.tabLayoutTop, "field 'tabLayoutTop'", TabLayout.class);
    target.clPromotion = Utils.findRequiredViewAsType(source, R.id.cl_promotion, "field 'clPromotion'", ConstraintLayout.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tvUnreadCount, "field 'tvUnreadCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imgweixinban, "field 'imgweixinban' and method 'onViewClicked'");
    target.imgweixinban = Utils.castView(view, R.id.imgweixinban, "field 'imgweixinban'", AppCompatImageView.class);
    imgweixinbanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain ImageView, unlike most clickable images here, which are AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgweixinquan, "field 'imgweixinquan' and method 'onViewClicked'");
    target.imgweixinquan = Utils.castView(view, R.id.imgweixinquan, "field 'imgweixinquan'", ImageView.class);
    imgweixinquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llweixinquan = Utils.findRequiredViewAsType(source, R.id.llweixinquan, "field 'llweixinquan'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.imgMoreCourse, "field 'imgMoreCourse' and method 'onViewClicked'");
    // Also a plain ImageView; an AppCompatImageView at this id passes too, since it subclasses
    // ImageView.
    target.imgMoreCourse = Utils.castView(view, R.id.imgMoreCourse, "field 'imgMoreCourse'", ImageView.class);
    imgMoreCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup; if it throws, every earlier field and listener stays set on the fragment.
    target.horizontal = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'horizontal'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field at once, so that a repeated call fails
    // fast.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 29 fields are nulled in the order they were bound, releasing the fragment's view
    // references.
    target.tvSearch = null;
    target.ivMessage = null;
    target.bannerHome = null;
    target.tvForum = null;
    target.rvForum = null;
    target.llTop = null;
    target.smHome = null;
    target.rvCategory = null;
    target.tvBanner = null;
    target.tvStatus = null;
    target.netSpeed = null;
    target.notice = null;
    target.llNotice = null;
    target.tabLayoutBottom = null;
    target.imgDirect = null;
    target.ivPromotion0 = null;
    target.ivPromotion1 = null;
    target.constrainCenter = null;
    target.viewPager = null;
    target.imgMessage = null;
    target.tabLayoutTop = null;
    target.clPromotion = null;
    target.tvUnreadCount = null;
    target.imgweixinban = null;
    target.close = null;
    target.imgweixinquan = null;
    target.llweixinquan = null;
    target.imgMoreCourse = null;
    target.horizontal = null;

    // Listeners are removed after the fields are cleared, through the retained references, because
    // the fragment's copies are already null. This releases the anonymous listeners, which capture
    // the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvForumView.setOnClickListener(null);
    tvForumView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    imgDirectView.setOnClickListener(null);
    imgDirectView = null;
    ivPromotion0View.setOnClickListener(null);
    ivPromotion0View = null;
    ivPromotion1View.setOnClickListener(null);
    ivPromotion1View = null;
    imgMessageView.setOnClickListener(null);
    imgMessageView = null;
    imgweixinbanView.setOnClickListener(null);
    imgweixinbanView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    imgweixinquanView.setOnClickListener(null);
    imgweixinquanView = null;
    imgMoreCourseView.setOnClickListener(null);
    imgMoreCourseView = null;
  }
}
