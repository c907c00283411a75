/*
 * Adds tip settings to the input-text model: an optional right button, plain integer min and max
 * tip limits, fuller limit objects with error text, and a visibility flag.
 */
package com.zomato.ui.lib.data.ztiptagview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.inputtext.InputTextData

data class ZTipInputTextData(
    @SerializedName("right_button")
    @Expose
    val rightButton: ZCustomTipButtonData? = null,
    @SerializedName("max_tip_limit")
    @Expose
    val maxTipLimit: Int? = null,
    @SerializedName("min_tip_limit")
    @Expose
    val minTipLimit: Int? = null,
    @SerializedName("max_tip_limit_data")
    @Expose
    val maxTipLimitData: TipLimitData? = null,
    @SerializedName("min_tip_limit_data")
    @Expose
    val minTipLimitData: TipLimitData? = null,
    var isVisible: Boolean = false
) : InputTextData() {

    /**
     * Lists only the fields declared here and leaves out any fields of InputTextData.
     */
    override fun toString(): String =
        "ZTipInputTextData(" +
                "rightButton=$rightButton, " +
                "maxTipLimit=$maxTipLimit, " +
                "minTipLimit=$minTipLimit, " +
                "maxTipLimitData=$maxTipLimitData, " +
                "minTipLimitData=$minTipLimitData, " +
                "isVisible=$isVisible" +
                ")"
}
