/*
 * Describes a triangle's direction, colour, left offset and position, read from JSON through Gson
 * key names.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class TriangleData(
    @Expose @SerializedName("direction") val direction: String? = null,
    @Expose @SerializedName("color") val colorData: ColorData? = null,
    @Expose @SerializedName("left_offset") val leftOffset: Int? = null,
    @Expose @SerializedName("position") val position: String? = null
) : Serializable {
    companion object {
        /**
         * The only named position value; position and direction are free strings, so other values
         * are kept as received.
         */
        const val POSITION_CENTER = "center"
    }
}
