/*
 * Hides the soft keyboard whenever the view it is attached to is touched, using the fragment's
 * current activity, and returns without consuming the event.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.commons.helpers.KeyboardHelper;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {

    public final GiftCardCustomisationFragment fragment;

    public HideKeyboardOnTouchListener(GiftCardCustomisationFragment giftCardCustomisationFragment) {
        this.fragment = giftCardCustomisationFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GiftCardCustomisationFragment.Companion companion = GiftCardCustomisationFragment.Companion;
        // The activity is read on each touch rather than at construction, so it reflects the
        // fragment's state when the touch happens.
        KeyboardHelper.hideKeyboard(this.fragment.getActivity());
        // The touch is not consumed so the view still handles it.
        return false;
    }
}
