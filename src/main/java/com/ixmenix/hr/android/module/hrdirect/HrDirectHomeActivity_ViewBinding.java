/*
 * Wires the layout of HrDirectHomeActivity to that activity's fields: each view is looked up by id
 * under the given root, checked against its declared type and stored on the activity. Sixteen of
 * the views also get a debounced click listener that forwards to the activity's single
 * onViewClicked, and those same sixteen are kept in this object's own fields. unbind reverses the
 * work: it nulls every field on the activity, then removes the sixteen listeners and drops the
 * references. It may run only once.
 */
package com.ixmenix.hr.android.module.hrdirect;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class HrDirectHomeActivity_ViewBinding implements Unbinder {
  private HrDirectHomeActivity target;

  /**
   * Holds each view that was given a listener, so that unbind can remove the listener; views bound
   * without a listener need no such field.
   */
  private View imgPhotoView;
  private View tvNameView;
  private View tvAgeView;
  private View imgEditView;
  private View addCareerIntentionView;
  private View addFileView;
  private View editFileView;
  private View addWorkExperienceView;
  private View addEducationExperienceView;
  private View addProjectExperienceView;
  private View addTrainingExperienceView;
  private View addLanguageSkillView;
  private View addProfessionalSkillView;
  private View addCertificateView;
  private View addSelfEvaluationView;
  private View tvNewResumeView;

  /**
   * Searches the activity's whole window by starting at its decor view.
   */
  public HrDirectHomeActivity_ViewBinding(HrDirectHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it; each listener keeps that
   * reference until unbind removes the listener.
   */
  public HrDirectHomeActivity_ViewBinding(final HrDirectHomeActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: the view is found, cast, saved in its holder
    // field and given its listener.
    View view;
    // findRequiredView throws when the id is absent, and the description names both the field and
    // the handler so the error points at what was being bound.
    view = Utils.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto' and method 'onViewClicked'");
    // castView throws with the field named if the found view is not an ImageView.
    target.imgPhoto = Utils.castView(view, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    imgPhotoView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances. After a
    // tap, every debounced view here ignores taps until the reset it posts has run, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with the tapped view, so the activity has to
        // branch on that view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAge, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tvAge, "field 'tvAge'", TextView.class);
    tvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onViewClicked'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Phone and email are display-only: they get fields but no listener and no holder.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", AppCompatTextView.class);
    // Each section pairs a clickable add control with a RecyclerView for its items; the career
    // intention section comes first.
    view = Utils.findRequiredView(source, R.id.addCareerIntention, "field 'addCareerIntention' and method 'onViewClicked'");
    target.addCareerIntention = Utils.castView(view, R.id.addCareerIntention, "field 'addCareerIntention'", AppCompatTextView.class);
    addCareerIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound without a listener; nothing here sets its adapter or its layout manager.
    target.rvCareerIntention = Utils.findRequiredViewAsType(source, R.id.rvCareerIntention, "field 'rvCareerIntention'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addFile, "field 'addFile' and method 'onViewClicked'");
    target.addFile = Utils.castView(view, R.id.addFile, "field 'addFile'", AppCompatTextView.class);
    addFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Besides imgEdit, this is the only edit control, and it is an AppCompatImageView rather than
    // a text view.
    view = Utils.findRequiredView(source, R.id.editFile, "field 'editFile' and method 'onViewClicked'");
    target.editFile = Utils.castView(view, R.id.editFile, "field 'editFile'", AppCompatImageView.class);
    editFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvFile = Utils.findRequiredViewAsType(source, R.id.rvFile, "field 'rvFile'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addWorkExperience, "field 'addWorkExperience' and method 'onViewClicked'");
    target.addWorkExperience = Utils.castView(view, R.id.addWorkExperience, "field 'addWorkExperience'", AppCompatTextView.class);
    addWorkExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rvWorkExperience, "field 'rvWorkExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addEducationExperience, "field 'addEducationExperience' and method 'onViewClicked'");
    target.addEducationExperience = Utils.castView(view, R.id.addEducationExperience, "field 'addEducationExperience'", AppCompatTextView.class);
    addEducationExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvEducationExperience = Utils.findRequiredViewAsType(source, R.id.rvEducationExperience, "field 'rvEducationExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addProjectExperience, "field 'addProjectExperience' and method 'onViewClicked'");
    target.addProjectExperience = Utils.castView(view, R.id.addProjectExperience, "field 'addProjectExperience'", AppCompatTextView.class);
    addProjectExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvProjectExperience = Utils.findRequiredViewAsType(source, R.id.rvProjectExperience, "field 'rvProjectExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addTrainingExperience, "field 'addTrainingExperience' and method 'onViewClicked'");
    target.addTrainingExperience = Utils.castView(view, R.id.addTrainingExperience, "field 'addTrainingExperience'", AppCompatTextView.class);
    addTrainingExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvTrainingExperience = Utils.findRequiredViewAsType(source, R.id.rvTrainingExperience, "field 'rvTrainingExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addLanguageSkill, "field 'addLanguageSkill' and method 'onViewClicked'");
    target.addLanguageSkill = Utils.castView(view, R.id.addLanguageSkill, "field 'addLanguageSkill'", AppCompatTextView.class);
    addLanguageSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvLanguageSkill = Utils.findRequiredViewAsType(source, R.id.rvLanguageSkill, "field 'rvLanguageSkill'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addProfessionalSkill, "field 'addProfessionalSkill' and method 'onViewClicked'");
    target.addProfessionalSkill = Utils.castView(view, R.id.addProfessionalSkill, "field 'addProfessionalSkill'", AppCompatTextView.class);
    addProfessionalSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvProfessionalSkill = Utils.findRequiredViewAsType(source, R.id.rvProfessionalSkill, "field 'rvProfessionalSkill'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addCertificate, "field 'addCertificate' and method 'onViewClicked'");
    target.addCertificate = Utils.castView(view, R.id.addCertificate, "field 'addCertificate'", AppCompatTextView.class);
    addCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvCertificate = Utils.findRequiredViewAsType(source, R.id.rvCertificate, "field 'rvCertificate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addSelfEvaluation, "field 'addSelfEvaluation' and method 'onViewClicked'");
    // Unlike the other add controls, this one is cast to AppCompatImageView, so the layout needs
    // an image view for this id.
    target.addSelfEvaluation = Utils.castView(view, R.id.addSelfEvaluation, "field 'addSelfEvaluation'", AppCompatImageView.class);
    addSelfEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The self-evaluation section has no list; it shows a single text view after its add control.
    target.tvSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.tvSelfEvaluation, "field 'tvSelfEvaluation'", AppCompatTextView.class);
    // Bound as a plain RelativeLayout with no listener, so the activity can reach it directly.
    target.RealtaddFile = Utils.findRequiredViewAsType(source, R.id.RealtaddFile, "field 'RealtaddFile'", RelativeLayout.class);
    // The snake_case ids here map to camelCase fields; the lookup uses the id, not the field name,
    // so netSpeed is whatever view has id net_speed.
    target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.netSpeed = Utils.findRequiredViewAsType(source, R.id.net_speed, "field 'netSpeed'", NestedScrollView.class);
    // tvEmpty, tvState and relatEmpty are bound without listeners, and nothing in this class
    // changes their visibility.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // tvNewResume is the last clickable view and the sixteenth one given a holder field.
    view = Utils.findRequiredView(source, R.id.tvNewResume, "field 'tvNewResume' and method 'onViewClicked'");
    target.tvNewResume = Utils.castView(view, R.id.tvNewResume, "field 'tvNewResume'", TextView.class);
    tvNewResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last lookup. If an earlier id was missing, the constructor has already thrown before
    // reaching here and later fields stay unset.
    target.relatEmpty = Utils.findRequiredViewAsType(source, R.id.relatEmpty, "field 'relatEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the rest of the method can still reach the activity
    // while this object already counts as unbound.
    HrDirectHomeActivity target = this.target;
    // Guards against a double unbind: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 34 view fields, so the activity no longer holds the views.
    target.imgPhoto = null;
    target.tvName = null;
    target.tvAge = null;
    target.imgEdit = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.addCareerIntention = null;
    target.rvCareerIntention = null;
    target.addFile = null;
    target.editFile = null;
    target.rvFile = null;
    target.addWorkExperience = null;
    target.rvWorkExperience = null;
    target.addEducationExperience = null;
    target.rvEducationExperience = null;
    target.addProjectExperience = null;
    target.rvProjectExperience = null;
    target.addTrainingExperience = null;
    target.rvTrainingExperience = null;
    target.addLanguageSkill = null;
    target.rvLanguageSkill = null;
    target.addProfessionalSkill = null;
    target.rvProfessionalSkill = null;
    target.addCertificate = null;
    target.rvCertificate = null;
    target.addSelfEvaluation = null;
    target.tvSelfEvaluation = null;
    target.RealtaddFile = null;
    target.baseTop = null;
    target.tvState = null;
    target.netSpeed = null;
    target.tvEmpty = null;
    target.tvNewResume = null;
    target.relatEmpty = null;

    // Each listener is removed and its holder dropped, which breaks the chain from a view through
    // its listener to the captured activity. The holders are non-null here because the constructor
    // set every one of them before it returned.
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvAgeView.setOnClickListener(null);
    tvAgeView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    addCareerIntentionView.setOnClickListener(null);
    addCareerIntentionView = null;
    addFileView.setOnClickListener(null);
    addFileView = null;
    editFileView.setOnClickListener(null);
    editFileView = null;
    addWorkExperienceView.setOnClickListener(null);
    addWorkExperienceView = null;
    addEducationExperienceView.setOnClickListener(null);
    addEducationExperienceView = null;
    addProjectExperienceView.setOnClickListener(null);
    addProjectExperienceView = null;
    addTrainingExperienceView.setOnClickListener(null);
    addTrainingExperienceView = null;
    addLanguageSkillView.setOnClickListener(null);
    addLanguageSkillView = null;
    addProfessionalSkillView.setOnClickListener(null);
    addProfessionalSkillView = null;
    addCertificateView.setOnClickListener(null);
    addCertificateView = null;
    addSelfEvaluationView.setOnClickListener(null);
    addSelfEvaluationView = null;
    tvNewResumeView.setOnClickListener(null);
    tvNewResumeView = null;
  }
}
