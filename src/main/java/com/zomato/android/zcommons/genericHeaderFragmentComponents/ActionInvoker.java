/*
 * Packs four deferred actions into one no-argument Kotlin function. Kind picks the body, and the
 * two stored objects are cast to what that body needs, so a mismatched pair fails only when
 * invoked. The bodies resize a container, start a cart fetch, log a failed cart load with the
 * device location, or wire a carousel snippet to its renderer's interactions, and each returns
 * Unit.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents;

import android.view.View;
import android.view.ViewGroup;

import com.zomato.cartkit.basecart.CartViewModel;
import com.zomato.dining.zomatoPayV3.ZomatoPayTrackingHelper;
import com.zomato.android.locationkit.utils.ZomatoLocationManager;
import com.library.zomato.jumbo2.tables.JumboEventFactory;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.CarouselListType3Snippet;
import com.zomato.ui.lib.utils.rv.viewrenderer.CarouselListType3VR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

public final class ActionInvoker implements Function0 {
    // Selects which action body runs on the two captured values.
    public final int kind;

    public final Object first;

    public final Object second;

    public ActionInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Copies the view's current height as the container's minimum height; before the view
            // is laid out, getHeight is 0, so no height is reserved.
            case 0:
                ((ViewGroup) this.first).setMinimumHeight(((View) this.second).getHeight());
                return Unit.INSTANCE;
            // The second value is passed as the string argument of fetchCart, and the other two
            // arguments stay null.
            case 1:
                ((CartViewModel) this.first).fetchCart(null, (String) this.second, null);
                return Unit.INSTANCE;
            case 2:
                JumboEventFactory.JumboEventBuilder jumboEventBuilder = JumboEventFactory.newBuilder();
                jumboEventBuilder.eventName = "gold_special_cart_load_failed";
                jumboEventBuilder.eventValue = (String) this.first;
                ZomatoLocationManager.Companion.getClass();
                // Latitude and longitude go in as strings at value slots 8 and 9, read from the
                // location manager at the moment of invoke.
                jumboEventBuilder.setValueAt(8, String.valueOf(ZomatoLocationManager.Companion.getInstance().getLocationProvider().getLatitude()));
                jumboEventBuilder.setValueAt(9, String.valueOf(ZomatoLocationManager.Companion.getInstance().getLocationProvider().getLongitude()));
                ZomatoPayTrackingHelper zomatoPayTrackingHelper = (ZomatoPayTrackingHelper) this.second;
                zomatoPayTrackingHelper.getClass();
                // Slot 10 always gets the helper's string form of true.
                jumboEventBuilder.setValueAt(10, ZomatoPayTrackingHelper.INSTANCE.booleanToString(true));
                jumboEventBuilder.track();
                return Unit.INSTANCE;
            default:
                InteractionsHandler interactionsHandler = ((CarouselListType3VR) this.second).interactionRef.get();
                ((CarouselListType3Snippet) this.first).setHelperInteraction(interactionsHandler);
                ZRoundedImageView zRoundedImageView = (ZRoundedImageView) ((CarouselListType3Snippet) this.first).findViewById(R.id.image);
                // findViewById may return null, so the 1.65 aspect ratio is applied only when the
                // image view exists.
                if (zRoundedImageView != null) {
                    zRoundedImageView.setAspectRatio(1.65f);
                }
                return Unit.INSTANCE;
        }
    }
}
