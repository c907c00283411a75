/*
 * Models the reply to a message fetch: a success flag, a page of MessageBody items with hasMore
 * telling whether more remain, action and meta lists, session info from the sessionInfo key, and
 * polling hints in shouldContinue, nextPollingInterval and pollConstantly.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only pollConstantly has a default, so Kotlin callers may omit it; every other argument must be
 * passed, even as null.
 */
data class GetMessageResponse(
    @Expose
    @SerializedName("success")
    val success: Boolean?,
    @Expose
    @SerializedName("messages")
    val messages: List<MessageBody>?,
    @Expose
    @SerializedName("hasMore")
    val hasMore: Boolean?,
    @Expose
    @SerializedName("actions")
    val actions: List<ChatBaseAction>?,
    @Expose
    @SerializedName("meta")
    val meta: List<ZiaBaseActionContentMeta>?,
    @Expose
    @SerializedName("sessionInfo")
    val session: ChatSessionPubSubChannel?,
    @Expose
    @SerializedName("shouldContinue")
    val shouldContinue: Boolean?,
    @Expose
    @SerializedName("nextPollingInterval")
    val nextPollingInterval: Long?,
    @Expose
    @SerializedName("pollConstantly")
    val pollConstantly: Boolean? = null
): Serializable
