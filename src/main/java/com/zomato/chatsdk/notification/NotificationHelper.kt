package com.zomato.chatsdk.notification

import android.app.NotificationManager
import android.content.Context
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.commons.helpers.BasePreferencesManager

/** Removes the support notifications of a conversation once it is open on screen. */
object NotificationHelper {

    /**
     * Cancels every notification posted for [conversationId] (one per group type, with the
     * topic "conversationId~groupType" hashed as its id) and forgets its stored message lines.
     */
    @JvmStatic
    fun clearNotifications(conversationId: String) {
        val topics = BasePreferencesManager.getSharedPreferences()
            ?.getStringSet(ChatNotificationUtils.NOTIFICATION_IDS_KEY, emptySet())
            ?.toSet() ?: return
        val cleared = topics.filter { it.substringBefore("~") == conversationId }
        if (cleared.isEmpty()) return
        val notificationManager = ChatSdkGlobals.requireApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        cleared.forEach { topic ->
            notificationManager?.cancel(topic.hashCode())
            BasePreferencesManager.remove(ChatNotificationUtils.getMessagesKey(conversationId, topic.substringAfter("~")))
        }
        BasePreferencesManager.putStringSet(ChatNotificationUtils.NOTIFICATION_IDS_KEY, topics - cleared.toSet())
    }
}
