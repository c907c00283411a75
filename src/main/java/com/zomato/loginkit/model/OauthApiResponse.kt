package com.zomato.loginkit.model

import com.google.gson.annotations.SerializedName

/** A step of the OAuth flow: whether it passed, where to go next, or why it failed. */
data class OauthApiResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("oauth_enabled") val oauthEnabled: Boolean? = null,
)
