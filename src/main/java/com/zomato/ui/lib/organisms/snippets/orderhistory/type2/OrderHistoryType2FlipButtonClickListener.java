/*
 * Handles a click on the flip button of an order-history type-2 snippet's bottom action. It sends
 * a tracking event built from the flip button's ButtonData, then passes that button's click action
 * and the item position to the snippet's interaction. It mirrors
 * OrderHistoryType2ActionClickListener but reads the nested flip button instead of the top-level
 * button.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.data.action.AddBottomViewActionData;
import com.zomato.ui.lib.data.action.FlipButtonData;

public final class OrderHistoryType2FlipButtonClickListener implements View.OnClickListener {
    public final AddBottomViewActionData actionData;
    public final OrderHistorySnippetType2View snippet;
    public final Integer position;

    public OrderHistoryType2FlipButtonClickListener(AddBottomViewActionData addBottomViewActionData, OrderHistorySnippetType2View orderHistorySnippetType2View, Integer num) {
        this.actionData = addBottomViewActionData;
        this.snippet = orderHistorySnippetType2View;
        this.position = num;
    }

    @Override
    public final void onClick(View view) {
        ButtonData flipButtonData;
        ButtonData buttonData;
        ActionItemData actionItemData;
        GoOutAtomicInitHandler goOutAtomicInitHandler = co.touchlab.kermit.h_2.b;
        AddBottomViewActionData addBottomViewActionData = this.actionData;
        // Tracking is skipped when the static handler read above is null; the interaction is still
        // notified afterwards.
        if (goOutAtomicInitHandler != null) {
            int i = OrderHistorySnippetType2View.DEFAULT_VALUE;
            AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
            FlipButtonData flipButton = addBottomViewActionData.getFlipButton();
            // Without a flip button, the tracking call receives null button data rather than being
            // skipped.
            if (flipButton != null) {
                flipButtonData = flipButton.getButtonData();
            } else {
                flipButtonData = null;
            }
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, flipButtonData, null, 14);
        }
        OrderHistorySnippetType2View orderHistorySnippetType2View = this.snippet;
        OrderHistorySnippetType2View.OrderHistorySnippetType2Interaction orderHistorySnippetType2Interaction = orderHistorySnippetType2View.interaction;
        if (orderHistorySnippetType2Interaction != null) {
            FlipButtonData flipButton2 = addBottomViewActionData.getFlipButton();
            // Either the flip button or its ButtonData may be absent, and either case produces a
            // null action. onFeedbackButtonClicked is still called with the position, which may
            // also be null.
            if (flipButton2 != null && (buttonData = flipButton2.getButtonData()) != null) {
                actionItemData = buttonData.getClickAction();
            } else {
                actionItemData = null;
            }
            orderHistorySnippetType2Interaction.onFeedbackButtonClicked(actionItemData, this.position);
        }
    }
}
