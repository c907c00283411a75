package com.zomato.chatsdk.notification

import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * The support pushes shown so far: each topic (a conversation and its group type) keeps its
 * recent message lines in preferences as a JSON list, and the set of topics with a notification
 * is kept under [NOTIFICATION_IDS_KEY].
 */
object ChatNotificationUtils {

    const val NOTIFICATION_IDS_KEY = "support_notification_ids"

    /** The preference key of a topic's stored message lines. */
    @JvmStatic
    fun getMessagesKey(type: String?, groupType: String): String = "support_notify-%s-%s".format(type, groupType)

    /** The stored message lines of a topic, oldest first, or null when none are stored. */
    @JvmStatic
    fun getMessages(type: String?, groupType: String): ArrayList<String?>? =
        ChatUtils.fromJson(Array<String?>::class.java, BasePreferencesManager.getString(getMessagesKey(type, groupType), null))
            ?.toCollection(ArrayList())
}
