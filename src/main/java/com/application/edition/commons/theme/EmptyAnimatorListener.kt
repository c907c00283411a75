/*
 * Animator listener whose callbacks, including the two-argument onAnimationEnd overload, all do
 * nothing, so it can be passed wherever a listener is required.
 */
package com.application.edition.commons.theme

import android.animation.Animator

class EmptyAnimatorListener : android.animation.Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        //nothing
    }

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
