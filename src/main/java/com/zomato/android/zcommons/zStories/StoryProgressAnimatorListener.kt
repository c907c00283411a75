/*
 * Drives a story fragment from the lifecycle of its progress animator. When the animation ends and
 * the activity is still alive, it detaches all listeners, then either clears the fragment's cancel
 * flag or moves on through onStoryTapped. On cancel it sets a ProgressBar target to 1000000 unless
 * the fragment's cancel flag is set, and to 0 if it is.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import android.view.View
import android.widget.ProgressBar

class StoryProgressAnimatorListener(val storyFragment: ZStoryFragmentType3, val targetView: View?) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        storyFragment.let {
            if (it.activity != null && it.activity?.isFinishing != true) {
                // Removing the listeners first means this listener is not called again by the same
                // animator.
                it.progressAnimator?.removeAllListeners()
                if (it.animationCancelled) {
                    // Reset the cancellation flag for future animation attempts
                    it.animationCancelled = false
                } else {
                    // Handle animation completion based on specific conditions
                    if (it.resumeOnEnd) {
                        it.onStoryTapped()
                    } else {
                        it.onStoryTapped()
                    }
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (!storyFragment.animationCancelled) {
            targetView?.apply {
                if (this is ProgressBar) {
                    progress = 1000000
                }
            }
        } else {
            targetView?.apply {
                if (this is ProgressBar) {
                    progress = 0
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No action needed for repeat
    }

    override fun onAnimationStart(animation: Animator) {
        // No action needed for start
    }
}
