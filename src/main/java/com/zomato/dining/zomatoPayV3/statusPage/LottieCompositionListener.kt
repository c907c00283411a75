/*
 * Applies a loaded Lottie composition to a view, and hides the view instead if applying it throws.
 * A crash event is logged only when the exception carries a cause and a logger has been set up.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.LottieCompositionException

class LottieCompositionListener(val animationView: ZLottieAnimationView) :
    LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition?) {
        try {
            // A null result makes !! throw, which the catch below handles by hiding the view.
            animationView.setComposition(result!!)
        } catch (e: Exception) {
            animationView.visibility = View.GONE
            // An exception without a cause, such as the one from !! on null, hides the view but is
            // not logged.
            e.cause?.let { cause ->
                if (AtomicContextHolder.logger != null) {
                    val crashEvent = LottieCompositionException("ZPay Crystal header lottie crash", cause)
                    CrashLogger.logException(crashEvent)
                }
            }
        }
    }
}
