/*
 * Binds ReCommResumeActivity's three @BindView fields to views by id and clears them again on
 * unbind. The one-argument constructor looks the views up in the activity window's decor view.
 * findRequiredViewAsType fails, naming the quoted field, if a view is missing or of another type.
 */
package com.ixmenix.hr.android.module.mine.resume.recomresume;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReCommResumeActivity_ViewBinding implements Unbinder {
    private ReCommResumeActivity target;

    public ReCommResumeActivity_ViewBinding(ReCommResumeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReCommResumeActivity_ViewBinding(ReCommResumeActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", BaseTopView.class);
        target.rvResume = Utils.findRequiredViewAsType(source, R.id.rv_resume, "field 'rvResume'", RecyclerView.class);
        target.smResume = Utils.findRequiredViewAsType(source, R.id.sm_resume, "field 'smResume'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReCommResumeActivity target = this.target;
        // unbind works once; because target is cleared on the first call, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.rvResume = null;
        target.smResume = null;
    }
}
