/*
 * Looks up the RecyclerView for ServerCenterActivity and stores it in rvList; unbind clears it
 * again. rvList stays null until this binding has run.
 */
package com.ixmenix.hr.android.module.mine.servercenter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class ServerCenterActivity_ViewBinding implements Unbinder {
    private ServerCenterActivity target;

    @UiThread
    public ServerCenterActivity_ViewBinding(ServerCenterActivity target) {
        // With no explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServerCenterActivity_ViewBinding(ServerCenterActivity target, View source) {
        this.target = target;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServerCenterActivity target = this.target;
        // target is cleared first, so a second unbind fails fast instead of silently repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
