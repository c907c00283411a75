/*
 * Pairs the image for a selected feedback option with the image for an unselected one, both read
 * from JSON and carried as Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

data class FeedbackImageItem(
    @Expose
    @SerializedName("selected_image")
    val selectedData: ImageData? = null,
    @Expose
    @SerializedName("unselected_image")
    val unSelectedData: ImageData? = null,
) : Serializable
