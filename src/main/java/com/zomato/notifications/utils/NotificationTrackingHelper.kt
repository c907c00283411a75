/*
 * Sends notification-kit tracking events by filling a Jumbo event builder and calling track on it;
 * the shorter methods set only some fields and leave the rest null. buildBody turns a payload's
 * ids and channel state into a JSON string.
 */
package com.zomato.notifications.utils

import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.notifications.notification.data.NotificationPayload
import org.json.JSONObject

/** Sends the notification kit's tracking events; fields left null are not sent. */
class NotificationTrackingHelper {
    companion object {
        @JvmStatic
        fun trackEvent(
            eventName: NotificationTracking.EventName,
            entityType: NotificationTracking.EntityType? = null,
            body: String? = null,
            flowType: NotificationTracking.FlowType? = null,
            errorMessage: String? = null,
            stackTrace: String? = null,
            eventSourceType: NotificationTracking.NotificationEventSourceType? = null
        ) {
            // Each argument goes into a builder field with a different name: entity type into
            // category, flow type into label, error message into description, stack trace into
            // data, and source type into eventKey. Enums are sent by their name, so renaming a
            // constant changes the value that is recorded.
            JumboEventFactory.newBuilder().apply {
                this.eventName = eventName.name
                category = entityType?.name
                payload = body
                label = flowType?.name
                description = errorMessage
                data = stackTrace
                eventKey = eventSourceType?.name
            }.track()
        }

        /** The same event under the names its callers use. */
        @JvmStatic
        fun track(eventName: NotificationTracking.EventName, errorMessage: String? = null, stackTrace: String? = null) =
            trackEvent(eventName, errorMessage = errorMessage, stackTrace = stackTrace)

        @JvmStatic
        fun trackNotificationEvent(eventName: NotificationTracking.EventName) = trackEvent(eventName)

        /**
         * Only the event name and its source are filled in; when no source is given, eventKey
         * stays null.
         */
        @JvmStatic
        fun trackPermissionEvent(
            eventName: NotificationTracking.EventName,
            source: NotificationTracking.NotificationEventSourceType? = null
        ) = trackEvent(eventName, eventSourceType = source)

        /** The body of an impression event: which notification arrived and whether it could be shown. */
        @JvmStatic
        fun buildBody(notificationPayload: NotificationPayload, isChannelRegistered: Boolean, configNotified: Boolean?): String =
            JSONObject().apply {
                // notificationId is the numeric notification_id, or the hash of a non-numeric one,
                // and 0 when the key is absent.
                put("notification_id", notificationPayload.notificationId)
                put("template_id", notificationPayload.templateId)
                // A null channel id or a null configNotified leaves that key out, because
                // JSONObject.put removes the key when the value is null.
                put("channel_id", notificationPayload.channelId)
                put("is_channel_registered", isChannelRegistered)
                put("config_notified", configNotified)
            }.toString()
    }
}
