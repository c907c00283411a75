/*
 * Gson model of a token's payload claims, mapping uid, client_id, display_name and exp onto
 * readable names; every field is nullable, so missing keys leave null.
 */
package com.library.edition.chat.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Payload(
    @Expose @SerializedName("uid") val userId: String?,
    @Expose @SerializedName("client_id") val clientId: Int?,
    @Expose @SerializedName("display_name") val displayName: String?,
    @Expose @SerializedName("exp") val tokenExpiryTime: Long?
) : Serializable
