/*
 * Kotlin no-argument callback that connects a ResCardV2Type3CarouselView to an InteractionsHandler
 * and adjusts the card's image. On invoke it gets a handler from the provider's handlerProvider,
 * sets it as the card's helper interaction, then finds the card's R.id.image child and sets its
 * aspect ratio to 1.65.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3CarouselView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

public final class HelperInteractionAction implements Function0 {
    public final ResCardV2Type3CarouselView snippet;
    public final InteractionProvider provider;

    public HelperInteractionAction(ResCardV2Type3CarouselView resCardV2Type3CarouselView, InteractionProvider interactionProvider) {
        this.snippet = resCardV2Type3CarouselView;
        this.provider = interactionProvider;
    }

    @Override
    public final Object invoke() {
        // The handler is requested from handlerProvider on every invoke, not stored in this
        // object.
        InteractionsHandler interactionsHandler = this.provider.handlerProvider.get();
        ResCardV2Type3CarouselView resCardV2Type3CarouselView = this.snippet;
        resCardV2Type3CarouselView.setHelperInteraction(interactionsHandler);
        ZRoundedImageView zRoundedImageView = (ZRoundedImageView) resCardV2Type3CarouselView.findViewById(R.id.image);
        // findViewById gives null when the card has no view with this id; only the aspect-ratio
        // step is then skipped, and the handler set above stays in place.
        if (zRoundedImageView != null) {
            zRoundedImageView.setAspectRatio(1.65f);
        }
        return Unit.INSTANCE;
    }
}
