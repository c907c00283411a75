package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Holder of the per-view animation-update callback type that the app's merged listener classes
 * implement (androidx.media3.exoplayer.analytics.u). The library's own type of this role is not
 * visible outside its package, so the callback is declared here under the name its users give it.
 */
public final class i_2 {
    private i_2() {
    }

    /** Called on each animation frame with the animator and one of the views it drives. */
    public interface a_2 {
        void a(ValueAnimator valueAnimator, View view);
    }
}
