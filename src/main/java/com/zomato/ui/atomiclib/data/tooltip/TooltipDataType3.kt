package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** Tooltip with a title, subtitle and a button. */
open class TooltipDataType3(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null,

    @Expose
    @SerializedName("button")
    var button: ButtonData? = null
) : BaseTooltipData()
