/*
 * Implements NotificationsConfig with the app's push behaviour. Taps and action buttons are routed
 * through intents to DeeplinkActivity. Action fields in a payload are mapped to a Gson type for
 * parsing. Debug events are sent when pushes and ad pushes arrive. getPayloadFilters supplies a
 * CleverTap parser and a UnifiedSupportNotificationParser that reads this config's context. New
 * tokens are forwarded to CleverTap and AppsFlyer, and several of the lifecycle callbacks are left
 * empty.
 */
package com.application.zomato.gooutandroid.init.push

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.appsflyer.AppsFlyerLib
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.notifications.init.NotificationsConfig
import com.zomato.notifications.notification.data.NotificationAction
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.notification.parser.PayloadFilter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData

import java.lang.reflect.Type

import com.google.gson.reflect.TypeToken

import ticketnew.android.ui.R

class PushNotificationsConfig(val context: Context) : NotificationsConfig {

    /**
     * Subclassing TypeToken keeps the generic argument at runtime, so its type resolves to
     * ActionItemData rather than an erased Object.
     */
    class ActionItemTypeToken : TypeToken<ActionItemData>()

    /**
     * A button's deeplink actions open as the notification's own tap does, through the deeplink
     * screen; a receiver has no activity for any other action to run on.
     */
    override fun handleNotificationAction(context: Context, action: NotificationAction) {
        /**
         * Both actions are checked in turn, and each one that carries a deeplink URL starts its
         * own activity. An action that is null, is not an ActionItemData, has non-deeplink action
         * data or has a null URL is skipped.
         */
        listOf(action.primaryAction, action.secondaryAction).forEach {
            val url = ((it as? ActionItemData)?.actionData as? DeeplinkActionData)?.url ?: return@forEach
            // The receiving context need not be an activity, and starting an activity from a
            // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(getDeeplinkIntent(url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onNotificationClicked(notificationPayload: NotificationPayload) {

    }

    /**
     * Only the "click_action" and "secondary_click_action" keys get a concrete type. Any other key
     * returns null.
     */
    override fun getActionType(action: String): Type? {
        return when(action) {
            "click_action", "secondary_click_action" ->
                ActionItemTypeToken().type
            else -> null
        }
    }

    override fun getNotificationIntent(notificationPayload: NotificationPayload): Intent {
        val intent = Intent(context, DeeplinkActivity::class.java)
        // A payload without a deeplink falls back to the home deeplink rather than producing an
        // intent with no data.
        intent.data = Uri.parse(notificationPayload.deeplink ?: "edition://home")
        return intent
    }

    override fun onChannelSubscribed(channel: String) {
    }

    override fun onPushNotificationReceived(
        trackId: String,
        deeplink: String?,
        isNotificationDisplayed: Boolean,
        isImageDisplayed: Boolean
    ) {
        AppDebugEvents.Companion.Builder().apply {
            setEventName("PUSH_NOTIFICATION_RECEIVED")
            putMetadata("track_id", trackId)
            putMetadata("notification_displayed", isNotificationDisplayed.toString())
            putMetadata("notification_image_displayed", isImageDisplayed.toString())
            // A null deeplink is sent as the text "null", not omitted.
            putMetadata("deeplink", deeplink.toString())
        }.build().send()
    }

    /**
     * This builds the same intent as getNotificationIntent, but from a raw deeplink string.
     * handleNotificationAction relies on it for button taps.
     */
    override fun getDeeplinkIntent(deeplink: String?): Intent {
        val intent = Intent(context, DeeplinkActivity::class.java)
        intent.data = Uri.parse(deeplink ?: "edition://home")
        return intent
    }

    override fun onAdsNotificationReceived(notification: NotificationPayload) {
        AppDebugEvents.Companion.Builder().apply {
            setEventName("ADS_NOTIFICATION_RECEIVED")
            // String templates render a null trackId or data map as "null".
            putMetadata("track_id", "${notification.trackId}")
            putMetadata("notification_payload", "${notification.data}")
        }.build().send()
    }

    override fun onChannelUnsubscribed(channel: String) {
    }

    override fun onNotificationDismissed(notificationPayload: NotificationPayload) {
    }

    override fun onNotificationDropped(notificationPayload: NotificationPayload) {
    }

    override fun getAppName(): String = ResourceUtils.getString(R.string.app_name)

    /**
     * A new tracker and new parser instances are created on every call. The CleverTap parser comes
     * first in the iterator.
     */
    override fun getPayloadFilters(): Iterator<PayloadFilter> {
        val deliveryHandler = CleverTapDeliveryTracker()
        val filters = listOf(
            CleverTapNotificationParser(context, deliveryHandler),
            UnifiedSupportNotificationParser(this)
        )
        return filters.iterator()
    }

    override fun onNewToken(token: String) {
        // If no CleverTap instance exists, the token update for it is skipped. AppsFlyer still
        // receives the token for uninstall measurement.
        CleverTapHelper.getCleverTapInstance()?.pushFcmRegistrationId(token, true)
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
    }

}
