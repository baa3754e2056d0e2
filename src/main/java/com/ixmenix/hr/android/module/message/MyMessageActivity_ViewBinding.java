package com.ixmenix.hr.android.module.message;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyMessageActivity_ViewBinding implements Unbinder {
    private MyMessageActivity target;

    public MyMessageActivity_ViewBinding(MyMessageActivity target) {
        // Binds against the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        target.topBlack = Utils.findRequiredViewAsType(source, R.id.top_black, "field 'topBlack'", BaseTopView.class);
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
        target.smMessage = Utils.findRequiredViewAsType(source, R.id.sm_message, "field 'smMessage'", SmartRefreshLayout.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MyMessageActivity target = this.target;
        // Unbinding twice throws, and after this call the fields are null and must not be used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBlack = null;
        target.rvMessage = null;
        target.smMessage = null;
        target.tvMessage = null;
    }
}
