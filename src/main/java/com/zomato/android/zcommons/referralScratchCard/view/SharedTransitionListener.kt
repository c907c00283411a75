/*
 * Fades in the content container after a shared-element transition ends, then removes its own
 * listener so the fade runs only once.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.transition.Transition
import android.view.View

class SharedTransitionListener(private val activity : DetailedScratchCardActivityV3,private val secondActivity : DetailedScratchCardActivityV3) : Transition.TransitionListener{
    override fun onTransitionStart(transition: Transition?) {
    }

    override fun onTransitionEnd(transition: Transition?) {
        activity.binding.contentContainer.visibility = View.VISIBLE
        // Alpha is set to 0 first, so the 300 ms fade always starts from transparent, even if the
        // view was visible before.
        activity.binding.contentContainer.alpha = 0f
        activity.binding.contentContainer.animate().alpha(1f).setDuration(300).start()
        // The listener removes itself from secondActivity's enter transition, which may be a
        // different instance from activity.
        secondActivity.window.sharedElementEnterTransition.removeListener(this)
    }

    override fun onTransitionCancel(transition: Transition?) {
    }

    override fun onTransitionPause(transition: Transition?) {
    }

    override fun onTransitionResume(transition: Transition?) {
    }

}
