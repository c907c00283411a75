/*
 * Holds the styling of a cart overlay as mapped from JSON by Gson: a title, a background colour, a
 * border and corner radius data, each left null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cartItem

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every non-null field's type is Serializable
 * too.
 */
data class CSAOOverlayData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_data")
    @Expose
    val borderData: Border? = null,
    @SerializedName("corner_radius_data")
    @Expose
    val cornerRadiusData: CSAOCornerRadiusData? = null
) : Serializable
