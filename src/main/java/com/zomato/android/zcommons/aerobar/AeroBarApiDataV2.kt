/*
 * Aerobar API data parsed by Gson: the aerobar type, how many to show at most, and the list of
 * items, with nested payloads for CTA flags and impression and tap values.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class AeroBarApiDataV2(
    @Expose @SerializedName("aerobar_type") val aerobarType: String?,
    @Expose @SerializedName("max_to_show") val maxToShow: Int? = null,
    @Expose @SerializedName("items") val aerobarItems: ArrayList<AerobarItem>? = null,
) : Serializable {

    /**
     * Three nullable switches; a missing key leaves the value null, not false.
     */
    data class CTAFlagData(
        @Expose @SerializedName("persist_on_tap") val persistOnTap: Boolean? = null,
        @Expose @SerializedName("ignore_cooldown") val ignoreOnCoolDown: Boolean? = null,
        @Expose @SerializedName("ignore_max_count") val ignoreMaxCount: Boolean? = null,
    ) : Serializable

    /**
     * Impression and tap values read into nullable Longs.
     */
    data class Parameters(
        @Expose @SerializedName("impression") val impression: Long? = null,
        @Expose @SerializedName("tap") val tap: Long? = null,
    ) : Serializable

}
