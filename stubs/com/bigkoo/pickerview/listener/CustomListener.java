// Small working replacement for Android-PickerView (not served by a registry): only the members this project calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the custom layout given to setLayoutRes once it has been inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
