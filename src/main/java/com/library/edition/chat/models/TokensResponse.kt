/*
 * Gson model of the tokens block: a status and the access Token, read from the "access_token" key.
 */
package com.library.edition.chat.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TokensResponse(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("access_token") val accessToken: Token?
) : Serializable
