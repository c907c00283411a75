/*
 * Tooltip model whose only own field is an optional image read from the JSON key "image", which
 * also satisfies ImageBackgroundData through the overridden imageData.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData

data class TooltipDataType7(

    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null

) : BaseTooltipData(), ImageBackgroundData
