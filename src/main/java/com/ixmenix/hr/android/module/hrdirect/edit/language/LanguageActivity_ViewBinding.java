/*
 * Connects LanguageActivity's annotated fields to the views in its layout and routes clicks on
 * tvName, tvListener, tvRead and delete to onViewClicked through debouncing listeners. Each lookup
 * throws, naming the field, if the view is missing or of the wrong type. The clickable views are
 * kept so unbind can remove their listeners, and unbind may run only once.
 */
package com.ixmenix.hr.android.module.hrdirect.edit.language;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings are already gone.
   */
  private LanguageActivity target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View tvNameView;
  private View tvListenerView;
  private View tvReadView;
  private View deleteView;

  public LanguageActivity_ViewBinding(LanguageActivity target) {
    // The activity form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error if the id is not found.
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", EditText.class);
    tvNameView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvListener, "field 'tvListener' and method 'onViewClicked'");
    target.tvListener = Utils.castView(view, R.id.tvListener, "field 'tvListener'", EditText.class);
    tvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRead, "field 'tvRead' and method 'onViewClicked'");
    target.tvRead = Utils.castView(view, R.id.tvRead, "field 'tvRead'", EditText.class);
    tvReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // baseTop gets no click binding here, so no view is stored for it; the activity sets its
    // end-text listener itself.
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so they no longer point at the views.
    target.tvName = null;
    target.tvListener = null;
    target.tvRead = null;
    target.baseTop = null;
    target.delete = null;

    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvListenerView.setOnClickListener(null);
    tvListenerView = null;
    tvReadView.setOnClickListener(null);
    tvReadView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
