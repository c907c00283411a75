package com.zomato.loginkit.model

import com.google.gson.annotations.SerializedName

/** The common part of an OAuth API reply: whether it passed, why not, and whether OAuth is on. */
open class OauthApiBaseResponse(
    @SerializedName("status") val status: Boolean? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("oauth_enabled") val oauthEnabled: Boolean? = null
)
