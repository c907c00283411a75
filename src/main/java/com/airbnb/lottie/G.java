package com.airbnb.lottie;

/** Listener for a loaded composition under its R8 name: a receives the composition. */
public interface G extends LottieListener<LottieComposition> {
    void a(LottieComposition composition);

    @Override
    default void onResult(LottieComposition result) {
        a(result);
    }
}
