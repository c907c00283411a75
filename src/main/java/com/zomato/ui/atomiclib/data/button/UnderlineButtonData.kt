package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** Underline under a text button: its style ("dashed"), color and stroke size (a dimen res). */
open class UnderlineButtonData(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("color")
    var color: ColorData? = null
) : Serializable {
    var strokeSize: Int? = null
    /** Gap between the text and the underline (a dimen res). */
    var yOffset: Int? = null
}
