/*
 * Request body pairing an SSO token with a device id, which Gson writes under the sso_token and
 * device_id keys.
 */
package com.application.zomato.gooutandroid.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TNUserTokenRequest(
    @Expose
    @SerializedName("sso_token")
    var ssoToken: String,

    @Expose
    @SerializedName("device_id")
    var deviceId: String
) : Serializable
