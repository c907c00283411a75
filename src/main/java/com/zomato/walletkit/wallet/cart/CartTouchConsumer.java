/*
 * Touch listener that consumes every touch by returning true, so the view's own touch handling
 * never receives those events.
 */
package com.zomato.walletkit.wallet.cart;

import android.view.MotionEvent;
import android.view.View;

public final class CartTouchConsumer implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZWalletCartFragment.Companion companion = ZWalletCartFragment.Companion;
        return true;
    }
}
