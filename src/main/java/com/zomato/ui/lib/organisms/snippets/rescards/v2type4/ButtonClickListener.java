/*
 * Click handler for a type-4 restaurant card button. A click may first send a tracking event for
 * the button data, and it then hands the stored action item to the card's interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

public final class ButtonClickListener implements View.OnClickListener {
    public final ButtonData buttonData;
    public final ZV2RestaurantCardType4 restaurantCard;
    public final ActionItemData actionItemData;

    public ButtonClickListener(ButtonData buttonData, ZV2RestaurantCardType4 restaurantCard, ActionItemData actionItemData) {
        this.buttonData = buttonData;
        this.restaurantCard = restaurantCard;
        this.actionItemData = actionItemData;
    }

    @Override
    public final void onClick(View view) {
        // Tracking runs only while h_2.b is non-null. The listener call below runs either way, so
        // a click still reaches the card when tracking is skipped.
        if (h_2.b != null) {
            int noFlags = ZV2RestaurantCardType4.NO_FLAGS;
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.trackingProvider, buttonData, null, 14);
        }
        // The listener is read from the card at click time rather than at construction, so a
        // listener set later still gets clicks. With none set, the click ends here.
        ZV2RestaurantCardType4.RestaurantCardType4Listener restaurantCardType4Listener = restaurantCard.getInteraction();
        if (restaurantCardType4Listener != null) {
            restaurantCardType4Listener.onButtonClick(actionItemData);
        }
    }
}
