/*
 * Click listener for two snippet views, chosen by clickType. 0 passes a cart item's horizontal
 * image click action to the cart item interaction. Any other value tracks the image-text type 10
 * right button, then hands the snippet data to that view's interaction. What holder and item mean
 * depends on clickType, so the constructor arguments must match the chosen branch.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ImageTextSnippetType10View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10;

public final class CartItemClickListener implements View.OnClickListener {

    public final int clickType;
    public final Object holder;
    public final Object item;

    public CartItemClickListener(int n, Object object, Object object2) {
        this.clickType = n;
        this.holder = object;
        this.item = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            default: {
                GoOutAtomicInitHandler goOutAtomicInitHandler = h_2.b;
                // Here holder is the snippet data and item is the ImageTextSnippetType10View. The
                // cast runs before the tracking check, so a wrong type fails even when tracking is
                // skipped.
                V2ImageTextSnippetDataType10 snippetData = (V2ImageTextSnippetDataType10)this.holder;
                if (goOutAtomicInitHandler != null) {
                    int instance = ImageTextSnippetType10View.defaultFlag;
                    TrackingProvider.TrackingProviderDefaults.trackEvent(AtomicInitConfig.INSTANCE, snippetData.getRightButton(), null, 14);
                }
                // Tracking comes before the callback. The callback is skipped only when the view
                // has no interaction.
                ImageTextInteraction interaction = ((ImageTextSnippetType10View)this.item).getInteraction();
                if (interaction != null) {
                    interaction.onImageTextType7V10ActionClick(snippetData);
                }
                break;
            }
            case 0: {
                CartItemSnippetType1.CartItemInteraction interaction = ((CartItemSnippetType1)this.holder).getInteraction();
                if (interaction != null) {
                    interaction.onCartItemSnippetType1HorizontalImageClicked(((ImageData)this.item).getClickAction());
                }
                break;
            }
        }
    }
}
