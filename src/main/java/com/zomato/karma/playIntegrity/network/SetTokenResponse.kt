package com.zomato.karma.playIntegrity.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Response data model for the set-token call
 */
internal data class SetTokenResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

) : Serializable
