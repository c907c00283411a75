package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Settings of a tab row: its id, layout mode, colours and whether it sticks to the top on scroll.
 * shouldNotShowTabRippleColor is a var, so curators can switch the ripple off after parsing.
 */
class TabConfig(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("tab_mode") val tabMode: TabMode? = null,
    @Expose @SerializedName("should_stick_to_top_on_scroll") val shouldStickToTopOnScroll: Boolean? = null,
    @Expose @SerializedName("indicator_color") val indicatorColor: ColorData? = null,
    @Expose @SerializedName("selected_text_color") val selectedTextColor: ColorData? = null,
    @Expose @SerializedName("unselected_text_color") val unselectedTextColor: ColorData? = null,
    @Expose @SerializedName("should_not_show_tab_ripple_color") var shouldNotShowTabRippleColor: Boolean? = null,
    /** Strip height in px; -2 (wrap content) measures the first tab. */
    @Expose @SerializedName("tab_height") val tabHeight: Int? = null
) : Serializable
