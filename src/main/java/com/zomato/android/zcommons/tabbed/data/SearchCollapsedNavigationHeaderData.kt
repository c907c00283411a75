/*
 * Holds how a collapsed search navigation header looks, read from JSON by Gson: a title, a
 * background colour and a corner radius, each null when its key is absent.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class SearchCollapsedNavigationHeaderData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("background_color", alternate=["bg_color"])
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null
) : Serializable
