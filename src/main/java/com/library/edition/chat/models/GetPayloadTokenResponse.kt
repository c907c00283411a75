/*
 * Gson model for a payload-token reply, holding a status string and the token read from the
 * "token" key.
 */
package com.library.edition.chat.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetPayloadTokenResponse(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("token") val payloadToken: String?
) : Serializable
