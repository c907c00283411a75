/*
 * Click handler for the right block of a type-4 restaurant card. A click may track the card's
 * right block and then forwards the stored action item to the card's interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

public final class RightBlockClickListener implements View.OnClickListener {
    public final V2RestaurantCardDataType4 cardData;
    public final ZV2RestaurantCardType4 restaurantCard;
    public final ActionItemData actionItemData;

    public RightBlockClickListener(V2RestaurantCardDataType4 cardData, ZV2RestaurantCardType4 restaurantCard, ActionItemData actionItemData) {
        this.cardData = cardData;
        this.restaurantCard = restaurantCard;
        this.actionItemData = actionItemData;
    }

    @Override
    public final void onClick(View view) {
        if (h_2.b != null) {
            int noFlags = ZV2RestaurantCardType4.NO_FLAGS;
            // The tracked object is the card data's right block, not the action item that is
            // forwarded below.
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.trackingProvider, cardData.getRightBlock(), null, 14);
        }
        // The listener is looked up on every click, so a listener set after this handler was built
        // is used. A null listener makes the click a no-op past tracking.
        ZV2RestaurantCardType4.RestaurantCardType4Listener restaurantCardType4Listener = restaurantCard.getInteraction();
        if (restaurantCardType4Listener != null) {
            restaurantCardType4Listener.onRightBlockClick(actionItemData);
        }
    }
}
