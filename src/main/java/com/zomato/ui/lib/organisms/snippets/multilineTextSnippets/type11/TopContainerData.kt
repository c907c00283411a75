/*
 * Holds the Gson-mapped header content of the type 11 snippet and is Serializable. The JSON keys
 * left_image, right_image and suffix_icon fill image, rightImage and icon. bgColor fills the outer
 * card's background, and rightImage is bound even when the other header fields are empty.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class TopContainerData(
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("left_image") val image: ImageData? = null,
    @Expose @SerializedName("right_image") val rightImage: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("suffix_icon") val icon: IconData? = null
) : BgColorHolder, Serializable
