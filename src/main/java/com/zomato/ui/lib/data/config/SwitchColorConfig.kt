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
    @Expose @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null,
    @Expose @SerializedName("bg_color") val backgroundColor: ColorData? = null,
    @Expose @SerializedName("selected_text_color") val selectedTextColor: ColorData? = null,
    @Expose @SerializedName("unselected_text_color") val unselectedTextColor: ColorData? = null,
    @Expose @SerializedName("unselected_bg_color") val unselectedBgColor: ColorData? = null
) : Serializable {
    /** Background of the whole switch: [backgroundColor], else [snippetBgColor]. */
    val switchBgColor: ColorData? get() = backgroundColor ?: snippetBgColor

    /** Title colour of the selected option: [selectedTextColor], else [selectedTitleColor]. */
    val selectedTitle: ColorData? get() = selectedTextColor ?: selectedTitleColor

    /** Title colour of other options: [unselectedTextColor], else [defaultTitleColor]. */
    val unselectedTitle: ColorData? get() = unselectedTextColor ?: defaultTitleColor

    /** Background of other options: [unselectedBgColor], else [defaultBgColor]. */
    val unselectedBg: ColorData? get() = unselectedBgColor ?: defaultBgColor
}
