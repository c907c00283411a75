/*
 * Holds the Gson-mapped payload for a centered image carousel: an optional list of image-and-title
 * items and an optional items-per-screen count stored as a float.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.headers.ImageTextData
import java.io.Serializable

data class CenterImageCarouselData(
    @SerializedName("items")
    @Expose
    val imageItemsData: ArrayList<ImageTextData>? = null,
    @SerializedName("items_per_screen")
    @Expose
    val itemsPerScreen: Float? = null
) : Serializable
