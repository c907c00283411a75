/*
 * Pauses a type-2 story on long press, after setting its isHolding flag, and picks the path by the
 * fragment's hasLottieAnimation flag. Lottie stories pause both the story callback and the Lottie
 * view, while other stories pause only the progress animator.
 */
package com.zomato.android.zcommons.zStories;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class Type2LongClickListener implements View.OnLongClickListener {
    public final ZStoryFragmentType2 storyFragment;

    public Type2LongClickListener(ZStoryFragmentType2 storyFragment) {
        this.storyFragment = storyFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        ZStoryFragmentType2 storyFragment = this.storyFragment;
        storyFragment.isHolding = true;
        // In the Lottie branch the progress animator is left alone, and in the other branch the
        // story callback is never told, so each kind of story is paused through exactly one path.
        if (storyFragment.hasLottieAnimation) {
            ZStoriesViewCallbacks callbacks = storyFragment.storyCallback;
            if (callbacks != null) {
                callbacks.pauseStory();
            }
            LottieAnimationView lottieAnimationView = storyFragment.lottieAnimationView;
            if (lottieAnimationView != null) {
                lottieAnimationView.pauseAnimation();
            }
        } else {
            Animator animator = storyFragment.progressAnimator;
            if (animator != null && animator.isRunning()) {
                Animator animator2 = storyFragment.progressAnimator;
                if (animator2 != null) {
                    animator2.pause();
                }
            }
        }
        return true;
    }
}
