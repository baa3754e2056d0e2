/*
 * Connects TaskDetailActivity to its layout. The constructor finds each view by id under the given
 * root, casts it and stores it in the activity's field. It also wires tvJoin's click to
 * onViewClicked. unbind may run only once; it nulls every field and detaches the click listener,
 * so the activity's view fields are unusable after it.
 */
package com.ixmenix.hr.android.module.talent.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind clears it, and that null is how a second unbind is detected.
   */
  private TaskDetailActivity target;

  /**
   * Held so unbind can remove the click listener installed on the join button.
   */
  private View tvJoinView;

  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // The default root is the window's decor view, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvJoinNum = Utils.findRequiredViewAsType(source, R.id.tvJoinNum, "field 'tvJoinNum'", AppCompatTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AppCompatTextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.webContent, "field 'webContent'", WebView.class);
    // Looked up untyped first so the same view both fills the tvJoin field and receives the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.tvJoin, "field 'tvJoin' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, and the message names the field.
    target.tvJoin = Utils.castView(view, R.id.tvJoin, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    // The debouncing listener ignores extra clicks delivered in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.llUpload, "field 'llUpload'", LinearLayout.class);
    target.llPDFDownload = Utils.findRequiredViewAsType(source, R.id.llPDFDownload, "field 'llPDFDownload'", LinearLayout.class);
    target.llMineResult = Utils.findRequiredViewAsType(source, R.id.llMineResult, "field 'llMineResult'", LinearLayout.class);
    target.tvMineDescription = Utils.findRequiredViewAsType(source, R.id.tvMineDescription, "field 'tvMineDescription'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", AppCompatTextView.class);
    target.tvResumeUserName = Utils.findRequiredViewAsType(source, R.id.tvResumeUserName, "field 'tvResumeUserName'", AppCompatTextView.class);
    target.llResumeContent = Utils.findRequiredViewAsType(source, R.id.llResumeContent, "field 'llResumeContent'", LinearLayout.class);
    target.llResume = Utils.findRequiredViewAsType(source, R.id.llResume, "field 'llResume'", LinearLayout.class);
    target.llResumeDownload = Utils.findRequiredViewAsType(source, R.id.llResumeDownload, "field 'llResumeDownload'", LinearLayout.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tvSalary, "field 'tvSalary'", AppCompatTextView.class);
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    target.tvContentDetail = Utils.findRequiredViewAsType(source, R.id.tvContentDetail, "field 'tvContentDetail'", AppCompatTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", AppCompatTextView.class);
    target.tvWorkTime = Utils.findRequiredViewAsType(source, R.id.tvWorkTime, "field 'tvWorkTime'", AppCompatTextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", AppCompatTextView.class);
    target.llRecruitment = Utils.findRequiredViewAsType(source, R.id.llRecruitment, "field 'llRecruitment'", LinearLayout.class);
    target.tvBounty = Utils.findRequiredViewAsType(source, R.id.tvBounty, "field 'tvBounty'", AppCompatTextView.class);
    target.tvrecruitmentJoinNum = Utils.findRequiredViewAsType(source, R.id.tvrecruitmentJoinNum, "field 'tvrecruitmentJoinNum'", AppCompatTextView.class);
    target.tvrecruitmentTime = Utils.findRequiredViewAsType(source, R.id.tvrecruitmentTime, "field 'tvrecruitmentTime'", AppCompatTextView.class);
    target.llrecruitmentTime = Utils.findRequiredViewAsType(source, R.id.llrecruitmentTime, "field 'llrecruitmentTime'", LinearLayout.class);
    target.llCommon = Utils.findRequiredViewAsType(source, R.id.llCommon, "field 'llCommon'", LinearLayout.class);
    // Plain findRequiredView with no cast, because the field is declared as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    TaskDetailActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvJoinNum = null;
    target.tvPrice = null;
    target.webContent = null;
    target.tvJoin = null;
    target.llBottom = null;
    target.llUpload = null;
    target.llPDFDownload = null;
    target.llMineResult = null;
    target.tvMineDescription = null;
    target.tvStatus = null;
    target.tvResumeUserName = null;
    target.llResumeContent = null;
    target.llResume = null;
    target.llResumeDownload = null;
    target.tvSalary = null;
    target.baseTop = null;
    target.tvContentDetail = null;
    target.tvLocation = null;
    target.tvWorkTime = null;
    target.tvEducation = null;
    target.llRecruitment = null;
    target.tvBounty = null;
    target.tvrecruitmentJoinNum = null;
    target.tvrecruitmentTime = null;
    target.llrecruitmentTime = null;
    target.llCommon = null;
    target.view = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
  }
}
