/*
 * Holds the image of a background layout variant and a mutable imageWidth that starts at
 * Int.MIN_VALUE.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

data class BGLayoutType2Data(
    @Expose @SerializedName("image") val image: ImageData? = null,
    var imageWidth : Int = Int.MIN_VALUE
): HeaderFooterUtilsData()
