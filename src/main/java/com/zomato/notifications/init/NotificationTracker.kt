/*
 * Reports notification-permission events. trackPermissionChoice sends both a generic Jumbo event
 * and a typed notification-tracking event, while trackPromptClick and trackNonFatal only forward
 * to trackPermissionChoice and trackError. Implementers must supply trackPermissionResult and
 * trackError.
 */
package com.zomato.notifications.init

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.notifications.utils.NotificationTrackingHelper

interface NotificationTracker {

    fun trackPermissionChoice(accepted: Boolean) {
        // The choice is not tied to a particular screen, so the source type is left unspecified.
        val sourceType = NotificationTracking.NotificationEventSourceType.TYPE_UNSPECIFIED
        val eventBuilder = JumboEventFactory.builder()
        eventBuilder.eventName = "enable_notification_tap"
        // The choice goes out as the string "1" when accepted and "0" when declined.
        eventBuilder.value = if (accepted) "1" else "0"
        Jumbo.trackEventRecord(eventBuilder.build())

        // The accepted flag picks the positive or negative pop-up button event.
        NotificationTrackingHelper.trackEvent(
            if (accepted) NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_POSITIVE_BUTTON_TAPPED
            else NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_NEGATIVE_BUTTON_TAPPED,
            eventSourceType = sourceType
        )
    }

    fun trackPermissionResult(accepted: Boolean)

    fun trackError(error: Throwable)

    /** A failure that must not stop the caller is reported like any other error. */
    fun trackNonFatal(error: Exception) {
        trackError(error)
    }

    /** A tap on the permission prompt is the user's permission choice. */
    fun trackPromptClick(accepted: Boolean) {
        trackPermissionChoice(accepted)
    }
}
