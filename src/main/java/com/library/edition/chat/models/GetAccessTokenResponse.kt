/*
 * Gson model wrapping the access-token reply; response stays null when its JSON key is absent.
 */
package com.library.edition.chat.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetAccessTokenResponse(
    @Expose @SerializedName("response") val response: TokensResponse?
) : Serializable
