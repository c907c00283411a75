package com.application.zomato.gooutandroid.init.push

import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.application.zomato.gooutandroid.init.tracking.ReviewRequestFactory

class CleverTapDeliveryTracker : CleverTapNotificationParser.EventTracker {
    override fun track(event: CleverTapNotificationEvent) {
        // Image presence is sent as a boolean derived from a non-null image key, not the key
        // itself.
        CleverTapHelper.recordEvent(
            ReviewRequestFactory.buildReviewRequest("Notification_Delivered")
                .addKeyValue(event.campaignId, "Campaign_ID")
                .addKeyValue(event.isNotificationChannelActive, "Notification_Channel_Active")
                .addKeyValue(event.campaignType, "Campaign_Type")
                .addKeyValue(event.campaignImageKey != null, "image"),
        )
    }
}
