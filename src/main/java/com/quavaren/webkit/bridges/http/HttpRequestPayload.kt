/*
 * Holds the arguments a web bridge receives for an HTTP request, with Gson mapping snake_case JSON
 * keys onto nullable properties. Every property defaults to null, so a key absent from the JSON
 * leaves its property null, and the nested authentication object is read into its own Serializable
 * type.
 */
package com.quavaren.webkit.bridges.http

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing WebBridgeParams lets this class serve as the payload type of a WebBridge.
 */
data class HttpRequestPayload(
    @SerializedName("method")
    @Expose
    val method: String? = null,

    @SerializedName("url")
    @Expose
    val url: String? = null,

    @SerializedName("headers")
    @Expose
    val headers: HashMap<String, String>? = null,

    @SerializedName("should_use_district_tag")
    @Expose
    val shouldUseDistrictTag: Boolean? = null,

    @SerializedName("extended_timeout")
    @Expose
    val extendedTimeout: Boolean? = null,

    @SerializedName("data")
    @Expose
    val data: String? = null,

    @SerializedName("authentication")
    @Expose
    val authData: AuthenticationData? = null
) : WebBridgeParams {

    /**
     * Authentication options of a request: whether it is authenticated ("is_authenticated")
     * and the header key to use ("header_key").
     */
    data class AuthenticationData(
        @SerializedName("is_authenticated")
        @Expose
        val isAuthenticated: Boolean? = null,

        @SerializedName("header_key")
        @Expose
        val headerKey: String? = null
    ) : Serializable
}
