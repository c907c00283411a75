/*
 * Holds an optional width and height that Gson reads from JSON keys of the same names.
 */
package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SectionDimension(
    @Expose
    @SerializedName("width")
    val width: Int? = null,
    @Expose
    @SerializedName("height")
    val height: Int? = null
) : Serializable
