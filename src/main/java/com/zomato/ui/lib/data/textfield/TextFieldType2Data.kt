package com.zomato.ui.lib.data.textfield

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

/** Text field snippet (type 2): a text field drawn in its own container with a background colour. */
class TextFieldType2Data : TextFieldData() {

    @SerializedName("snippet_bg_color")
    @Expose
    val snippetBgColor: ColorData? = null

    /** True makes the next bind clear the typed value. */
    @SerializedName("should_reset_value")
    @Expose
    var shouldResetValue: Boolean? = null

    /** False draws the field without its bordered container. */
    @SerializedName("should_use_container")
    @Expose
    val shouldUseContainer: Boolean? = null

    /** Set once the user has typed into the field. */
    var editedByUser: Boolean = false
}
