package com.airbnb.lottie;

/** Listener for a loaded composition under its R8 name: a receives the composition. */
public interface G extends LottieOnCompositionLoadedListener {
    void a(LottieComposition composition);

    @Override
    default void onCompositionLoaded(LottieComposition composition) {
        a(composition);
    }
}
