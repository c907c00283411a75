/*
 * Holds the background colour of a generic home-list response, read by Gson from "bg_color" and
 * null when absent.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class HomeListGenericResponseConfig(
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null
) : Serializable
