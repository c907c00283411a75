/*
 * Replays an AnimatorSet until the static GlowingChoicesUtils.counter reaches repeatCount, raising
 * the counter after each run.
 */
package com.zomato.android.zcommons.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;

public final class RepeatingAnimatorListener implements Animator.AnimatorListener {
    public final AnimatorSet animatorSet;
    public final int repeatCount;

    public RepeatingAnimatorListener(int i, AnimatorSet animatorSet) {
        this.repeatCount = i;
        this.animatorSet = animatorSet;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The counter is not reset here, so it counts runs across every user of it. Example:
        // counter 0 and repeatCount 3 give restarts after ends 1 and 2 and a stop at 3, three runs
        // in all.
        int i = GlowingChoicesUtils.counter + 1;
        GlowingChoicesUtils.counter = i;
        if (i < this.repeatCount) {
            AnimatorSet animatorSet = this.animatorSet;
            // Zeroing the delay makes the repeats start straight away.
            animatorSet.setStartDelay(0L);
            animatorSet.start();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
