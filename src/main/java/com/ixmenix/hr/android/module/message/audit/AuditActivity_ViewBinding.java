/*
 * Binds the refresh layout and the audit RecyclerView from the inflated layout into
 * AuditActivity's fields, and clears them again on unbind. findRequiredViewAsType looks up each id
 * under the given root view and casts it to the field's type, failing if the view is absent.
 */
package com.ixmenix.hr.android.module.message.audit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuditActivity_ViewBinding implements Unbinder {
    private AuditActivity target;

    public AuditActivity_ViewBinding(AuditActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AuditActivity_ViewBinding(AuditActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rvAudit = Utils.findRequiredViewAsType(source, R.id.rv_audit, "field 'rvAudit'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AuditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind throws instead of passing
        // silently.
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.rvAudit = null;
    }
}
