/*
 * Gson-mapped tracking payload for an aerobar, read and written only through fields marked @Expose
 * under the keys shown. Every field defaults to null when absent, and the nested right container
 * also extends BaseTrackingData.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class AerobarTrackingData(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("subtitle") val subtitle: String? = null,
    @Expose @SerializedName("state") val state: String? = null,
    @Expose @SerializedName("aerobar_id") val aerobarId: String? = null,
    @Expose
    @SerializedName("right_container")
    val rightContainer: RightContainer? = null,
) : java.io.Serializable {
    data class RightContainer(
        @Expose @SerializedName("title") val title: String? = null,
        @Expose @SerializedName("subtitle") val subtitle: String? = null,
    ) : BaseTrackingData(), java.io.Serializable
}
