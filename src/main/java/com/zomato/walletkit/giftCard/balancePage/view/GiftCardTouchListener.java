/*
 * Touch listener that hides the soft keyboard for the fragment's activity on every touch and
 * returns false, so the touched view still handles the event itself.
 */
package com.zomato.walletkit.giftCard.balancePage.view;

import android.view.MotionEvent;
import android.view.View;

import com.zomato.commons.helpers.KeyboardHelper;

public final class GiftCardTouchListener implements View.OnTouchListener {
    public final GiftCardClaimFragmentV2 fragment;

    public GiftCardTouchListener(GiftCardClaimFragmentV2 giftCardClaimFragmentV2) {
        this.fragment = giftCardClaimFragmentV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int companion = GiftCardClaimFragmentV2.DEFAULT_POSITION;
        // Runs on each event of a gesture, down, move and up alike, not only on the first touch.
        KeyboardHelper.hideKeyboard(this.fragment.getActivity());
        return false;
    }
}
