/*
 * Records a "Notification_Delivered" event through CleverTapHelper for each notification event it
 * is given, with campaign id, channel state and campaign type.
 */
package com.application.zomato.gooutandroid.init.push

import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.application.zomato.gooutandroid.init.tracking.ReviewRequestFactory

class CleverTapDeliveryTracker : CleverTapNotificationParser.EventTracker {
    override fun track(event: CleverTapNotificationEvent) {
        CleverTapHelper.recordEvent(
            ReviewRequestFactory.buildReviewRequest("Notification_Delivered").apply {
                putParam(event.campaignId, "Campaign_ID")
                putParam(event.isNotificationChannelActive, "Notification_Channel_Active")
                putParam(event.campaignType, "Campaign_Type")
                // Only whether an image key exists is sent, as a Boolean, not the key.
                putParam(event.campaignImageKey != null, "image")
            },
        )
    }
}
