/*
 * Holds one image URL with its rank as a string, one element of a catalogue's images list.
 */
package com.library.zomato.jumbo2.tables.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CatalogueImagesData(@Expose @SerializedName("image_url") val imageUrl : String? = null,
                               @Expose @SerializedName("rank") val rank : String? = null) : Serializable
