/*
 * Kotlin no-argument callback that reports an order-history type-2 button press to the snippet's
 * interaction, passing the snippet's current data and the button's click action.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2;

import com.zomato.ui.atomiclib.data.button.RoundedButtonData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderHistoryType2ButtonClickAction implements Function0 {
    public final OrderHistorySnippetType2View snippet;
    public final RoundedButtonData buttonData;

    public OrderHistoryType2ButtonClickAction(OrderHistorySnippetType2View orderHistorySnippetType2View, RoundedButtonData roundedButtonData) {
        this.snippet = orderHistorySnippetType2View;
        this.buttonData = roundedButtonData;
    }

    @Override
    public final Object invoke() {
        OrderHistorySnippetType2View orderHistorySnippetType2View = this.snippet;
        // The interaction and data are read when the callback is invoked, not when it is built, so
        // values set on the snippet after construction are the ones used. With no interaction
        // nothing happens, and Unit is still returned.
        OrderHistorySnippetType2View.OrderHistorySnippetType2Interaction orderHistorySnippetType2Interaction = orderHistorySnippetType2View.interaction;
        if (orderHistorySnippetType2Interaction != null) {
            orderHistorySnippetType2Interaction.onOrderHistoryType2ButtonClicked(orderHistorySnippetType2View.data, this.buttonData.getClickAction());
        }
        return Unit.INSTANCE;
    }
}
