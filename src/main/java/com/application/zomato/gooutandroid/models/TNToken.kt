/*
 * Token payload that maps snake_case JSON keys such as access_token, expires_at and refresh_token
 * onto camelCase properties. It sits under the token key of TNUserTokenResponse.
 */
package com.application.zomato.gooutandroid.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TNToken(
    @Expose
    @SerializedName("access_token")
    var accessToken: String,
    @Expose
    @SerializedName("expires_at")
    var expiresAt: Long,
    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String,
    @Expose
    @SerializedName("p_key")
    var pKey: String,
    @Expose
    @SerializedName("p_secret")
    var pSecret: String
) : Serializable
