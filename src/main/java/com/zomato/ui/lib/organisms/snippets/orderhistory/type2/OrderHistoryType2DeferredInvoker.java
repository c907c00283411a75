/*
 * Kotlin no-argument callback that holds two untyped values and picks its work by kind. Kind 0
 * binds the primary flip button of a type-2 snippet, and any other kind builds a
 * PromoPaymentMethodViewModel.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2;

import com.zomato.ui.lib.data.action.AddBottomViewActionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import payments.zomato.paymentkit.promoforward.viewmodels.PromoPaymentMethodViewModel;
import payments.zomato.paymentkit.promoforward.views.PromoPaymentMethodActivity;

public final class OrderHistoryType2DeferredInvoker implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public OrderHistoryType2DeferredInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // The casts follow kind, so first and second must match it: a snippet and
        // AddBottomViewActionData for 0, or a String and any object otherwise. A mismatch throws a
        // ClassCastException.
        switch (this.kind) {
            case 0:
                OrderHistorySnippetType2View.bindPrimaryFlipButton((OrderHistorySnippetType2View) this.first, (AddBottomViewActionData) this.second);
                return Unit.INSTANCE;
            default:
                int i = PromoPaymentMethodActivity.DEFAULT_VALUE;
                return new PromoPaymentMethodViewModel((String) this.first, this.second);
        }
    }
}
