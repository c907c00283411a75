/*
 * Payload read by Gson: is_login_required maps to isLoginRequired, which stays null when the field
 * is absent.
 */
package com.quavaren.webkit.bridges.userAuth

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserAuthWebBridgePayload(
        @SerializedName("is_login_required")
        @Expose
        val isLoginRequired: Boolean? = null
): WebBridgeParams
