/*
 * Handles the end of a story's progress animation. When the activity is alive and the fragment is
 * resumed, it either reports the finished story to the communicator or restarts the progress with
 * the same duration, depending on shouldAutoScroll. If neither condition holds, nothing happens.
 */
package com.jalmevel.dining.stories.type

import android.animation.Animator
import androidx.lifecycle.Lifecycle

class StoryAnimatorListener(private val fragment: EdStoryFragmentType4, private val d: Long?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) { }
    override fun onAnimationRepeat(animation: Animator) { }

    override fun onAnimationEnd(animation: Animator) {
        if(fragment.activity != null && fragment.activity?.isFinishing != true) {
            if(fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && fragment.shouldAutoScroll()) {
                fragment.communicator?.onStoryFinished()
            } else if(fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !fragment.shouldAutoScroll()) {
                fragment.startProgressAnimation(d)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // A cancelled animation resets the progress bar to zero.
        fragment.binding.videoProgress.progress = 0
    }
}
