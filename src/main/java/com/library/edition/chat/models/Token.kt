/*
 * Gson model pairing a token string with its Payload; both stay null when absent from the JSON.
 */
package com.library.edition.chat.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Token(
    @Expose @SerializedName("token") val token: String?,
    @Expose @SerializedName("payload") val payload: Payload?
) : Serializable
