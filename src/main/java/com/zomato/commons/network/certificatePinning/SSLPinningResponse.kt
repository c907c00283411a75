/*
 * Gson model of a pinning response: a list of per-domain server entries plus an ssl_pinning flag
 * that defaults to true.
 */
package com.zomato.commons.network.certificatePinning

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SSLPinningResponse(
    @SerializedName(value = "servers") @Expose
    val servers: ArrayList<SSLPinningServers>? = null,
    @SerializedName(value = "ssl_pinning") @Expose val sslPinning: Boolean? = true
) : Serializable
