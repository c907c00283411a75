package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The bottom block of a dish card: a title, up to three subtitle rows and the end button.
 * subtitle3Exists is set in code when a neighbouring card has a third row, so this one keeps the
 * space.
 */
data class BottomContainer(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("end_button")
    @Expose
    val endButtonData: ButtonData? = null,
) : Serializable {
    var subtitle3Exists: Boolean? = null
}
