package com.zomato.ui.atomiclib.molecules

import android.view.View
import com.airbnb.lottie.LottieListener

/**
 * Failure listener of the right container's animation: when it cannot be loaded, the animation,
 * its container and the mic separator are hidden.
 */
class SearchBarLottieFailureListener(private val searchBar: VSearchBar) : LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        searchBar.rightAnimationView.visibility = View.GONE
        searchBar.rightContainer.visibility = View.GONE
        searchBar.micSeparator.visibility = View.GONE
    }
}
