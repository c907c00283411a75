package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * BGLayoutModel is the model/pojo which is used for creating the BG layout corresponding to the different snippets
 */
data class BGLayoutModel(
    @Expose
    @SerializedName(
        "width_factor"
    ) val widthFactor: Float? = null,
    @Expose
    @SerializedName(
        "type"
    ) val bgLayoutData: Any? = null
) {
    /**
     * Empty companion object, kept so extension functions can be attached to the class itself.
     */
    companion object

    /** The layout data of the variant named by "type". */
    fun getData(): Any? = bgLayoutData

    /** Width of the background card as a share of the screen width, e.g. 0.45. */
    fun getBgCardWidthRatio(): Float? = widthFactor
}
