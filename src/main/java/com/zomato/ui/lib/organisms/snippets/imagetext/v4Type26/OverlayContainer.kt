/*
 * Serializable, Gson-mapped content for one overlay container: an optional title, image and
 * background color, read from the title, image and bg_color keys. Each field stays null when its
 * key is missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4Type26

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class OverlayContainer(

    @SerializedName("title") @Expose
    val title: TextData? = null,

    @SerializedName("image") @Expose
    val image: ImageData? = null,

    @SerializedName("bg_color") @Expose
    val bgColor: ColorData? = null

) : Serializable
