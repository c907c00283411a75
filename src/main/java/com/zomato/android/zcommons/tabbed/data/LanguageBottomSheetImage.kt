/*
 * Pairs the images a language option shows when selected and when not, read by Gson from the
 * selected and not_selected keys.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

data class LanguageBottomSheetImage(
    @Expose @SerializedName("selected") val selectedImage: ImageData? = null,
    @Expose @SerializedName("not_selected") val notSelectedImage: ImageData? = null
) : Serializable
