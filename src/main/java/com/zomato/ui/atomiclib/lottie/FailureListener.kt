package com.zomato.ui.atomiclib.lottie

import com.airbnb.lottie.LottieListener

/**
 * A lottie failure listener that only needs to know that loading failed, not why.
 */
interface FailureListener : LottieListener<Throwable> {
    fun onFailure()

    override fun onResult(result: Throwable) = onFailure()
}
