/*
 * Attaches the views of a CourseDetailActivity's layout to its fields and sends clicks on the
 * share, collect and back icons to its single onViewClicked method, then undoes all of it in
 * unbind. The two-argument constructor looks up each view by id under the given root; the
 * Butterknife helpers throw if a view is missing or has the wrong type. The three clickable views
 * are also kept in this object's own fields, because unbind has to reach them again to detach
 * their listeners. unbind works once; a second call throws.
 */
package com.ixmenix.hr.android.module.course.coursedetail;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.ixmenix.hr.android.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private CourseDetailActivity target;

  /**
   * The iv_share view, kept so unbind can remove its click listener.
   */
  private View view7f0a025c;

  /**
   * The iv_coll view, kept so unbind can remove its click listener.
   */
  private View view7f0a0231;

  /**
   * The ic_back view, which has no field on the activity and is held only so its listener can be
   * removed.
   */
  private View view7f0a01cd;

  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Searches the whole window hierarchy, so the activity's content layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with this description string if the id is absent or the view is not of
    // the given class.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", AppCompatTextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_pos, "field 'tvPosition'", AppCompatTextView.class);
    target.tvrelevant = Utils.findRequiredViewAsType(source, R.id.relevant, "field 'tvrelevant'", AppCompatTextView.class);
    target.webCourse = Utils.findRequiredViewAsType(source, R.id.web_course, "field 'webCourse'", WebView.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", AppCompatImageView.class);
    view7f0a025c = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views share this handler, so the activity must tell them apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_coll, "field 'ivColl' and method 'onViewClicked'");
    target.ivColl = Utils.castView(view, R.id.iv_coll, "field 'ivColl'", AppCompatImageView.class);
    view7f0a0231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only a listener is bound here; the back icon is never written to a field on the activity.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvNum = null;
    target.tvCollection = null;
    target.tvPrice = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvrelevant = null;
    target.webCourse = null;
    target.rvCourse = null;
    target.ivShare = null;
    target.ivColl = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views stop
    // referring to the activity.
    view7f0a025c.setOnClickListener(null);
    view7f0a025c = null;
    view7f0a0231.setOnClickListener(null);
    view7f0a0231 = null;
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
  }
}
