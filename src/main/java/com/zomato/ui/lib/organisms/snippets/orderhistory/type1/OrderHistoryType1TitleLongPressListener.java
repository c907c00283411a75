/*
 * Forwards a long press on an order-history type-1 title container to the snippet's interaction,
 * passing along the snippet's data.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1;

import android.view.View;

public final class OrderHistoryType1TitleLongPressListener implements View.OnLongClickListener {
    public final OrderHistoryType1Snippet snippet;

    public OrderHistoryType1TitleLongPressListener(OrderHistoryType1Snippet snippet) {
        this.snippet = snippet;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderHistoryType1Snippet snippet = this.snippet;
        OrderHistoryType1Snippet.OrderHistoryType1Interaction orderHistoryType1Interaction = snippet.getInteraction();
        if (orderHistoryType1Interaction != null) {
            orderHistoryType1Interaction.onOrderHistoryType1SnippetTitleContainerLongPressed(snippet.getData());
            return true;
        }
        // Returns true even when no interaction is set, so the long press is always consumed and
        // Android does not go on to perform a normal click after it.
        return true;
    }
}
