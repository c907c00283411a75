/*
 * Receives a loaded Lottie composition and hands it to the host view through
 * setTailAnimationComposition. Storing it is the only effect; the listener keeps no state beyond
 * its host reference.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class InteractiveType1ThirdCompositionListener implements LottieListener<LottieComposition> {
    public final InteractiveSnippetType1View host;

    public InteractiveType1ThirdCompositionListener(InteractiveSnippetType1View interactiveSnippetType1View) {
        this.host = interactiveSnippetType1View;
    }

    @Override
    public final void onResult(LottieComposition obj) {
        LottieComposition composition = (LottieComposition) obj;
        this.host.setTailAnimationComposition(composition);
    }
}
