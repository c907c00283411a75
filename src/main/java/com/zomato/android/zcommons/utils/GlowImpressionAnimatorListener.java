/*
 * Handles the "as_page_cta" glow. Each animation start stores the current time under that key, and
 * only the first run logs a GlowImpression. RepeatingAnimatorListener raises
 * GlowingChoicesUtils.counter after each run, so a repeat started through it skips tracking.
 */
package com.zomato.android.zcommons.utils;

import android.animation.Animator;

import com.zomato.commons.helpers.BasePreferencesManager;

import java.util.ArrayList;

public final class GlowImpressionAnimatorListener implements Animator.AnimatorListener {
    public final long duration;
    public final int position;
    public final String source;

    public GlowImpressionAnimatorListener(String str, int i, long j) {
        this.source = str;
        this.position = i;
        this.duration = j;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The timestamp is written on every start, repeats included.
        BasePreferencesManager.putLong(System.currentTimeMillis(), "as_page_cta");
        // Tracking needs both a counter of 0 and the key still pending; removing the key stops a
        // second impression even if the counter is later reset.
        if (GlowingChoicesUtils.counter == 0) {
            ArrayList shownChoiceKeys = GlowingChoicesUtils.shownChoiceKeys;
            if (shownChoiceKeys.contains("as_page_cta")) {
                shownChoiceKeys.remove("as_page_cta");
                String num = Integer.toString(this.position);
                String l = Long.toString(this.duration);
                GlowingChoicesUtils.trackJumboEvent("GlowImpression", "as_page_cta", this.source, num, l);
            }
        }
    }
}
