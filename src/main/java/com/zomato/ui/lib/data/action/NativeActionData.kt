package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An action the app performs natively: its [type] and an optional JSON [data] payload. */
data class NativeActionData(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("data") @Expose val data: String? = null
) : Serializable
