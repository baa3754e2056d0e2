/*
 * Connects ServiceChatActivity to its layout. The constructor looks up each required view by id in
 * the given root, casts it and stores it in the activity's field, and wires the send button to
 * onViewClicked through a debouncing listener. unbind reverses this by clearing every field and
 * the click listener. The one-argument constructor uses the window's decor view as the root, so
 * the content view must already be set.
 */
package com.ixmenix.hr.android.module.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceChatActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null state is how a second unbind is detected.
   */
  private ServiceChatActivity target;

  /**
   * Kept so unbind can detach the click listener even though target.btnSend is cleared first.
   */
  private View btnSendView;

  @UiThread
  public ServiceChatActivity_ViewBinding(ServiceChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceChatActivity_ViewBinding(final ServiceChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or has
    // another view type, so a layout mismatch shows up at bind time.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.editChat = Utils.findRequiredViewAsType(source, R.id.editChat, "field 'editChat'", AppCompatEditText.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.clBottom, "field 'clBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", MaterialButton.class);
    btnSendView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
    // which limits repeated sends from quick taps.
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
    ServiceChatActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvUserName = null;
    target.recyclerView = null;
    target.mSmartRefreshLayout = null;
    target.editChat = null;
    target.llInput = null;
    target.clBottom = null;
    target.btnSend = null;

    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
