/*
 * Connects AgreeActivity's webRights and baseTop fields to the web_detail and base_top views under
 * a root view, and sets them to null on unbind. Both lookups are required and typed, so a missing
 * or differently typed view makes construction throw. unbind may run only once.
 */
package com.ixmenix.hr.android.module.mine.agree;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class AgreeActivity_ViewBinding implements Unbinder {
  private AgreeActivity target;

  public AgreeActivity_ViewBinding(AgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreeActivity_ViewBinding(AgreeActivity target, View source) {
    this.target = target;

    target.webRights = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webRights'", WebView.class);
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
  }

  @Override
  public void unbind() {
    AgreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webRights = null;
    target.baseTop = null;
  }
}
