package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Server data of the snippet; read by Gson. */
data class ZCarouselGalleryRvData(
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("show_indicator")
    @Expose
    var showIndicator: Boolean? = null,
    @SerializedName("indicator_margin")
    @Expose
    var indicatorMargin: Int? = null,
    @SerializedName("indicators_position")
    @Expose
    var indicatorsPosition: IndicatorPosition? = null,
    @SerializedName("horizontal_padding")
    @Expose
    var horizontalPadding: Int? = null,
    @SerializedName("disable_page_scroll")
    @Expose
    var disablePageScroll: Boolean? = null,
    @SerializedName("current_selected_item")
    @Expose
    var currentSelectedItem: Int? = null,
    @SerializedName("is_infinite_scroll")
    @Expose
    var isInfiniteScroll: Boolean? = null,
    @SerializedName("corner_radius_val")
    @Expose
    var cornerRadiusVal: Float? = null,
    @SerializedName("corner_radius_padding")
    @Expose
    var cornerRadiusPadding: Int? = null,
    @SerializedName("enable_auto_scroll")
    @Expose
    var enableAutoScroll: Boolean? = null,
    @SerializedName("auto_scroll_delay")
    @Expose
    var autoScrollDelay: Int? = null,
    @SerializedName("auto_scroll_interval")
    @Expose
    var autoScrollInterval: Int? = null,
    @SerializedName("indicator_item_res_id")
    @Expose
    var indicatorItemResId: Int? = null,
    @SerializedName("indicator_container_bottom_padding")
    @Expose
    var indicatorContainerBottomPadding: Int? = null,
    @SerializedName("current_selected_item_index")
    @Expose
    var currentSelectedItemIndex: Int? = null,
    @SerializedName("initial_delay")
    @Expose
    var initialDelay: Int? = null,
    @SerializedName("auto_scroll_initial_delay")
    @Expose
    var autoScrollInitialDelay: Int? = null,
    @SerializedName("snap_over_fling_exceed_parent_width")
    @Expose
    var snapOverFlingExceedParentWidth: Int? = null,
    @SerializedName("indicator_start_padding")
    @Expose
    var indicatorStartPadding: Int? = null,
    @SerializedName("indicator_end_padding")
    @Expose
    var indicatorEndPadding: Int? = null,
    @SerializedName("items")
    @Expose
    var items: List<ZCarouselGalleryRvDataItem>? = null,
    var itemList: List<ZCarouselGalleryRvDataItem>? = null,
    @SerializedName("should_auto_scroll")
    @Expose
    var shouldAutoScroll: Boolean? = null,
    @SerializedName("scroll_mode")
    @Expose
    var scrollMode: String? = null,
    @SerializedName("indicator_position")
    @Expose
    var indicatorPosition: IndicatorPosition? = null,
    @SerializedName("retained_position_id")
    @Expose
    var retainedPositionId: String? = null,
    @SerializedName("num_columns")
    @Expose
    var numColumns: Int? = null,
    @SerializedName("use_small_padding")
    @Expose
    var useSmallPadding: Boolean? = null,
    @SerializedName("initial_auto_scroll_delay")
    @Expose
    var initialAutoScrollDelay: Double? = null,
    @SerializedName("position")
    @Expose
    var position: String? = null,
    @SerializedName("bottom_padding")
    @Expose
    var bottomPadding: Int? = null,
    @SerializedName("auto_scroll_duration")
    @Expose
    var autoScrollDuration: Double? = null,
    @SerializedName("is_full_width")
    @Expose
    var isFullWidth: Boolean? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider
