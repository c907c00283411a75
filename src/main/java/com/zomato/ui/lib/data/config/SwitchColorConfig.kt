package com.zomato.ui.lib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

import java.io.Serializable

/**
 * Every color defaults to null, so a payload can omit any key; Serializable lets the config travel
 * in a Bundle or Intent.
 */
data class SwitchColorConfig(
    @Expose @SerializedName("snippet_bg_color") val snippetBgColor: ColorData? = null,
    @Expose @SerializedName("default_title_color") val defaultTitleColor: ColorData? = null,
    @Expose @SerializedName("selected_title_color") val selectedTitleColor: ColorData? = null,
    @Expose @SerializedName("default_bg_color") val defaultBgColor: ColorData? = null,
    @Expose @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null
) : Serializable
