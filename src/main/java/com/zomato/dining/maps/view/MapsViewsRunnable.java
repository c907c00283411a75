/*
 * Holds one deferred UI task, picked by the int given at construction, to be run later through
 * Runnable.run. Type 0 slides the map fragment's floating controls aside by an offset derived from
 * the recycler view height. It also returns the recycler view to its laid-out position, all as 500
 * ms animations started one after another without waiting. Any other type starts playback on a
 * video snippet. Each fragment view is null-checked, so the task does nothing for views that are
 * not set.
 */
package com.zomato.dining.maps.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetType1;

import ticketnew.android.ui.R;

// Runs one of several posted tasks, selected by type.
public final class MapsViewsRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The argument order is target first, then type, which is the reverse of the click listeners
     * in this package.
     */
    public MapsViewsRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DiningMapsFragment fragment = (DiningMapsFragment) this.target;
                // iconSize is the offset used only when recyclerView is null.
                float f = fragment.iconSize;
                View recyclerView = fragment.recyclerView;
                if (recyclerView != null) {
                    // Example: with a 300 px tall recycler view and a spacing that resolves to 4
                    // px, f = 304, so each control below moves 304 px.
                    f = (float) recyclerView.getHeight() + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro);
                }
                View linearLayout = fragment.bottomIcon2;
                if (linearLayout != null) {
                    ViewPropertyAnimator animate = linearLayout.animate();
                    // bottomIcon2 and topRightContainer move sideways by f.
                    ViewPropertyAnimator translationX = animate != null ? animate.translationX(f) : null;
                    if (translationX != null) {
                        ViewPropertyAnimator duration = translationX.setDuration(500L);
                        if (duration != null) {
                            duration.start();
                        }
                    }
                }
                View frameLayout = fragment.topRightContainer;
                if (frameLayout != null) {
                    ViewPropertyAnimator animate2 = frameLayout.animate();
                    ViewPropertyAnimator translationX2 = animate2 != null ? animate2.translationX(f) : null;
                    if (translationX2 != null) {
                        ViewPropertyAnimator duration2 = translationX2.setDuration(500L);
                        if (duration2 != null) {
                            duration2.start();
                        }
                    }
                }
                View imageView = fragment.resetIcon;
                if (imageView != null) {
                    ViewPropertyAnimator animate3 = imageView.animate();
                    // resetIcon moves up by f, because the Y translation is negated, so it clears
                    // the same distance the other controls move sideways.
                    ViewPropertyAnimator translationY = animate3 != null ? animate3.translationY(-f) : null;
                    if (translationY != null) {
                        ViewPropertyAnimator duration3 = translationY.setDuration(500L);
                        if (duration3 != null) {
                            duration3.start();
                        }
                    }
                }
                View recyclerView2 = fragment.recyclerView;
                if (recyclerView2 != null) {
                    ViewPropertyAnimator animate4 = recyclerView2.animate();
                    // A Y translation of 0 returns the recycler view to its laid-out position. Its
                    // animation starts right after the others, so all four run together.
                    ViewPropertyAnimator translationY2 = animate4 != null ? animate4.translationY(0.0f) : null;
                    if (translationY2 != null) {
                        ViewPropertyAnimator duration4 = translationY2.setDuration(500L);
                        if (duration4 != null) {
                            duration4.start();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any type other than 0 treats target as a CrystalVideoSnippetType1.
            default:
                ((CrystalVideoSnippetType1) this.target).startPlayback();
                return;
        }
    }
}
