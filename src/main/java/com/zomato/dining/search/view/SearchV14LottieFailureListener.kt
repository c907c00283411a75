/*
 * Handles a failed Lottie load for the search billboard. It logs the error, records a Jumbo event
 * carrying the themed animation URL, and then hides the billboard view and its container on the
 * fragment.
 */
package com.zomato.dining.search.view

import android.view.View
import co.touchlab.kermit.h_2
import com.airbnb.lottie.LottieListener
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.zomato.android.zcommons.filters.data.SearchData

class SearchV14LottieFailureListener(
    private val fragment: DiningSearchV14Fragment,
    private val billBoardInfo: SearchData.BillBoardInfo
) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        h_2.b?.logException(result!!)
        val builder = JumboEventFactory.builder()
        builder.eventName = "SearchV14FragmentLottieLoadFailedListener"
        // The URL is null if any link in the image chain is missing, and the event is still sent.
        builder.eventValue = billBoardInfo.image?.animationData?.themedAnimationData?.url
        Jumbo.trackEventRecord(builder.build())
        // The billboard cannot be shown without its animation
        fragment.billboardLottie?.visibility = View.GONE
        fragment.billBoardContainer?.visibility = View.GONE
    }
}
