/*
 * Serializable start and end times for a time-dependant section item, with Int.MIN_VALUE as the
 * default when a time is not supplied.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoTimeDependantSectionItemMetaData(
    @Expose @SerializedName("start_time") val startTime: Int? = Int.MIN_VALUE,
    @Expose @SerializedName("end_time") val endTime: Int? = Int.MIN_VALUE
) : Serializable
