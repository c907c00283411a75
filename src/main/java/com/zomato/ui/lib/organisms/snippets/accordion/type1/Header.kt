package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The header of a timeline: a left image, a title and subtitle, and a right (expand) icon. */
data class Header(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
) : Serializable
