/*
 * Binds CourseShareActivity's view fields to views found by id and clears them again. Each lookup
 * fails with an exception naming the field if the id is absent or the view has another type, so
 * the layout must contain all eight ids. unbind can run once per instance; a second call throws
 * because target is already null.
 */
package com.ixmenix.hr.android.module.course.courseshare;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class CourseShareActivity_ViewBinding implements Unbinder {
    private CourseShareActivity target;

    @UiThread
    public CourseShareActivity_ViewBinding(CourseShareActivity target) {
        // When only the activity is given, views are looked up under its window's decor view, so
        // the activity's content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseShareActivity_ViewBinding(CourseShareActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
        target.etLecturer = Utils.findRequiredViewAsType(source, R.id.et_lecturer, "field 'etLecturer'", AppCompatEditText.class);
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", AppCompatEditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", AppCompatEditText.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", AppCompatTextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseShareActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so any later unbind call hits the check above instead of
        // writing to the activity again.
        this.target = null;

        target.topView = null;
        target.etName = null;
        target.etLecturer = null;
        target.etInfo = null;
        target.etPhone = null;
        target.etWechat = null;
        target.tvCommit = null;
        target.tvNum = null;
    }
}
