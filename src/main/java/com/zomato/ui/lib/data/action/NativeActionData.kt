package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An action the app performs natively: its [type], an optional JSON [data] payload and the
 * [postbackParams] the page hands on with it.
 */
data class NativeActionData(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("data") @Expose val data: String? = null,
    @SerializedName("postback_params") @Expose val postbackParams: String? = null
) : Serializable
