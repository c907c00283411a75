/*
 * Gathers the app-level chat configuration from the server into one Gson-parsed object, with one
 * nested config per feature. The features include attachments, replies, messages, MQTT, read
 * receipts, typing, chat window, presence, colors, HTML and rate limiting. Code reads only the
 * section it needs and must handle null when that key is absent.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON keys mix camelCase and snake_case, so renaming a property must keep its SerializedName
 * value unchanged. Every field is nullable, and an absent key leaves the field null whether or not
 * it declares a default. Serializable lets the whole config travel through Java serialization,
 * provided each nested config type is serializable too.
 */
data class AppConfigs(
    @SerializedName("attachment")
    @Expose
    val attachmentConfig: AttachmentConfig?,

    @SerializedName("messageReply")
    @Expose
    val messageReplyConfig: MessageReplyConfig?,

    @SerializedName("message")
    @Expose
    val messageConfig: MessageConfig?,

    @SerializedName("messageInfo")
    @Expose
    val messageInfoConfig: MessageInfoConfig?,

    @SerializedName("mqtt")
    @Expose
    val mqttAppConfig: MqttAppConfig?,

    @SerializedName("readReceipt")
    @Expose
    val readReceiptConfig: ReadReceiptConfig?,

    @SerializedName("typingFeature")
    @Expose
    val typingIndicatorConfig: TypingIndicatorConfig?,

    @SerializedName("chatWindow")
    @Expose
    val chatWindowConfig: ChatWindowConfig?,

    @SerializedName("messageInputSnippet")
    @Expose
    val messageInputSnippetConfig: MessageInputSnippetConfig?,

    @SerializedName("permissionStrings")
    @Expose
    val permissionStrings: PermissionStringConfig?,

    @SerializedName("colorConfig")
    @Expose
    val colorConfig: ColorConfig?,

    @SerializedName("htmlConfig")
    @Expose
    val htmlConfig: HtmlConfig?,

    @SerializedName("rate_limiting_config")
    @Expose
    val rateLimitingConfig: RateLimitingConfig? = null,

    @SerializedName("presence")
    @Expose
    val presenceConfig: PresenceConfig?,
    @SerializedName("should_allow_content_updation")
    @Expose
    val shouldAllowContentUpdation: Boolean? = null,
    @SerializedName("should_hide_previous_messages")
    @Expose
    val shouldHidePreviousMessages: Boolean? = null,
) : Serializable
