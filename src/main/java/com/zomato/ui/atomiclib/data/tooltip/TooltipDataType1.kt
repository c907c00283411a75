package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/** Text tooltip: a title and a subtitle. */
open class TooltipDataType1(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null
) : BaseTooltipData()
