/*
 * Loads a themed Lottie animation from a URL for the fragment's billboard and swaps the static
 * image for the looping animated view. The load result goes to two listeners: the success listener
 * gets the fragment and the start time, and the failure listener gets the fragment and the
 * billboard info.
 */
package com.zomato.dining.search.view

import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieCompositionFactory
import com.zomato.android.zcommons.filters.data.SearchData

class BillboardAnimationSetup(
    private val fragment: DiningSearchV14Fragment,
    private val billBoardInfo: SearchData.BillBoardInfo
) {
    fun run() {
        // Taken before the load begins and handed to the success listener.
        val startTime= System.currentTimeMillis()
        val animationUrl = LottieCompositionFactory.fromUrl(
            fragment.context, billBoardInfo.image?.animationData?.themedAnimationData?.url
        )
        animationUrl.addListener(LottieCompositionLoadListener(fragment, startTime))
        animationUrl.addFailureListener(SearchV14LottieFailureListener(fragment, billBoardInfo))
        fragment.apply {
            // Hide the static billboard and show its animated version instead
            billboardImage?.visibility = View.GONE
            billboardLottie?.visibility = View.VISIBLE
            billboardLottie?.repeatMode = LottieDrawable.RESTART
            // Falls back to -1, which Lottie treats as repeating forever, when no count is given.
            billboardLottie?.repeatCount =
                billBoardInfo.image?.animationData?.themedAnimationData?.repeatCount ?: -1
            billboardLottie?.playAnimationSafely()
        }
    }
}
