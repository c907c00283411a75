package com.zomato.android.zcommons.filters.pills.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A rail of filter pills: one scrolling list, or a primary and a secondary rail that scroll
 * together, with optional pinned buttons at the start and end.
 */
open class HorizontalPillRvData(
    horizontalListItems: List<UniversalRvData>? = null,
    @SerializedName("multi_rail_filter_data") @Expose var multiRailFilterData: MultiRailFilterData? = null,
    @SerializedName("bg_color") @Expose var backgroundColor: ColorData? = null,
    @SerializedName("should_show_gradient") @Expose var shouldShowGradient: Boolean? = null,
    @SerializedName("should_center_align") @Expose var shouldCenterAlign: Boolean? = null,
    @SerializedName("lead_filter_button_state") @Expose var leadFilterButtonState: FilterObject.FilterButtonState? = null,
    @SerializedName("trail_filter_button_state") @Expose var trailFilterButtonState: FilterObject.FilterButtonState? = null,
    @SerializedName("elevation") @Expose var addElevation: Int = 0,
    @SerializedName("scroll_to_position") @Expose var scrollToPosition: Int? = null,
    @SerializedName("list_type") @Expose override var listType: String? = null,
) : HorizontalRvData(horizontalListItems)

/**
 * The two rails of a multi-rail pill row; the scroll offset is kept so a rebind restores it, and
 * the widths of the laid out pills tell which are on screen.
 */
class MultiRailFilterData(
    @SerializedName("primary_rail_filters") @Expose var primaryRailFilters: List<UniversalRvData>? = null,
    @SerializedName("secondary_rail_filters") @Expose var secondaryRailFilters: List<UniversalRvData>? = null,
) : Serializable {
    var scrollPositionX: Int = 0
    var scrollToStart: Boolean = false
    var primaryRailWidth: List<Int>? = null
    var secondaryRailWidth: List<Int>? = null
}
