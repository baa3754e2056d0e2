/*
 * Connects CourseFragment's view fields to views in its layout and clears them again later. The
 * constructor looks up each of the eight ids under source, and findRequiredViewAsType fails if one
 * is missing or has another type. unbind sets every field and the stored target to null. Because
 * the target is cleared, a second unbind throws instead of running again.
 */
package com.ixmenix.hr.android.module.course;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class CourseFragment_ViewBinding implements Unbinder {
    private CourseFragment target;

    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        this.target = target;

        // Each description string names the field, so a missing or mistyped view is reported
        // against that field.
        target.baseTop = Utils.findRequiredViewAsType(source, R.id.base_top, "field 'baseTop'", BaseTopView.class);
        target.bannerCourse = Utils.findRequiredViewAsType(source, R.id.banner_course, "field 'bannerCourse'", Banner.class);
        target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", RecyclerView.class);
        target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", AppCompatTextView.class);
        target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.smCourse = Utils.findRequiredViewAsType(source, R.id.sm_course, "field 'smCourse'", SmartRefreshLayout.class);
        target.groupLive = Utils.findRequiredViewAsType(source, R.id.group_live, "field 'groupLive'", Group.class);
    }

    @Override
    public void unbind() {
        CourseFragment target = this.target;
        // Reading the target into a local and then clearing it makes unbind usable only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view hierarchy after
        // unbind.
        target.baseTop = null;
        target.bannerCourse = null;
        target.rvClass = null;
        target.tvLive = null;
        target.rvLive = null;
        target.rvCourse = null;
        target.smCourse = null;
        target.groupLive = null;
    }
}
