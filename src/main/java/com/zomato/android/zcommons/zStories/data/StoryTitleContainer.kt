package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A titled box: its text, fill (plain or gradient) and border. */
class StoryTitleContainer(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("border") @Expose val border: Border? = null,
) : Serializable

/** A bottom strip holding only a title. */
class StoryBottomTitleData(
    @SerializedName("title") @Expose val title: TextData? = null,
) : Serializable
