/*
 * Touch listener that returns true for every touch, consuming it so the view's own touch handling
 * does not run for those events.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet;

import android.view.MotionEvent;
import android.view.View;

public final class BottomSheetTouchConsumer implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZMoneyBottomSheet.Companion companion = ZMoneyBottomSheet.Companion;
        return true;
    }
}
