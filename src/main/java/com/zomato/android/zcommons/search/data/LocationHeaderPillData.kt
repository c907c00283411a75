/*
 * Models the location header's right-side pills, which can arrive either as a list or as one
 * container pill, along with a config.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocationHeaderPillData(
    @SerializedName("right_pill_container")
    @Expose
    val rightPillContainer: LocationPillData? = null,

    @SerializedName("right_pills")
    @Expose
    val rightPills: List<LocationPillData>? = null,

    @SerializedName("config")
    @Expose
    val config: LocationHeaderPillDataConfig? = null
): Serializable {

    /**
     * The list wins when non-empty; otherwise the container pill is wrapped in a list, and with
     * neither an empty list is returned, so empty rightPills plus a container give one pill.
     */
    fun getRightContainerPills(): List<LocationPillData> = rightPills?.takeIf { it.isNotEmpty() } ?: rightPillContainer?.let { listOf(it) }.orEmpty()
}
