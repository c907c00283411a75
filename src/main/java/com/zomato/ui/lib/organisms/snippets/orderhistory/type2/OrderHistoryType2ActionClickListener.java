/*
 * Handles a click on a bottom action button of an order-history type-2 snippet. It first sends a
 * tracking event for the button's data, then passes the button's click action and the item
 * position to the snippet's interaction. The action data, snippet and position are fixed at
 * construction, while the interaction is read at click time.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.action.AddBottomViewActionData;

public final class OrderHistoryType2ActionClickListener implements View.OnClickListener {
    public final AddBottomViewActionData actionData;
    public final OrderHistorySnippetType2View snippet;
    public final Integer position;

    public OrderHistoryType2ActionClickListener(AddBottomViewActionData addBottomViewActionData, OrderHistorySnippetType2View orderHistorySnippetType2View, Integer num) {
        this.actionData = addBottomViewActionData;
        this.snippet = orderHistorySnippetType2View;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        ActionItemData actionItemData;
        GoOutAtomicInitHandler goOutAtomicInitHandler = co.touchlab.kermit.h_2.b;
        // actionData is dereferenced without a null check in both branches, so it must be non-null
        // whenever tracking runs or an interaction is set.
        AddBottomViewActionData addBottomViewActionData = this.actionData;
        // Tracking is skipped when the static handler read above is null; the click is still
        // forwarded below either way.
        if (goOutAtomicInitHandler != null) {
            int i = OrderHistorySnippetType2View.DEFAULT_VALUE;
            AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
            ButtonData buttonData = addBottomViewActionData.getButtonData();
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, buttonData, null, 14);
        }
        OrderHistorySnippetType2View orderHistorySnippetType2View = this.snippet;
        OrderHistorySnippetType2View.OrderHistorySnippetType2Interaction orderHistorySnippetType2Interaction = orderHistorySnippetType2View.interaction;
        if (orderHistorySnippetType2Interaction != null) {
            ButtonData buttonData2 = addBottomViewActionData.getButtonData();
            // A missing button yields a null action rather than skipping the callback, so the
            // interaction still hears about the click with the given position, which may itself be
            // null.
            if (buttonData2 != null) {
                actionItemData = buttonData2.getClickAction();
            } else {
                actionItemData = null;
            }
            orderHistorySnippetType2Interaction.onFeedbackButtonClicked(actionItemData, this.position);
        }
    }
}
