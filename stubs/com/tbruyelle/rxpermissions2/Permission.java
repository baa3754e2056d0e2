// Small working replacement for RxPermissions (not served by a registry): only the members this project calls.
package com.tbruyelle.rxpermissions2;

/**
 * The answer for one permission: whether it is granted and, when it is not, whether the system
 * would show a rationale (false after "don't ask again").
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
