// Small working replacement for XPopup (not served by a registry): only the members this project calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A popup opened next to the builder's atView: below it, or above it when there is no room
 * below; lined up with its left edge, or its right edge when it sits in the right half.
 */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected void afterShow() {
        if (popupInfo.atView == null) {
            return;
        }
        // Placed once both the anchor and this layer have been laid out.
        getPopupContentView().setVisibility(INVISIBLE);
        post(new Runnable() {
            @Override
            public void run() {
                placeNextToAnchor();
            }
        });
    }

    private void placeNextToAnchor() {
        View anchor = popupInfo.atView;
        View content = getPopupContentView();
        int[] anchorOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        int[] layerOnScreen = new int[2];
        getLocationOnScreen(layerOnScreen);
        int left = anchorOnScreen[0] - layerOnScreen[0];
        int top = anchorOnScreen[1] - layerOnScreen[1];

        FrameLayout.LayoutParams params = getContentLayoutParams();
        boolean alignRight = left + anchor.getWidth() / 2 > getWidth() / 2;
        if (alignRight) {
            params.gravity = Gravity.TOP | Gravity.END;
            params.rightMargin = Math.max(0, getWidth() - left - anchor.getWidth());
        } else {
            params.leftMargin = Math.max(0, left);
        }
        int below = top + anchor.getHeight();
        boolean roomBelow = below + content.getHeight() <= getHeight();
        params.topMargin = roomBelow || top < content.getHeight() ? below : top - content.getHeight();
        content.setLayoutParams(params);
        content.setVisibility(VISIBLE);
    }
}
