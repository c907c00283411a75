/*
 * Gson fills an optional id, width and height for a section, and code sets a total section count.
 */
package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SectionsData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("width")
    val width: Int? = null,
    @Expose
    @SerializedName("height")
    val height: Int? = null
) : Serializable {
    /**
     * Declared outside the constructor, so the data class's equals, hashCode, copy and toString
     * ignore it; it stays 0 until assigned.
     */
    var totalSectionCount: Int = 0
}
