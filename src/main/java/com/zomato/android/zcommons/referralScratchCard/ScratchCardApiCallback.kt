/*
 * Handles the request sent after a card is scratched. On success it posts a refresh-page event
 * carrying the same action and clears the scratch image's transition name. Failures are ignored.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.utils.CommonsEventKeys
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.network.ApiCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

class ScratchCardApiCallback(val apiCallAction: ApiCallActionData, val activity: ReferralScratchCardDetailActivity): ApiCallback<Any> {
    override fun onFailure(t: Throwable?) { }

    override fun onSuccess(response: Any) {
        // The fixed "refresh_event_card_scratched" string lets listeners of refreshPageEventKey
        // tell this refresh apart.
        EventBus.post(Event(CommonsEventKeys.refreshPageEventKey, RefreshPageData("refresh_event_card_scratched", apiCallAction)))
        activity.scratchImageView.transitionName = null
    }
}
