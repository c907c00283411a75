/*
 * Pauses a type-1 story while it is held: a long press sets the fragment's isHolding flag and
 * pauses its progress animator.
 */
package com.zomato.android.zcommons.zStories;

import android.animation.Animator;
import android.view.View;

public final class Type1LongClickListener implements View.OnLongClickListener {
    public final ZStoryFragmentType1 storyFragment;

    public Type1LongClickListener(ZStoryFragmentType1 storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ZStoryFragmentType1 storyFragment = this.storyFragment;
        storyFragment.isHolding = true;
        Animator animator = storyFragment.progressAnimator;
        // Only a running animator is paused, and returning true consumes the long press so the
        // view does not also deliver a click.
        if (animator != null && animator.isRunning()) {
            Animator animator2 = storyFragment.progressAnimator;
            if (animator2 != null) {
                animator2.pause();
            }
        }
        return true;
    }
}
