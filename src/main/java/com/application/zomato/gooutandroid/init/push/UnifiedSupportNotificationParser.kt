/*
 * Posts chat-support notifications for pushes whose deeplink host is "unified-support" and reports
 * all other payloads as unhandled. A match whose parsed type equals ChatSdkGlobals.sourceName is
 * reported handled without posting anything. Otherwise the type~group key is recorded in a
 * preference set, the truncated message is appended to a stored history capped at six, and a
 * channel is created on API 26 and later. It then posts an inbox-style notification with lines
 * from ChatNotificationUtils. The hash of type~group serves as both notification id and
 * PendingIntent request code, so a later push for the same pair replaces the earlier notification.
 */
package com.application.zomato.gooutandroid.init.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.clevertap.android.sdk.r
import com.zomato.chatsdk.activities.ChatSDKDeepLinkRouter
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.notification.ChatNotificationUtils
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.notification.parser.PayloadFilter
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.zimageloader.ZImageLoader

import ticketnew.android.ui.R

class UnifiedSupportNotificationParser(val config: PushNotificationsConfig) : PayloadFilter {
    override fun handlePayload(notificationPayload: NotificationPayload): Boolean {
        val pushPayload = notificationPayload.data
        val uri = pushPayload["deeplink"]?.let { Uri.parse(it) }

        // A missing deeplink gives a null uri, which fails this check and falls through to return
        // false.
        if (uri?.host == "unified-support"){
            val pushIntent = Intent(Intent.ACTION_VIEW, Uri.parse(notificationPayload.deeplink))
            val chatSdkNotificationColor = ContextCompat.getColor(config.context, R.color.sushi_zred)
            val title = pushPayload["title"]
            val message = pushPayload["message"]
            val imageUrl = pushPayload["image_url"]
            val deeplink = pushPayload["deeplink"]
            val groupType: String = pushPayload["group_type"] ?: ""

            val type = deeplink?.let { ChatSDKDeepLinkRouter.parseType(it) }
            // Returning true here marks the payload as handled, yet no notification or stored
            // history is written for it.
            if (ChatSdkGlobals.sourceName == type)
                return true

            // A null type is concatenated as "null". For example, type "chat" with no group_type
            // gives "chat~", and its hashCode becomes the id.
            val trackingString = type + "~" + groupType
            val id = trackingString.hashCode()

            // remember the topic of this notification
            var ids: Set<String> = emptySet()
            BasePreferencesManager.getSharedPreferences()?.let {
                ids = it.getStringSet("support_notification_ids", ids)
            }
            // The set from getStringSet is copied before adding, since that returned set must not
            // be modified. Adding a key that is already present leaves the set unchanged.
            val idsList = ids.toMutableSet()
            idsList.add(trackingString)
            BasePreferencesManager.putStringSet("support_notification_ids", idsList)

            // save in shared preferences
            if (type != null && message != null) {
                val messages = ChatNotificationUtils.getMessages(type, groupType) ?: arrayListOf()
                // Each message is cut to 100 characters before storing. Keeping only the last 6
                // means that with 6 saved entries, the 7th push drops the oldest.
                messages.add(ViewUtils2.getTruncatedText(100, message, "", ""))
                val key = "support_notify-%s-%s".format(type, groupType)
                val trimmed = messages.takeLast(6)
                BasePreferencesManager.putString(key, ChatUtils.toJson(trimmed))
            }

            // get the notificationManager from the system service
            val mContext = ChatSdkGlobals.requireApplication()
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

            // When the app label has no resource id, the non-localized label is used instead of a
            // string lookup.
            val sNotificationChannelName =
                "Unified-Support: ${ChatSdkGlobals.requireApplication().applicationInfo.run {
                    if (labelRes == 0) nonLocalizedLabel.toString() else ChatSdkGlobals.requireApplication().getString(labelRes)
                }}"

            // this will be the id of the channel and will be used to identify it
            val sNotificationChannelId = "Unified-Support:" + mContext.packageName

            // Notification channels exist only from API 26, so older devices skip channel
            // creation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // create and configure the channel for these notifications
                r.c()
                val channel = NotificationChannel(
                    sNotificationChannelId, sNotificationChannelName, NotificationManager.IMPORTANCE_DEFAULT
                )
                com.bumptech.glide.load.resource.e_2.b(channel)
                notificationManager?.createNotificationChannel(channel)
            }

            // FLAG_IMMUTABLE exists from API 23, so it is added only there. FLAG_UPDATE_CURRENT
            // refreshes the extras of an existing PendingIntent with the same request code.
            val pendingIntentFlags = 0 or
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0) or
                    PendingIntent.FLAG_UPDATE_CURRENT

            val pendingIntent = PendingIntent.getActivity(
                ChatSdkGlobals.requireAppContext(), id, pushIntent, pendingIntentFlags
            )

            val inboxStyle = NotificationCompat.InboxStyle()
            // The history is read after the save above, and null entries are skipped when lines
            // are added.
            ChatNotificationUtils.getMessages(type, groupType)?.forEach {
                it?.let { msg ->
                    inboxStyle.addLine(msg)
                }
            }

            val notification = NotificationCompat.Builder(
                mContext, sNotificationChannelId
            )
            notification.apply {
                setSmallIcon(R.drawable.push_icon)
                // The app icon is the default large icon. It is replaced below only when an image
                // URL is present and the loader returns a bitmap.
                setLargeIcon(
                    BitmapFactory.decodeResource(
                        ChatSdkGlobals.requireApplication().resources, R.drawable.push_icon
                    )
                )
                setColor(chatSdkNotificationColor)

                setContentTitle(title)
                setAutoCancel(true)
                setContentText(message)
                setStyle(inboxStyle)
                setContentIntent(pendingIntent)
                if (!imageUrl.isNullOrEmpty()) {
                    ZImageLoader.getBitmap(imageUrl)?.let { setLargeIcon(it) }
                }
            }
            // If the NotificationManager cast yields null, nothing is posted, but the method still
            // reports the payload as handled.
            notificationManager?.notify(id, notification.build())

            return true
        }
        return false
    }

}
