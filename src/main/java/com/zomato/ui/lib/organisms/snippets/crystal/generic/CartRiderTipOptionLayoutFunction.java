/*
 * Kotlin callback that reads the anchor tip view's x position and measured width when invoked, and
 * schedules a TipOptionPositionRunnable with them on the tip option view's handler.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic;

import android.os.Handler;
import android.view.View;

import com.zomato.ui.lib.molecules.CustomTipView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartRiderTipOptionLayoutFunction implements Function0 {
    public final CartRiderTipOptionView tipOptionView;
    public final CustomTipView anchorView;

    public CartRiderTipOptionLayoutFunction(CartRiderTipOptionView cartRiderTipOptionView, CustomTipView customTipView) {
        this.tipOptionView = cartRiderTipOptionView;
        this.anchorView = customTipView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.anchorView;
        // A null anchor yields an x and a width of 0.
        int x = view != null ? (int) view.getX() : 0;
        int measuredWidth = view != null ? view.getMeasuredWidth() : 0;
        CartRiderTipOptionView cartRiderTipOptionView = this.tipOptionView;
        // Drops every pending callback and message on the handler first, so repeated invocations
        // leave only the latest positioning run queued, 100 ms later.
        cartRiderTipOptionView.scrollHandler.removeCallbacksAndMessages(null);
        Handler handler = cartRiderTipOptionView.scrollHandler;
        TipOptionPositionRunnable tipOptionPositionRunnable = new TipOptionPositionRunnable(cartRiderTipOptionView, x, measuredWidth);
        handler.postDelayed(tipOptionPositionRunnable, 100L);
        return Unit.INSTANCE;
    }
}
