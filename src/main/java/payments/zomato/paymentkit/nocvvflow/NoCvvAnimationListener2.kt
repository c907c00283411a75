/*
 * Sends one tracking event when the no-CVV animation starts and ignores the end, cancel and repeat
 * callbacks.
 */
package payments.zomato.paymentkit.nocvvflow

import android.animation.Animator
import payments.zomato.paymentkit.tracking.PaymentTracker

class NoCvvAnimationListener2 : Animator.AnimatorListener {
    /**
     * Loops call onAnimationRepeat instead, which does nothing, so the event is sent once per
     * start and not once per loop.
     */
    override fun onAnimationStart(animation: Animator) {
        PaymentTracker.trackEvent(
            "SdkNoCVVAnimation",
            28,
            "Shown",
            null,
            null,
            null
        )
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
