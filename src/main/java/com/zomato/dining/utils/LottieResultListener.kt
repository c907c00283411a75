/*
 * Receives a Lottie result for a target view. With the error type, it casts the result to
 * Throwable, hides the view and logs the error. Otherwise it casts the result to LottieComposition
 * and sets it on the tip checkbox title Lottie view of a V3ImageTextSnippetType43View.
 */
package com.zomato.dining.utils

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View

// resultType 0 handles a load failure; any other value applies a loaded composition
class LottieResultListener(val targetView: View, val resultType: Int) :
    LottieListener<Any?> {
    /**
     * Both branches cast without checks. A target view or result of another type throws
     * ClassCastException.
     */
    override fun onResult(result: Any?) {
        when (resultType) {
            ERROR_RESULT_TYPE -> {
                val throwable = result as Throwable
                val lottieView = targetView as ZLottieAnimationView
                lottieView.visibility = View.GONE
                AtomicContextHolder.logException(throwable)
            }
            else -> {
                val composition = result as LottieComposition
                val v3DiningSnippetType43 = targetView as V3ImageTextSnippetType43View
                // If tipCheckBoxTitleLottie is null, the composition is dropped.
                v3DiningSnippetType43.tipCheckBoxTitleLottie?.setComposition(composition)
            }
        }
    }

    companion object {
        /**
         * This constant is private, so Base360Activity declares its own constant with the same
         * value 0 when it builds this listener.
         */
        private const val ERROR_RESULT_TYPE = 0
    }
}
