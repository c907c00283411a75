/*
 * Parsed config reply: a nonce that may be null, and the enable_play flag, which defaults to
 * false.
 */
package com.zomato.karma.playIntegrity.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class PlayIntegrityConfigResponse(

    @Expose
    @SerializedName("nonce")
    val nonce: String? = null,

    @Expose
    @SerializedName("enable_play")
    val enabled: Boolean = false
) : Serializable
