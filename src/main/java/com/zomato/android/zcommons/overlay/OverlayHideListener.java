package com.zomato.android.zcommons.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Ends the animated hide of setItemAnimated: once the hide animation is over the overlay is gone,
 * and the listener detaches itself so the reused animator does not hide the overlay again.
 */
public final class OverlayHideListener extends AnimatorListenerAdapter {
    public final BaseNitroOverlay overlay;
    public final ObjectAnimator animator;

    public OverlayHideListener(BaseNitroOverlay baseNitroOverlay, ObjectAnimator objectAnimator) {
        this.overlay = baseNitroOverlay;
        this.animator = objectAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.overlay.setVisibility(View.GONE);
        this.animator.removeListener(this);
    }
}
