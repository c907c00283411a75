/*
 * Bridges an Animator to a suspended coroutine: the only callback with an effect is the end one,
 * which resumes the waiting continuation so the suspending caller continues.
 */
package com.application.zomato.eduikit.chat

import android.animation.Animator
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FnfRepository(val continuation: CancellableContinuation<Unit>) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Cancelling an animator also reports its end, so this guard skips a continuation that is
        // already cancelled or resumed.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
