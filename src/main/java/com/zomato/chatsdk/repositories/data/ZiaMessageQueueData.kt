package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A queued answer to a bot message: the text shown, the bot message it answers, whether it is the
 * primary answer (which hides the parent's options), its time to live and the chosen option.
 */
data class ZiaMessageQueueData(
    @Expose @SerializedName("text") val text: String?,
    @Expose @SerializedName("associatedParentMessageId") val associatedParentMessageId: String?,
    @Expose @SerializedName("isPrimaryMessage") val isPrimaryMessage: Boolean?,
    @Expose @SerializedName("ttl") val ttl: Long?,
    @Expose @SerializedName("ziaOptionData") val ziaOptionData: Any?
) : Serializable
