/*
 * Editor action listener for the gift card claim input: the done action clicks the fragment's
 * button, and every action is reported as handled.
 */
package com.zomato.walletkit.giftCard.balancePage.view;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class GiftCardSubmitEditorListener implements TextView.OnEditorActionListener {
    public final GiftCardClaimFragment fragment;

    public GiftCardSubmitEditorListener(GiftCardClaimFragment giftCardClaimFragment) {
        this.fragment = giftCardClaimFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE; any other action, including hardware Enter reported
        // with id 0, does nothing but is still consumed by returning true.
        if (actionId == 6) {
            MaterialButton zomatoMaterialButton = this.fragment.getButton();
            if (zomatoMaterialButton != null) {
                // performClick runs the button's own click listener, so the keyboard path matches
                // a tap.
                zomatoMaterialButton.performClick();
            }
        } else {
            int companion = GiftCardClaimFragment.DEFAULT_VALUE;
        }
        return true;
    }
}
