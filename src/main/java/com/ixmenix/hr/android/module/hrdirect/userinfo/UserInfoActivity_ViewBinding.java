/*
 * Binds the user-info screen's views onto a UserInfoActivity, routes their clicks back to it, and
 * undoes both on unbind. The constructor looks up each required view under the given root and
 * casts it into the matching activity field. For every view except the top bar, it also keeps a
 * private reference and attaches a debouncing listener that forwards to target.onViewClicked.
 * unbind may run once after construction. It clears the activity fields, detaches each listener
 * and drops the held views, so that neither the views nor the activity keep the other reachable.
 */
package com.ixmenix.hr.android.module.hrdirect.userinfo;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private UserInfoActivity target;

  /**
   * Views like this one are held only so unbind can detach their click listeners. Each is assigned
   * in the constructor right after the matching activity field.
   */
  private View view7f0a014b;

  private View view7f0a014e;

  private View view7f0a0150;

  private View view7f0a0147;

  private View view7f0a0148;

  private View view7f0a014d;

  private View view7f0a014c;

  private View view7f0a014a;

  private View view7f0a0151;

  private View view7f0a01f5;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string is only
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.edName, "field 'edName' and method 'onViewClicked'");
    target.edName = Utils.castView(view, R.id.edName, "field 'edName'", AppCompatEditText.class);
    view7f0a014b = view;
    // ButterKnife's debouncing listener drops clicks that follow one another too quickly, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views share this one handler, so onViewClicked has to tell them apart
        // by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edSex, "field 'edSex' and method 'onViewClicked'");
    target.edSex = Utils.castView(view, R.id.edSex, "field 'edSex'", AppCompatEditText.class);
    view7f0a014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edWorkState, "field 'edWorkState' and method 'onViewClicked'");
    target.edWorkState = Utils.castView(view, R.id.edWorkState, "field 'edWorkState'", AppCompatEditText.class);
    view7f0a0150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edBirthday, "field 'edBirthday' and method 'onViewClicked'");
    target.edBirthday = Utils.castView(view, R.id.edBirthday, "field 'edBirthday'", AppCompatEditText.class);
    view7f0a0147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edCity, "field 'edCity' and method 'onViewClicked'");
    target.edCity = Utils.castView(view, R.id.edCity, "field 'edCity'", AppCompatEditText.class);
    view7f0a0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edPoliticalStatus, "field 'edPoliticalStatus' and method 'onViewClicked'");
    target.edPoliticalStatus = Utils.castView(view, R.id.edPoliticalStatus, "field 'edPoliticalStatus'", AppCompatEditText.class);
    view7f0a014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edPhone, "field 'edPhone' and method 'onViewClicked'");
    target.edPhone = Utils.castView(view, R.id.edPhone, "field 'edPhone'", AppCompatEditText.class);
    view7f0a014c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edEmail, "field 'edEmail' and method 'onViewClicked'");
    target.edEmail = Utils.castView(view, R.id.edEmail, "field 'edEmail'", AppCompatEditText.class);
    view7f0a014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The top bar is bound by type with no click listener, so no reference is kept and unbind has
    // no listener to detach for it.
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    view = Utils.findRequiredView(source, R.id.edWorkTime, "field 'edWorkTime' and method 'onViewClicked'");
    target.edWorkTime = Utils.castView(view, R.id.edWorkTime, "field 'edWorkTime'", AppCompatEditText.class);
    view7f0a0151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The photo is cast to ImageView instead of AppCompatEditText. castView throws, naming the
    // description, if the view has another type.
    view = Utils.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    view7f0a01f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently clearing views that
    // may belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop referencing views of a layout it no longer uses.
    target.edName = null;
    target.edSex = null;
    target.edWorkState = null;
    target.edBirthday = null;
    target.edCity = null;
    target.edPoliticalStatus = null;
    target.edPhone = null;
    target.edEmail = null;
    target.baseTop = null;
    target.edWorkTime = null;
    target.imgPhoto = null;

    // Each anonymous listener captures target, so a listener left attached would keep the activity
    // reachable through its view.
    view7f0a014b.setOnClickListener(null);
    view7f0a014b = null;
    view7f0a014e.setOnClickListener(null);
    view7f0a014e = null;
    view7f0a0150.setOnClickListener(null);
    view7f0a0150 = null;
    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;
    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
    view7f0a014d.setOnClickListener(null);
    view7f0a014d = null;
    view7f0a014c.setOnClickListener(null);
    view7f0a014c = null;
    view7f0a014a.setOnClickListener(null);
    view7f0a014a = null;
    view7f0a0151.setOnClickListener(null);
    view7f0a0151 = null;
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;
  }
}
