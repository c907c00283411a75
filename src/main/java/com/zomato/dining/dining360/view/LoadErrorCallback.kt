/*
 * Handles a failure of the loader animation by hiding it and logging the throwable.
 */
package com.zomato.dining.dining360.view

import android.view.View
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class LoadErrorCallback(private val activity: Dining360Activity) : LottieListener<Throwable> {

    override fun onResult(result: Throwable) {
        activity.loaderLottie?.visibility = View.GONE
        AtomicContextHolder.logException(result)
    }
}
