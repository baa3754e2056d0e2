/*
 * Fills the completed-detail activity's nine view fields (the top bar, the text views and the two
 * WebViews) from views found by id. Each lookup is required, so a layout that lacks any of these
 * ids or holds a different view type makes binding fail. unbind sets every field back to null and
 * throws if the binding was already cleared, so it may run only once.
 */
package com.ixmenix.hr.android.module.mine.experttask.detail;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class ExportCompleteDetailActivity_ViewBinding implements Unbinder {
  private ExportCompleteDetailActivity target;

  public ExportCompleteDetailActivity_ViewBinding(ExportCompleteDetailActivity target) {
    // Uses the whole window as the search root, which covers the content view set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ExportCompleteDetailActivity_ViewBinding(ExportCompleteDetailActivity target,
      View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", WebView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", AppCompatTextView.class);
    target.annex = Utils.findRequiredViewAsType(source, R.id.annex, "field 'annex'", AppCompatTextView.class);
    target.tvUploadTip = Utils.findRequiredViewAsType(source, R.id.tvUploadTip, "field 'tvUploadTip'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ExportCompleteDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call hit the check above.
    this.target = null;

    target.topView = null;
    target.tvName = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvQuestion = null;
    target.tvUpdate = null;
    target.annex = null;
    target.tvUploadTip = null;
  }
}
