package com.zomato.ui.lib.data.interfaces

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every value is optional and null when absent; elevation and strokeWidth stay mutable after
 * parsing.
 */
data class CardUIData(
    @Expose
    @SerializedName("radius")
    val radius: Float? = null,
    @Expose
    @SerializedName("elevation")
    var elevation: Float? = null,
    @Expose
    @SerializedName("stroke_width")
    var strokeWidth: Float? = null,
    /** Radius (px) of the two top corners, over radius where set. */
    @Expose
    @SerializedName("top_corner_radius")
    val topCornerRadius: Float? = null,
    /** Radius (px) of the two bottom corners, over radius where set. */
    @Expose
    @SerializedName("bottom_corner_radius")
    val bottomCornerRadius: Float? = null,
) : Serializable
