/*
 * Gson-mapped, serializable set of four optional paddings read from top_padding, bottom_padding,
 * start_padding and end_padding.
 */
package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing key leaves null, which stays distinct from an explicit zero.
 */
data class SpacingConfigData(
    @SerializedName("top_padding") @Expose val topPadding: Int? = null,
    @SerializedName("bottom_padding") @Expose val bottomPadding: Int? = null,
    @SerializedName("start_padding") @Expose val startPadding: Int? = null,
    @SerializedName("end_padding") @Expose val endPadding: Int? = null
) : Serializable
