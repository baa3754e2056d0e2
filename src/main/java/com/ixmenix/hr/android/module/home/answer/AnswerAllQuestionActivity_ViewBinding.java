/*
 * Wires an AnswerAllQuestionActivity to the views under a root view: each annotated field gets the
 * view with its id, cast to the field's type. Taps on the question view and the cancel view both
 * go to the activity's single onViewClicked handler, with debouncing. The constructor must run
 * after the layout exists, because every lookup is required and fails when the id is absent.
 * unbind undoes the wiring and works only once.
 */
package com.ixmenix.hr.android.module.home.answer;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AnswerAllQuestionActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, and that null is what the guard in unbind tests.
   */
  private AnswerAllQuestionActivity target;

  /**
   * The question view is kept only so that unbind can detach its click listener.
   */
  private View viewTvQuestion;

  private View viewTvCancel;

  public AnswerAllQuestionActivity_ViewBinding(AnswerAllQuestionActivity target) {
    // This overload searches the whole window decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerAllQuestionActivity_ViewBinding(final AnswerAllQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup finds the id under source and casts it; the quoted label names the
    // field in the error raised when the view is missing or of the wrong type.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayoutCompat.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'rvSearch'", RecyclerView.class);
    target.srl_search = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_search, "field 'srl_search'", SmartRefreshLayout.class);
    // The clickable views are looked up without a type because they only get a listener; the
    // handler tells them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tvQuestion, "method 'onViewClicked'");
    viewTvQuestion = view;
    // The debouncing listener stops a burst of rapid taps from calling the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerAllQuestionActivity target = this.target;
    // A second call throws, because the first call left target as null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.topView = null;
    target.rvFilter = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llSearch = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.srl_search = null;

    // Removing the listeners means the views no longer reference the anonymous listeners, which
    // hold the activity.
    viewTvQuestion.setOnClickListener(null);
    viewTvQuestion = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
