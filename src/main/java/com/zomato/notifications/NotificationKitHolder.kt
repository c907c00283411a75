package com.zomato.notifications

import android.content.Context
import com.zomato.notifications.init.NotificationTracker
import com.zomato.notifications.init.NotificationsComponent
import com.zomato.notifications.notification.channels.NotificationChannelManager
import com.zomato.notifications.notification.parser.NotificationDisplayer
import com.zomato.notifications.notification.parser.NotificationParserHub
import com.zomato.notifications.workers.fcmtokensync.FCMTokenSyncTask

/**
 * Holds what the application hands to the notification kit: its context and the component built
 * for it. Everything else the kit reads is derived from these two.
 */
object NotificationKitHolder {

    lateinit var appContext: Context

    var component: NotificationsComponent? = null
        set(value) {
            field = value
            hub = null
        }

    private var hub: NotificationParserHub? = null

    /** The displayer and channel registry, built once from the component and the app context. */
    val parserHub: NotificationParserHub?
        get() {
            hub?.let { return it }
            val component = component ?: return null
            if (!::appContext.isInitialized) return null
            return NotificationParserHub(
                processor = NotificationDisplayer(appContext, component.config),
                channelRegistry = NotificationChannelManager(
                    appContext,
                    component.notificationChannelProvider,
                    component.config
                )
            ).also { hub = it }
        }

    /** The component carries the init config (notifications config and display options). */
    val initConfig: NotificationsComponent?
        get() = component

    val initializer: NotificationsComponent?
        get() = component

    @get:JvmName("tracker")
    val tracker: NotificationTracker?
        get() = component?.notificationKitTracker

    @JvmStatic
    fun getTracker(): NotificationTracker? = component?.notificationKitTracker

    /** Non-null once the kit has been given its component. */
    @JvmStatic
    fun getKit(): NotificationsComponent? = component

    @JvmStatic
    fun getGsonKey(): String = component?.appInfo ?: ""

    @JvmStatic
    fun syncFcmToken(source: String) {
        if (!::appContext.isInitialized) return
        FCMTokenSyncTask.enqueueTokenSync(appContext, source)
    }
}
