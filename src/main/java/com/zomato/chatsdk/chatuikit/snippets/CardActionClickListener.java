/*
 * Click listener shared by three unrelated views, with type choosing the handler and the target
 * and payload cast to what that handler expects. Type 0 makes an image bubble download and reload
 * its image and then reports the stop click. Type 1 passes a bottom container's first button to a
 * restaurant page fragment. Any other type tracks a restaurant card's bottom container and
 * forwards the click. A type paired with the wrong target or payload throws ClassCastException on
 * click.
 */
package com.zomato.chatsdk.chatuikit.snippets;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface;
import com.zomato.dining.resPageV2.BottomContainer;
import com.zomato.dining.resPageV2.ResPageV2Fragment;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4;

import java.io.Serializable;

public final class CardActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs
    public final int type;
    /**
     * View or fragment the handler acts on; its class depends on type.
     */
    public final Object target;
    /**
     * Data handed to the handler, cast according to type.
     */
    public final Serializable payload;

    public CardActionClickListener(Object obj, Serializable serializable, int i) {
        this.type = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override
    public final void onClick(View view) {
        Serializable serializable = this.payload;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ImageBubbleView imageBubbleView = (ImageBubbleView) obj;
                ImageBubbleDataInterface imageBubbleDataInterface = imageBubbleView.getData();
                if (imageBubbleDataInterface != null) {
                    // The download flag is set before loadImage so that the reload sees it.
                    imageBubbleDataInterface.setShouldDownload(Boolean.TRUE);
                    imageBubbleView.loadImage(imageBubbleDataInterface);
                }
                ImageBubbleView.ImageBubbleActions imageBubbleActions = imageBubbleView.getInteraction();
                if (imageBubbleActions != null) {
                    // The payload captured at construction is reported, which can differ from the
                    // view's current data if the view was rebound.
                    imageBubbleActions.onStopClick((ImageBubbleDataInterface) serializable);
                    return;
                }
                return;
            case 1:
                view.performHapticFeedback(3);
                // Haptic feedback plays before the fragment handles the first button.
                ButtonData button1 = ((BottomContainer) serializable).getButton1();
                ((ResPageV2Fragment) obj).onHeaderButtonClick(button1);
                return;
            default:
                GoOutAtomicInitHandler goOutAtomicInitHandler = h_2.b;
                ZV2RestaurantCardType4 zV2RestaurantCardType4 = (ZV2RestaurantCardType4) obj;
                // Tracking runs only when h_2.b is set, and sends the card's bottom container, or
                // null when the card has no data.
                if (goOutAtomicInitHandler != null) {
                    AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
                    V2RestaurantCardDataType4 v2RestaurantCardDataType4 = zV2RestaurantCardType4.getCardData();
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig,
                            v2RestaurantCardDataType4 != null ? v2RestaurantCardDataType4.getBottomContainer() : null, null, 14);
                }
                ZV2RestaurantCardType4.RestaurantCardType4Listener restaurantCardType4Listener = zV2RestaurantCardType4.getInteraction();
                if (restaurantCardType4Listener != null) {
                    // The listener receives the payload, not the bottom container read for
                    // tracking.
                    restaurantCardType4Listener.onBottomContainerClick((ActionItemData) serializable);
                    return;
                }
                return;
        }
    }
}
