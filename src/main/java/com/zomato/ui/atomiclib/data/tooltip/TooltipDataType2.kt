package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** Tooltip with an image beside its title and subtitle. */
open class TooltipDataType2(
    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null,

    @Expose
    @SerializedName("image")
    var image: ImageData? = null
) : BaseTooltipData()
