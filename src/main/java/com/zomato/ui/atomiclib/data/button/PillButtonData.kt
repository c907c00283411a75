package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.Border

/**
 * A ButtonData drawn as a pill: border gives the corner radius (dp), and shouldShowElevation
 * lifts the pill with a small shadow.
 */
open class PillButtonData(
    border: Border? = null,
    @Expose
    @SerializedName("should_show_elevation")
    var shouldShowElevation: Boolean? = null,
) : ButtonData() {
    // border (JSON key "border") is ButtonData's field; a constructor value goes there.
    init {
        this.border = border
    }
}
