/*
 * Drives the step from one text container of a type-7 story to the next as a chain of animators
 * joined by listeners, with the fragment holding the cancel flag and the current animators. run
 * fades the text container out over half the transition gap and stores that animator as
 * primaryAnimator. If it ends without being cancelled, AdvanceListener starts a second fade for
 * the next index after the current container's duration and stores it as secondaryAnimator, and
 * Type7TextAnimatorListener then renders that container. CancelListener on both animators sets
 * isAnimationCancelled, which the next AdvanceListener end reads and resets.
 */
package com.zomato.android.zcommons.zStories

import android.animation.Animator
import com.zomato.android.zcommons.zStories.data.TextContainerData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class Type7StartRunnable(
    val fragment: ZStoryFragmentType7,
    val index: Int,
    val data: TextContainerData?
) : Runnable {
    override fun run() {
        with(fragment) {
            // Precondition: textContainer must be non-null when this runs, or the !! throws.
            AnimatorUtil.fadeOutSlideUp(textContainer!!, transitionGapMs / 2).apply {
                addListener(AdvanceListener(fragment, index, data))
                addListener(CancelListener(fragment))
            }.let {
                it.start()
                primaryAnimator = it
            }

        }
    }

    class AdvanceListener(val fragment: ZStoryFragmentType7, val index: Int, val data: TextContainerData?): Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            if (fragment.isAnimationCancelled.not()) {
                val nextIndex = index + 1
                val duration = data?.duration
                // Nothing is chained past the last container: with 3 containers and index 2,
                // nextIndex 3 is not below 3, so the chain stops; a missing list counts as size 0.
                if (nextIndex < (fragment.storyData?.textContainers?.size ?: 0)) {
                    val data1 = ViewUtils3.getItemOrNull(nextIndex, fragment.storyData?.textContainers) as TextContainerData?
                    fragment.textContainer?.let {
                        AnimatorUtil.fadeOutSlideUp(it, fragment.transitionGapMs / 2, 0f).apply {
                            addListener(Type7TextAnimatorListener(fragment, data1, nextIndex))
                            addListener(CancelListener(fragment))
                        }.apply {
                            // The delay is the current container's duration in seconds, for
                            // example 2.5 gives 2500 ms, or 3000 ms when none is set, so each text
                            // stays for its own time before the next fade.
                            startDelay = duration?.times(1000)?.toLong() ?: 3000L
                            start()
                            fragment.secondaryAnimator = this
                        }
                    }
                }
            } else {
                // On Android, onAnimationEnd follows onAnimationCancel, so CancelListener has
                // already set the flag; the end is skipped without chaining, and the flag is reset
                // so the next chain is not blocked.
                fragment.isAnimationCancelled = false
            }
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    }

    /**
     * Only records cancellation; AdvanceListener.onAnimationEnd reads the flag and resets it.
     */
    class CancelListener(val fragment: ZStoryFragmentType7): Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator?) {
            fragment.isAnimationCancelled = true
        }

        override fun onAnimationEnd(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    }
}
