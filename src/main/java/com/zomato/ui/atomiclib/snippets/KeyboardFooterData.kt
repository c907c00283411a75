package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The two buttons of the bar shown above the keyboard (e.g. cancel and save).
 */
open class KeyboardFooterData(
    @Expose
    @SerializedName("button1")
    var button1Data: ButtonData? = null,

    @Expose
    @SerializedName("button2")
    var button2Data: ButtonData? = null
) : Serializable
