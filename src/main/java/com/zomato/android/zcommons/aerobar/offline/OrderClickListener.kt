package com.zomato.android.zcommons.aerobar.offline

import android.view.View
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper

/**
 * Click on an offline order row or its button (one listener serves both). The tap is tracked
 * under the same kind the row's impression was tracked as: the order itself when the row carries
 * data (error-icon button), chat support otherwise.
 */
class OrderClickListener(
    private val data: OfflineOrderData,
    private val holder: OfflineOrderViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val eventName = if (data.data != null) "order_click_from_error_page" else "support_click_from_error_page"
        AeroBarTrackingHelper.trackEvent(eventName, data.orderId, "", "")
    }
}
