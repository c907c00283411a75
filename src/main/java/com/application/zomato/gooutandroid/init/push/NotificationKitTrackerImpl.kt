/*
 * Reports notification outcomes to analytics. A permission result is sent twice: once as a Jumbo
 * event named for granted or rejected, then through NotificationTrackingHelper with the matching
 * EventName. Errors go only to NotificationTrackingHelper, with their message and stack trace.
 */
package com.application.zomato.gooutandroid.init.push

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.library.zomato.jumbo2.tables.NotificationTracking.EventName
import com.zomato.notifications.init.NotificationTracker
import com.zomato.notifications.utils.NotificationTrackingHelper

class NotificationKitTrackerImpl : NotificationTracker {

    override fun trackPermissionResult(accepted: Boolean) {
        val notificationPermissionHandledEvent = JumboEventFactory.newEvent()
        if (accepted) {
            notificationPermissionHandledEvent.eventName = "NotificationPermissionGrantedEvent"
        } else {
            notificationPermissionHandledEvent.eventName = "NotificationPermissionRejectedEvent"
        }
        Jumbo.trackEvent(notificationPermissionHandledEvent.build())

        if (accepted) {
            NotificationTrackingHelper.track(EventName.EVENT_NAME_PERMISSION_GRANTED)
        } else {
            NotificationTrackingHelper.track(EventName.EVENT_NAME_PERMISSION_DENIED)
        }
    }

    override fun trackError(error: Throwable) {
        NotificationTrackingHelper.track(
            EventName.EVENT_NAME_NOTIFICATION_ERROR,
            errorMessage = error.message,
            stackTrace = error.stackTraceToString(),
        )
    }
}
