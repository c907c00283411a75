/*
 * Because of the class-level @JsonAdapter, Gson reads and writes every MessageBody through
 * MessageContentTypeAdapterFactory. That includes the nested parentMessage, since that field has
 * the same type. The content's data is typed Any?, so a reader must cast it to the class that
 * matches contentType. All constructor fields default to null, so code can build a MessageBody
 * with only the fields it needs. timestamp is kept as a String here, while other responses carry
 * their timestamps as Long.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.deserializers.MessageContentTypeAdapterFactory
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One chat message as the server sends it: ids, sender, delivery state, the content parsed for
 * its content type, and how its bubble looks. parentMessage is the message it replies to.
 */
@JsonAdapter(MessageContentTypeAdapterFactory::class)
data class MessageBody(
    @SerializedName("internalMessageId") @Expose val internalMessageId: String? = null,
    @SerializedName("messageId") @Expose val messageId: String? = null,
    @SerializedName("chatSessionId") @Expose val chatSessionId: String? = null,
    @SerializedName("timestamp") @Expose val timestamp: String? = null,
    @SerializedName("contentType") @Expose val contentType: String? = null,
    @SerializedName("content") @Expose val content: MessageContent? = null,
    @SerializedName("senderInfo") @Expose val senderInfo: SenderInfo? = null,
    @SerializedName("deliveryStatus") @Expose val deliveryStatus: String? = null,
    @SerializedName("isReadByAll") @Expose val isReadByAll: Boolean? = null,
    @SerializedName("readOnly") @Expose val readOnly: Boolean? = null,
    @SerializedName("displayDelay") @Expose val displayDelay: Double? = null,
    @SerializedName("events") @Expose val events: MessageEvents? = null,
    @SerializedName("parentMessage") @Expose val parentMessage: MessageBody? = null,
    @SerializedName("bubbleProperties") @Expose val bubbleProperties: BubbleProperties? = null,
    @SerializedName("bottomContainer") @Expose val bottomContainer: BubbleBottomContainer? = null,
    @SerializedName("leftIconPopUp") @Expose val leftIconPopUp: AlertData? = null,
    @SerializedName("reactionIconData") @Expose val reactionIconData: ReactionIconData? = null
) : Serializable {

    /** The message content; data is parsed into the class that matches the content type. */
    data class MessageContent(
        @SerializedName("data") @Expose val data: Any?,
        @SerializedName("version") @Expose val version: String?
    ) : Serializable

    /**
     * Who sent the message: its ids and the numeric client id, the name and image shown for them,
     * and optional header and designation texts.
     */
    data class SenderInfo(
        @SerializedName("senderInfoId") @Expose val senderInfoId: String?,
        @SerializedName("senderId") @Expose val senderId: String?,
        @SerializedName("senderClientId") @Expose val senderClientId: Int?,
        @SerializedName("senderName") @Expose val senderName: String?,
        @SerializedName("senderImage") @Expose val senderImage: ImageData?,
        @SerializedName("headerText") @Expose val headerText: TextData?,
        @SerializedName("designation") @Expose val designation: TextData?
    ) : Serializable

    /**
     * Read receipts of the message. Each EventUser names one participant by user id and client id.
     */
    data class MessageEvents(
        @SerializedName("readUsers") @Expose val readUsers: List<EventUser>?
    ) : Serializable

    /**
     * The bubble's look: an optional icon on its left, plus its fill and border colours.
     */
    data class BubbleProperties(
        @SerializedName("leftIcon") @Expose val leftIcon: IconData?,
        @SerializedName("backgroundColor") @Expose val backgroundColor: ColorData?,
        @SerializedName("borderColor") @Expose val borderColor: ColorData?
    ) : Serializable

    /**
     * The reaction icons attached to the message, kept in the order the list arrives in.
     */
    data class ReactionIconData(
        @SerializedName("reactionIcons") @Expose val reactionIcons: List<IconData>?
    ) : Serializable
}
