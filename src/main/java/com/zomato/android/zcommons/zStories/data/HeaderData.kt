package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The toolbar over the stories: a title and subtitle, an image on its left and its background colour. */
class HeaderData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("left_icon") @Expose val leftIcon: ImageData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
) : Serializable
