/*
 * Binds RightsActivity's top view and WebView fields by id and nulls both on unbind. Built from
 * the activity alone, it searches the window's decor view. findRequiredViewAsType fails with the
 * quoted field name if a view is missing or has another type.
 */
package com.ixmenix.hr.android.module.mine.rights;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.hr.android.R;

public class RightsActivity_ViewBinding implements Unbinder {
    private RightsActivity target;

    public RightsActivity_ViewBinding(RightsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RightsActivity_ViewBinding(RightsActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", BaseTopView.class);
        target.webRights = Utils.findRequiredViewAsType(source, R.id.web_rights, "field 'webRights'", WebView.class);
    }

    @Override
    public void unbind() {
        RightsActivity target = this.target;
        // unbind may run only once; after it target is null, and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.webRights = null;
    }
}
