/*
 * Once a Lottie composition finishes loading, schedules follow-up work on the host's Lottie view.
 * An i_2 runnable built from the host and the value 8 is posted with a 10 ms delay, so
 * getLottieView must not return null here.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1;

import androidx.appcompat.app.i_2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class InteractiveType1CompositionPoster implements LottieOnCompositionLoadedListener {
    public final InteractiveSnippetType1View host;

    public InteractiveType1CompositionPoster(InteractiveSnippetType1View interactiveSnippetType1View) {
        this.host = interactiveSnippetType1View;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        InteractiveSnippetType1View interactiveSnippetType1View = this.host;
        interactiveSnippetType1View.getLottieView().postDelayed(new i_2(interactiveSnippetType1View, 8), 10L);
    }
}
