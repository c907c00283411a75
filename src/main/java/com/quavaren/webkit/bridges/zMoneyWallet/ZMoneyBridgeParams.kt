/*
 * Gson-mapped request for the zMoneyWallet bridge: step chooses the flow in the bridge, and data
 * carries extra parameters.
 */
package com.quavaren.webkit.bridges.zMoneyWallet

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZMoneyBridgeParams(
    @SerializedName("step")
    @Expose
    val step: String? = null,

    @SerializedName("data")
    @Expose
    val data: StepData? = null
): WebBridgeParams
