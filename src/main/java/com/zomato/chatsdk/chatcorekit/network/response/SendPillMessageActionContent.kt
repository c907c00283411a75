package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A pill action that sends its input text (or starts the audio or location reply) for the pill.
 * associatedInternalMessageId is set after parsing to the message whose button was tapped.
 */
data class SendPillMessageActionContent(
    @Expose
    @SerializedName("pillId")
    override val pillId: Int? = null,
    @Expose
    @SerializedName("inputText")
    override val inputText: String? = null,
    @Expose
    @SerializedName("metadata")
    override val metadata: HashMap<String, Any?>? = null,
    @Expose
    @SerializedName("error_message")
    override val errorMessage: String? = null,
    var associatedInternalMessageId: String? = null
) : BasePillActionContent
