package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Margins of a view (top, bottom, start, end); a null side leaves that margin unchanged.
 */
data class MarginConfigData(
    @Expose
    @SerializedName("top")
    val top: Int? = null,

    @Expose
    @SerializedName("bottom")
    val bottom: Int? = null,

    @Expose
    @SerializedName("start")
    val start: Int? = null,

    @Expose
    @SerializedName("end")
    val end: Int? = null
) : Serializable
