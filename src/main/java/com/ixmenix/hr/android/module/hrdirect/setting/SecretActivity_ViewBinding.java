/*
 * Binds SecretActivity's two Switch fields by id, searching the window's decor view by default,
 * and nulls them in unbind().
 */
package com.ixmenix.hr.android.module.hrdirect.setting;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmenix.hr.android.R;

public class SecretActivity_ViewBinding implements Unbinder {
    private SecretActivity target;

    public SecretActivity_ViewBinding(SecretActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SecretActivity_ViewBinding(SecretActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is absent from the layout or the view is not a Switch.
        target.btSwitch = Utils.findRequiredViewAsType(source, R.id.bt_switch, "field 'btSwitch'", Switch.class);
        target.btCompanySwitch = Utils.findRequiredViewAsType(source, R.id.btCompanySwitch, "field 'btCompanySwitch'", Switch.class);
    }

    @Override
    public void unbind() {
        SecretActivity target = this.target;
        // unbind() may run only once; a second call throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btSwitch = null;
        target.btCompanySwitch = null;
    }
}
