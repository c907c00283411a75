/*
 * Gson model that wraps a single image read from the image key.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

import java.io.Serializable

/**
 * A missing image key leaves image null.
 */
data class SearchBarTopData(
    @Expose
    @SerializedName("image")
    val image: ImageData? = null
) : Serializable
