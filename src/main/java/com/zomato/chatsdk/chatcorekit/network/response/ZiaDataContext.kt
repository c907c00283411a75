/*
 * Carries the context of a Zia data payload, here only a nullable integer cancel_reason code.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ZiaDataContext(
    @Expose @SerializedName("cancel_reason") val cancel_reason: Int?
) : Serializable
