/*
 * Pairs a content meta key with untyped content; since content is declared Any, Gson fills it with
 * maps, lists, strings, numbers or booleans.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ZiaBaseActionContentMeta(
    @Expose @SerializedName("content_meta_key") val content_meta_key: String?,
    @Expose @SerializedName("content") val content: Any?
) : Serializable
