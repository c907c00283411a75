/*
 * Gson-serializable model for this rail's top container: rating items, a background image, a
 * border and a background color, all nullable and null by default.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import java.io.Serializable

/**
 * border and bgColor are vars overriding the BorderedData and BgColorHolder properties, so code
 * using those interfaces can read and replace them.
 */
data class TopContainerData(
    @Expose
    @SerializedName("rating_items")
    val ratingItems: List<RatingItemData>? = null,
    @Expose
    @SerializedName("image")
    val bgImage: ImageData? = null,
    @Expose
    @SerializedName("border_data")
    override var border: Border? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
) : Serializable, BorderedData, BgColorHolder
