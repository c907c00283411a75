package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** Tooltip that offers a choice: a title, radio button items and a bottom button. */
open class TooltipDataType4(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("items")
    var radioButtonItems: List<RadioButtonItems>? = null,

    @Expose
    @SerializedName("bottom_button")
    var bottomButton: ButtonData? = null
) : BaseTooltipData()
