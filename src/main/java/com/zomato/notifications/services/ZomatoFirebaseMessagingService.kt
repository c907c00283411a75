/*
 * Receives push messages from Firebase Cloud Messaging, decides whether each one is shown,
 * cancelled or dropped, and records tracking events along the way. onMessageReceived logs receipt
 * and returns early for the legacy payload shape. It then builds a NotificationPayload, notifies
 * the configured listener and checks settings, validity and the processor's filters. After that it
 * runs the command, either showing a notification on a resolved channel or cancelling one by
 * template id. The shown flag and the channel-enabled result feed onNotificationProcessed and the
 * impression event. onNewToken queues a token sync, and onDestroy reports the ids held in
 * TrackNotificationHelper as received and then empties that store.
 */
package com.zomato.notifications.services

import android.content.Context
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.notifications.NotificationKitHolder
import com.zomato.notifications.notification.channels.ChannelNotRegisteredException
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.permission.NotificationSettingsHelper
import com.zomato.notifications.services.track.TrackAction
import com.zomato.notifications.services.track.TrackNotificationHelper
import com.zomato.notifications.utils.JumboUtils
import com.zomato.notifications.utils.NotificationTrackingHelper
import com.zomato.notifications.utils.PayloadUtils
import com.zomato.notifications.workers.fcmtokensync.FCMTokenSyncTask
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class ZomatoFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Receipt is logged before any early return, so legacy, disabled and invalid payloads still
     * leave a received event. The impression event at the end is sent only for payloads that get
     * past the parser hub, settings and validity checks, and filtered-out payloads still reach it.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // A failure in receipt logging is reported to the tracker as a non-fatal and does not stop
        // processing.
        try {
            logNotificationRecievedInService(message)
        } catch (e: Exception) {
          NotificationKitHolder.getTracker()?.trackNonFatal(
              NotificationRecievedNonFatal("IN_CATCH_BLOCK" + e.message ?: ""))
        }

        val data = message.data
        // Legacy payload format: only tracked, not processed
        if (
            data.containsKey("Notification") && data.containsKey("length") && !data.containsKey("title") && !data.containsKey(
                "message"
            )
        ) {
            NotificationTrackingHelper.trackEvent(
                NotificationTracking.EventName.EVENT_NAME_OLD_NOTIFICATION_PAYLOAD_RECEIVED_IN_SERVICE
            )
            Jumbo.trackEventRecord(
                JumboEventFactory.newBuilder().setEventName("OldNotificationPayloadReceived").build()
            )
            return
        }

        val notificationPayload = NotificationPayload.Companion.Builder(message.data).setRemoteMessage(message).build()
        // Without a parser hub nothing can be shown, so the message is dropped after only the
        // receipt log, before the config listener hears of it.
        val parserHub = NotificationKitHolder.parserHub ?: return
        // The config listener is notified before the disabled-notifications check, so it sees
        // payloads the user never sees. Its result, true or null, goes into the impression body.
        val configNotified = notifyConfig(notificationPayload)

        if(NotificationSettingsHelper.areNotificationsDisabled()) {
            return
        }
        // A PUSH with neither title nor message has nothing to display; other commands such as POP
        // are never marked invalid. Example: command "Push" (case ignored), title "", message null
        // gives invalid.
        notificationPayload.isInvalid =
            TextUtils.isEmpty(notificationPayload.title) && TextUtils.isEmpty(notificationPayload.message) && notificationPayload.command.equals(
                NotificationPayload.Command.PUSH.command, ignoreCase = true
            )

        // Stops at the first filter that rejects the payload
        val filteredOut = parserHub.processor?.let {
            // A null filter iterator counts as not filtered, and a null processor also yields
            // false through the elvis below.
            val filters = it.filterIterator() ?: return@let false
            filters.asSequence().any { filter -> filter.shouldFilter(notificationPayload) }
        } ?: false

        val notificationId = notificationPayload.data["notification_id"]
        val templateId = notificationPayload.templateId

        // This check comes after filtering, so the filters still run on payloads that are then
        // rejected here.
        if (notificationPayload.isInvalid) {
            handleInvalidInputPayload(notificationId, templateId)
            return
        }

        // Both flags stay false for filtered, POP and unrecognised commands, so those are reported
        // as not shown and not on a registered channel.
        var notificationDisplayed = false
        var isChannelRegistered = false
        if (!filteredOut) {
            when (NotificationPayload.Command.fromCommand(notificationPayload.command)) {
                NotificationPayload.Command.PUSH -> {
                    var pushPayload = notificationPayload
                    // A missing channel id is tracked and replaced with the registry's default in
                    // a rebuilt copy. The original notificationPayload keeps its empty channel id,
                    // and the later tracking calls use that original.
                    if (TextUtils.isEmpty(pushPayload.channelId) || pushPayload.channelId == "") {
                        trackUnassignedChannelId(notificationId, templateId)
                        pushPayload = NotificationPayload.Companion.Builder(notificationPayload).setChannelId(
                            parserHub.channelRegistry.getDefaultChannelId()
                        ).build()
                    }
                    val channelId = pushPayload.channelId
                    // The notification is shown before the channel is checked, so a channel the
                    // registry rejects still reaches showNotification. The exception only affects
                    // tracking and leaves isChannelRegistered false.
                    notificationDisplayed = parserHub.processor?.showNotification(pushPayload) ?: false
                    try {
                        isChannelRegistered = parserHub.channelRegistry.isChannelEnabled(channelId.orEmpty())
                    } catch (exception: ChannelNotRegisteredException) {
                        trackInvalidChannelId(pushPayload, channelId, exception)
                    }
                }
                NotificationPayload.Command.POP -> {
                    // POP removes a previously shown notification by its template id.
                    parserHub.processor?.cancelNotification(templateId)
                }
                else -> {

                }
            }
        }

        // The processing report and ads handling need a notification_id; payloads without one skip
        // both but still get an impression event.
        if (notificationId != null) {
            // Displayed is reported true only when showNotification returned true and the channel
            // is enabled, so a notification shown on a disabled channel is reported as not
            // displayed.
            parserHub.processor?.onNotificationProcessed(
                notificationId,
                notificationPayload.tag,
                isChannelRegistered,
                notificationDisplayed && isChannelRegistered,
                notificationPayload.priority
            )

            handleAdsServicePayload(notificationPayload)
        }

        trackImpressionEvent(notificationPayload, isChannelRegistered, configNotified)
    }

    /**
     * Both branches send the same body and flow type and differ only in entity type: ADS when the
     * extras source is "ads-service", otherwise unspecified.
     */
    private fun trackImpressionEvent(
        notificationPayload: NotificationPayload,
        isChannelRegistered: Boolean,
        configNotified: Boolean?
    ) {
        if (notificationPayload.extras["source"] == "ads-service") {
            NotificationTrackingHelper.trackEvent(
                eventName = NotificationTracking.EventName.EVENT_NAME_NOTIFICATION_IMPRESSION,
                entityType = NotificationTracking.EntityType.ENTITY_TYPE_ADS,
                body = NotificationTrackingHelper.buildBody(
                    notificationPayload,
                    isChannelRegistered,
                    configNotified
                ),
                flowType = getAssertedFlowType(notificationPayload)
            )
        } else {
            NotificationTrackingHelper.trackEvent(
                eventName = NotificationTracking.EventName.EVENT_NAME_NOTIFICATION_IMPRESSION,
                entityType = NotificationTracking.EntityType.ENTITY_TYPE_UNSPECIFIED,
                body = NotificationTrackingHelper.buildBody(
                    notificationPayload,
                    isChannelRegistered,
                    configNotified
                ),
                flowType = getAssertedFlowType(notificationPayload)
            )
        }
    }

    /**
     * A missing flow_type extra is passed to FlowType.fromString as an empty string.
     */
    private fun getAssertedFlowType(notificationPayload: NotificationPayload) =
        NotificationTracking.FlowType.fromString(notificationPayload.extras["flow_type"] ?: "")

    /**
     * Recorded to both Jumbo and NotificationTracking, with the template id as the value and a
     * null notification id sent as an empty track id.
     */
    private fun trackUnassignedChannelId(notificationId: String?, templateId: Int) {
        JumboEventFactory.newBuilder().setEventName("ChannelIdNotAssigned")
            .setValue(templateId.toString()).setTrackId(notificationId ?: "").track()
        NotificationTrackingHelper.trackEvent(
            NotificationTracking.EventName.EVENT_NAME_NOTIFICATION_CHANNEL_UNASSIGNED_ID
        )
    }

    /**
     * Runs only when the registry throws for an unknown channel, and records the channel id, the
     * exception message and the full stack trace.
     */
    private fun trackInvalidChannelId(
        notificationPayload: NotificationPayload,
        channelId: String?,
        exception: ChannelNotRegisteredException
    ) {
        val errorMessage = exception.message
        JumboEventFactory.newBuilder().setEventName("UnregisteredNotificationChannelId")
            .setValue(channelId).setTrackId(notificationPayload.data["notification_id"] ?: "").track()
        NotificationTrackingHelper.trackEvent(
            eventName = NotificationTracking.EventName.EVENT_NAME_NOTIFICATION_INVALID_CHANNEL_ID,
            errorMessage = errorMessage,
            stackTrace = exception.stackTraceToString()
        )
    }

    /**
     * Only payloads whose source extra is "ads-service" are passed to the processor's ads handler,
     * which is looked up again through NotificationKitHolder.
     */
    private fun handleAdsServicePayload(notificationPayload: NotificationPayload) {
        if (notificationPayload.extras["source"] == "ads-service") {
            NotificationKitHolder.parserHub?.processor?.handleAdsNotification(notificationPayload)
        }
    }

    /**
     * Pairs a Jumbo record, with the template id as value and notification id as track id, with a
     * NotificationTracking invalid-payload event.
     */
    private fun handleInvalidInputPayload(notificationId: String?, templateId: Int) {
        Jumbo.trackEventRecord(
            JumboEventFactory.newBuilder().setEventName("InvalidNotificationPayloadReceived")
                .setValue(templateId.toString()).setTrackId(notificationId ?: "").build()
        )
        NotificationTrackingHelper.trackEvent(
            NotificationTracking.EventName.EVENT_NAME_NOTIFICATION_INVALID_PAYLOAD
        )
    }

    // Returns true when a config was present and notified, null otherwise
    private fun notifyConfig(notificationPayload: NotificationPayload): Boolean? =
        NotificationKitHolder.initializer?.config?.let {
            it.onNotificationReceived(notificationPayload)
            true
        }


    /**
     * Empty tokens are ignored. A non-empty token queues a sync tagged as a Firebase update, using
     * the application context rather than the service.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        runCatching { NotificationKitHolder.appContext }
        if (!TextUtils.isEmpty(newToken)) {
            val applicationContext = applicationContext
            FCMTokenSyncTask.enqueueTokenSync(applicationContext, FCMTokenSyncTask.TokenSource.firebaseUpdateSource)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Local helper that reports one tracked id as a received action, with a payload JSON built
        // from an empty map.
        fun trackSuccess(applicationContext: Context, key: String, value: Boolean)
        {
            TrackNotificationHelper.trackReceived(
                applicationContext,
                key,
                TrackAction.ACTION_RECEIVED,
                value,
                PayloadUtils.getPayloadJson(HashMap())
            )
        }
        // trackedIds maps a key to a success flag. If entries are pending when the service is
        // destroyed, a summary event records how many there are before each one is reported.
        val trackedIds = TrackNotificationHelper.trackedIds
        if (trackedIds.isNotEmpty()) {
            val trackSize = trackedIds.size
            Jumbo.trackEventRecord(
                JumboEventFactory.newBuilder().setEventName("FCMServiceDestroyed")
                    .setValue(trackSize.toString()).build()
            )

            // Each entry is removed right after it is reported. Anything thrown during the loop is
            // caught and logged, and the clear below empties whatever remains, so nothing is
            // reported again on a later destroy.
            try {
                trackedIds.forEach { entry ->
                    trackSuccess(
                        this,
                        entry.key,
                        entry.value
                    )
                    TrackNotificationHelper.remove(entry.key)
                }
            } catch (e: Throwable) {
                AtomicContextHolder.logException(Exception("Concurrent Modification Exception while removing ids in Track Notification Helper", e))
            }
            TrackNotificationHelper.trackedIds.clear()
        }
    }

    /**
     * The Jumbo receipt record is posted with a random delay, while the NotificationTracking event
     * is sent right away.
     */
    private fun logNotificationRecievedInService(message: RemoteMessage) {
        Jumbo.postWithRandomDelay {
            JumboUtils.trackNotificationReceived(message)
        }
        NotificationTrackingHelper.trackEvent(
            NotificationTracking.EventName.EVENT_NAME_NOTIFICATION_RECEIVED_IN_SERVICE
        )
    }

    companion object {
        const val UNSET_VALUE = 0
    }

    /**
     * Wraps a receipt-logging failure so it can be handed to the tracker's non-fatal reporting.
     */
    class NotificationRecievedNonFatal(message: String):Exception(message)
}
