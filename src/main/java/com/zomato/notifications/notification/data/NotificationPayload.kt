package com.zomato.notifications.notification.data

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.zomato.notifications.notification.parser.NotificationActionJsonDeserializer
import org.json.JSONObject

/** A push message as its data map carries it; every field is read from that map. */
class NotificationPayload private constructor(
    val data: Map<String, String>,
    val remoteMessage: RemoteMessage?,
) {
    val title: String? get() = data["title"]
    val message: String? get() = data["message"]
    val subText: String? get() = data["sub_text"]
    val command: String get() = data["command"] ?: Command.PUSH.command
    /** The id the notification is shown under; a non-numeric id is turned into a number by its hash. */
    val notificationId: Int get() = data["notification_id"]?.let { it.toIntOrNull() ?: it.hashCode() } ?: 0
    val templateId: Int get() = data["template_id"]?.toIntOrNull() ?: 0
    val tag: String? get() = data["tag"]
    val priority: String? get() = data["priority"]
    val channelId: String? get() = data["channel_id"]
    val deeplink: String? get() = data["deeplink"]
    val largeIconUrl: String? get() = data["large_icon_url"]
    val bigImageUrl: String? get() = data["image_url"]
    val trackId: String? get() = data["track_id"]

    /** The whole map, under the names the display and tracking code read it by. */
    val extras: Map<String, String> get() = data
    val extraData: Map<String, String> get() = data

    /** The "track_extras" JSON object as a map, or null when absent or not an object. */
    val trackExtras: Map<String, String>? get() = data["track_extras"]?.let { raw ->
        runCatching {
            val json = JSONObject(raw)
            json.keys().asSequence().associateWith { json.optString(it) }
        }.getOrNull()
    }

    val primaryAction: NotificationAction? get() = action("primary_action")
    val secondaryAction: NotificationAction? get() = action("secondary_action")
    val tertiaryAction: NotificationAction? get() = action("tertiary_action")

    /** Set once the payload is found to have nothing to show. */
    var isInvalid: Boolean = false

    private fun action(key: String): NotificationAction? = data[key]?.let {
        runCatching { actionGson.fromJson(it, NotificationAction::class.java) }.getOrNull()
    }

    enum class Command(val command: String) {
        PUSH("push"),
        POP("pop");

        companion object {
            @JvmStatic
            fun fromCommand(command: String?): Command? =
                entries.firstOrNull { it.command.equals(command, ignoreCase = true) }
        }
    }

    companion object {
        private val actionGson = GsonBuilder()
            .registerTypeAdapter(NotificationAction::class.java, NotificationActionJsonDeserializer())
            .create()

        class Builder(data: Map<String, String>) {
            private val data = HashMap(data)
            private var remoteMessage: RemoteMessage? = null

            /** Starts from a copy of [payload]. */
            constructor(payload: NotificationPayload) : this(payload.data) {
                remoteMessage = payload.remoteMessage
            }

            fun setRemoteMessage(remoteMessage: RemoteMessage?) = apply { this.remoteMessage = remoteMessage }

            fun setChannelId(channelId: String?) = apply {
                if (channelId == null) data.remove("channel_id") else data["channel_id"] = channelId
            }

            fun build(): NotificationPayload = NotificationPayload(data, remoteMessage)
        }
    }
}
