/*
 * Shows the view while an aerobar "view cart" animation runs and hides it once the animation ends
 * or is cancelled. On start it logs a GlowImpression for the key "aerobar_view_cart", using the
 * shared GlowingChoicesUtils.shownChoiceKeys list as the record of which glows are still pending.
 */
package com.zomato.android.zcommons.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.zomato.commons.helpers.BasePreferencesManager;

import java.util.ArrayList;

public final class AerobarViewCartAnimatorListener implements Animator.AnimatorListener {
    public final ObjectAnimator animator;
    public final long duration;
    public final int position;
    public final String source;
    public final View view;

    public AerobarViewCartAnimatorListener(View view, ObjectAnimator objectAnimator, String str, int i, long j) {
        this.view = view;
        this.animator = objectAnimator;
        this.source = str;
        this.position = i;
        this.duration = j;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // 8 is View.GONE, so a cancelled run leaves the view hidden just like a finished one.
        this.view.setVisibility(8);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.view.setVisibility(0);
        // Clearing the start delay makes any later start of the same animator begin at once
        // instead of waiting again.
        this.animator.setStartDelay(0L);
        ArrayList shownChoiceKeys = GlowingChoicesUtils.shownChoiceKeys;
        // The key is removed before tracking, so the impression fires at most once while the key
        // stays out of the list; the current time is also stored under the same key.
        if (shownChoiceKeys.contains("aerobar_view_cart")) {
            shownChoiceKeys.remove("aerobar_view_cart");
            BasePreferencesManager.putLong(System.currentTimeMillis(), "aerobar_view_cart");
            String num = Integer.toString(this.position);
            String l = Long.toString(this.duration);
            GlowingChoicesUtils.trackJumboEvent("GlowImpression", "aerobar_view_cart", this.source, num, l);
        }
    }
}
