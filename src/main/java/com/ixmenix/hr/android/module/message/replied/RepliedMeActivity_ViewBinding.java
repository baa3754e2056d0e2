/*
 * Wires RepliedMeActivity's two view fields to the views found by their ids, and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view, so the layout
 * must already be set on the activity. findRequiredViewAsType fails if an id is absent or the view
 * has a different type.
 */
package com.ixmenix.hr.android.module.message.replied;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepliedMeActivity_ViewBinding implements Unbinder {
    private RepliedMeActivity target;

    public RepliedMeActivity_ViewBinding(RepliedMeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RepliedMeActivity_ViewBinding(RepliedMeActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rvReplied = Utils.findRequiredViewAsType(source, R.id.rv_replied, "field 'rvReplied'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RepliedMeActivity target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.rvReplied = null;
    }
}
