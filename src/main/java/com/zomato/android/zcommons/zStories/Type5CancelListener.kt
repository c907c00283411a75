package com.zomato.android.zcommons.zStories

import android.animation.Animator

/**
 * Added to each of the story's text animators (as Type7StartRunnable.CancelListener is for type 7):
 * a cancelled animation marks the next advance to be skipped, which the advance listener then resets.
 */
class Type5CancelListener(val fragment: ZStoryFragmentType5): Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator?) {
        fragment.skipNextAdvance = true
    }

    override fun onAnimationEnd(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
