/*
 * Runnable that reads a CustomBehavior's scroll delta and state and, when the delta crosses a
 * threshold, stores the translation range in offsets[1] and animates the view's offset using the
 * behavior's interpolator and duration. A large positive delta while SHOWN runs a 0-to-range
 * animation with the hide listeners. A large negative delta while HIDDEN runs a range-to-0
 * animation with the show listeners.
 */
package com.application.zomato.tabbed.fragment;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class BehaviorOffsetAnimator implements Runnable {
    public final CustomBehavior behavior;
    public final int[] offsets;
    public final View view;

    public BehaviorOffsetAnimator(CustomBehavior customBehavior, int[] offsets, View view) {
        this.behavior = customBehavior;
        this.offsets = offsets;
        this.view = view;
    }

    @Override
    public final void run() {
        ValueAnimator animator;
        ValueAnimator.AnimatorUpdateListener animatorUpdateListener;
        CustomBehavior customBehavior = this.behavior;
        int scrollDelta = customBehavior.scrollDelta;
        int range = customBehavior.translationRange;
        int[] offsets = this.offsets;
        View view = this.view;
        long duration = customBehavior.animationDuration;
        FastOutSlowInInterpolator fastOutSlowInInterpolator = customBehavior.interpolator;
        // Hiding needs scrollDelta above twice the range while SHOWN; with range 100, a delta of
        // 250 hides and 150 does not, and any case that fails here goes on to the show test.
        if (scrollDelta <= range * 2 || customBehavior.currentState != CustomBehavior.CURRENT_STATE.SHOWN) {
            // Showing needs scrollDelta below minus the range while HIDDEN; with range 100, a
            // delta of -150 shows, while -50 returns with nothing changed.
            if (scrollDelta >= (-range) || customBehavior.currentState != CustomBehavior.CURRENT_STATE.HIDDEN) {
                return;
            }
            // offsets[1] is written even when targetView is null and no animation starts.
            offsets[1] = range;
            if (customBehavior.targetView != null) {
                animator = ValueAnimator.ofInt(range, 0);
                animator.setInterpolator(fastOutSlowInInterpolator);
                animatorUpdateListener = new HeaderOffsetUpdateListener(view, customBehavior);
                animator.addUpdateListener(animatorUpdateListener);
                animator.addListener(new ShowStateListener(customBehavior));
                animator.setDuration(duration);
                animator.start();
            }
            return;
        }
        // As in the show branch, the range is recorded before the null check, so offsets changes
        // even without an animation.
        offsets[1] = range;
        if (customBehavior.targetView != null) {
            animator = ValueAnimator.ofInt(0, range);
            animator.setInterpolator(fastOutSlowInInterpolator);
            animatorUpdateListener = new BottomOffsetUpdateListener(view, customBehavior);
            animator.addUpdateListener(animatorUpdateListener);
            animator.addListener(new HideStateListener(customBehavior));
            animator.setDuration(duration);
            animator.start();
        }
    }
}
