package com.zomato.ui.atomiclib.molecules

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener

/**
 * Result listener of the right container's animation task: the loaded composition is set on the
 * animation view, which then calls its composition-loaded listener (SearchBarCompositionListener).
 * VSearchBar registers it inside a try, so a composition the view rejects while the task already
 * holds its result is caught and logged there.
 */
class SearchBarLottieFailureListener(private val searchBar: VSearchBar) : LottieListener<LottieComposition> {

    override fun onResult(result: LottieComposition) {
        searchBar.rightAnimationView.setComposition(result)
    }
}
