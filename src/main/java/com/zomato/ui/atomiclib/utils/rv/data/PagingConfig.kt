package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * How a horizontal list pages and which indicator it shows, as sent by the server.
 */
data class PagingConfig(
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("indicator_type") @Expose val indicatorType: String? = null,
    @SerializedName("indicator_position") @Expose val indicatorPosition: String? = null,
    @SerializedName("max_indicator_visible_count") @Expose val maxIndicatorVisibleCount: Int? = null,
    @SerializedName("visible_cards") @Expose val visibleCards: Int? = null,
    @SerializedName("scroll_mode") @Expose val scrollMode: String? = null,
    /** Whether the dots indicator also shows the page count as text. */
    @SerializedName("show_count_text") @Expose val showCountText: Boolean? = null,
    /** When true the list shows no page indicator. */
    @SerializedName("should_hide_indicator") @Expose val shouldHideIndicator: Boolean? = null,
    /** The pager's page animation name ("page_stack" stacks the pages). */
    @SerializedName("animation_type") @Expose val animationType: String? = null,
    /** The indicator's colours: the selected dot, the others, the selected dot's border and the count text. */
    @SerializedName("selected_color") @Expose val selectedColor: ColorData? = null,
    @SerializedName("unselected_color") @Expose val unSelectedColor: ColorData? = null,
    @SerializedName("selected_state_border_color") @Expose val selectedStateBorderColor: ColorData? = null,
    @SerializedName("indicator_text_color") @Expose val indicatorTextColor: ColorData? = null,
) : Serializable

/**
 * 0 none, 1 snap one item, 2 page, 3 free scroll with a progress indicator.
 */
fun getPagingType(config: PagingConfig): Int = when (config.type) {
    "snap" -> 1
    "page" -> 2
    "scroll_indicator", "indicator" -> 3
    else -> 0
}

object PagingConfigUtils {
    /** 0 overflow dots, 4 plain dots, 1 progress bar. */
    @JvmStatic
    fun getIndicatorViewType(config: PagingConfig): Int = when (config.indicatorType) {
        "dots" -> 4
        "progress" -> 1
        else -> 0
    }

    /** 0 inside the list (overlaid), 1 below it. */
    @JvmStatic
    fun getIndicatorPosition(config: PagingConfig): Int = if (config.indicatorPosition == "bottom") 1 else 0

    @JvmStatic
    fun getVisibleCardCount(config: PagingConfig): Int = config.visibleCards ?: 0
}

object PagingConfigHelper {
    /** 0 free scroll, 1 snap to item, 2 page by page. */
    @JvmStatic
    fun getScrollMode(config: PagingConfig): Int = when (config.scrollMode) {
        "snap" -> 1
        "page" -> 2
        else -> 0
    }
}
