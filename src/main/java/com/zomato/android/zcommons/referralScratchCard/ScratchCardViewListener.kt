/*
 * Reacts to the scratch view, doing work only on completion. It hides and clears the scratch layer
 * and drops the overlay from the detail data. It then animates the offer details and share views
 * in, fires the success request with ScratchCardApiCallback, and plays the revealed background
 * animation when a URL is present.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import com.zomato.android.zcommons.utils.ApiCallUtils
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.atom.ZScratchViewV2

class ScratchCardViewListener(val activity: ReferralScratchCardDetailActivity): ZScratchViewV2.ScratchListener {
    override fun onScratchStart() {}
    override fun onScratchProgress(view: ZScratchViewV2?, percent: Float) {}
    override fun onScratchComplete(view: ZScratchViewV2?) {
        view?.visibility = View.GONE
        view?.clear()
        // Nulling overlayContainer here means the overlay check below always passes, so the
        // animation plays whenever a URL exists.
        activity.detailData?.overlayContainer = null

        ReferralScratchCardDetailActivity.animateViews(true, true, activity.offerDetail, activity.shareContent, activity.share)

        // Only an ApiCallActionData success action sends a request; any other type or null does
        // nothing.
        val successAction = activity.detailData?.successAction
        ((successAction?.actionData as? ApiCallActionData)?.let { apiCallAction ->
            ApiCallUtils.callApi(activity.currentTag, apiCallAction, null, callback = ScratchCardApiCallback(apiCallAction, activity))
        })
        if(!activity.detailData?.revealedData?.bgImage?.animationData?.url.isNullOrEmpty()) {
            if(activity.detailData?.overlayContainer == null){
                activity.animatedImage.setAnimationFromUrl(activity.detailData?.revealedData?.bgImage?.animationData?.url)
                activity.animatedImage.visibility = View.VISIBLE
            }
        }else{
            activity.animatedImage.visibility = View.GONE
        }
    }
}
