package com.zomato.android.zcommons.popups

import android.animation.Animator
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Listens to the popup's overlay confetti. [viewRef] holds the confetti view the popup looked up and
 * cached; once the confetti has played out, or is cancelled, the view is hidden again.
 */
class ConfettiAnimationListener(val viewRef: Ref.ObjectRef<Any?>) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        (viewRef.element as? View)?.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        (viewRef.element as? View)?.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}
