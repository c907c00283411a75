/*
 * Keeps the replied-to message inside a queued message as a Serializable value with Gson names.
 * The constructor's replyData arguments are copied into read-only properties, which renames them
 * in Kotlin and in JSON.
 */
package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The message a queued message replies to, as stored with it: id, text, picture, icon and its sender. */
class ReplyMessageData(
    replyDataId: String?,
    replyDataMessage: String?,
    replyDataImage: String?,
    replyIconCode: String?,
    replyDataOwnerName: String?,
    replyDataOwnerId: String?,
    replyDataClientId: Int?
) : Serializable {
    @Expose @SerializedName("internalMessageId") val internalMessageId: String? = replyDataId
    @Expose @SerializedName("message") val text: String? = replyDataMessage
    /**
     * Written as "image" and "iconCode", not under the names thumbImage and leftIconCode.
     */
    @Expose @SerializedName("image") val thumbImage: String? = replyDataImage
    @Expose @SerializedName("iconCode") val leftIconCode: String? = replyIconCode
    @Expose @SerializedName("ownerName") val ownerName: String? = replyDataOwnerName
    @Expose @SerializedName("ownerId") val ownerId: String? = replyDataOwnerId
    /**
     * A nullable Int, so a missing client id stays null, not zero.
     */
    @Expose @SerializedName("ownerClientId") val ownerClientId: Int? = replyDataClientId
}
