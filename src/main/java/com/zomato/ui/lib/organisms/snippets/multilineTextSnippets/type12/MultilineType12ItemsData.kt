/*
 * Gson-mapped, serializable row entry with an optional title, subtitle and left image, read from
 * the "title", "subtitle" and "left_image" keys and each left null when missing; it overrides
 * TitleSubtitleImageProvider's three members with these fields.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleImageProvider
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class MultilineType12ItemsData(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("left_image")
    @Expose
    override val imageData: ImageData? = null
) : Serializable, TitleSubtitleImageProvider
