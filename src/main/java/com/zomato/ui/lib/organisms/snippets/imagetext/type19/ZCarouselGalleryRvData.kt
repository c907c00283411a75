/*
 * Holds a carousel's content and behaviour as one mutable record: pages, indicator placement,
 * paging and auto-scroll timing, paddings, corners and background. Almost every field is nullable
 * with a null default, so an absent key stays null instead of taking a value. Fields carrying
 * @SerializedName and @Expose map to JSON keys, while the others have no key of their own. Pages
 * can arrive in items from JSON or in itemList. Several settings also appear twice under different
 * keys: indicators_position and indicator_position, current_selected_item and
 * current_selected_item_index, and four initial or auto-scroll delay keys. The class itself never
 * reconciles these pairs.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A carousel of pages and how it scrolls; built by the snippet helpers (the positional order is
 * theirs) or read by Gson. Delays and intervals are in ms, paddings and radii are dimen ids.
 */
data class ZCarouselGalleryRvData(
    var itemList: List<ZCarouselGalleryRvDataItem>? = null,
    @SerializedName("show_indicator")
    @Expose
    var showIndicator: Boolean? = null,
    @SerializedName("indicator_margin")
    @Expose
    var indicatorMargin: Int? = null,
    @SerializedName("indicators_position")
    @Expose
    var indicatorsPosition: IndicatorPosition? = null,
    @SerializedName("retained_position_id")
    @Expose
    var retainedPositionId: String? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("paging_config")
    @Expose
    var pagingConfig: PagingConfig? = null,
    @SerializedName("bottom_right_tag")
    @Expose
    var bottomRightTag: TagData? = null,
    @SerializedName("horizontal_padding")
    @Expose
    var horizontalPadding: Int? = null,
    @SerializedName("scroll_mode")
    @Expose
    var scrollMode: Int? = null,
    @SerializedName("disable_page_scroll")
    @Expose
    var disablePageScroll: Boolean? = null,
    var firstItemOverhangStart: Int? = null,
    var lastItemOverhangEnd: Int? = null,
    @SerializedName("current_selected_item")
    @Expose
    var currentSelectedItem: Int? = null,
    @SerializedName("is_infinite_scroll")
    @Expose
    var isInfiniteScroll: Boolean? = null,
    @SerializedName("enable_auto_scroll")
    @Expose
    var enableAutoScroll: Boolean? = null,
    @SerializedName("should_auto_scroll")
    @Expose
    var shouldAutoScroll: Boolean? = null,
    @SerializedName("auto_scroll_delay")
    @Expose
    var autoScrollDelay: Long? = null,
    var cornerRadiusVal: Int? = null,
    @SerializedName("auto_scroll_interval")
    @Expose
    var autoScrollInterval: Long? = null,
    var cornerRadiusPadding: Int? = null,
    @SerializedName("use_small_padding")
    @Expose
    var useSmallPadding: Boolean? = null,
    @SerializedName("is_full_width")
    @Expose
    var isFullWidth: Boolean? = null,
    var snapItemToCenterWhenIndicatorStNotRequired: Boolean? = null,
    @SerializedName("initial_auto_scroll_delay")
    @Expose
    var initialAutoScrollDelay: Long? = null,
    var indicatorItemResId: Int? = null,
    var indicatorContainerBottomPadding: Int? = null,
    @SerializedName("auto_scroll_initial_delay")
    @Expose
    var autoScrollInitialDelay: Long? = null,
    @SerializedName("auto_scroll_duration")
    @Expose
    var autoScrollDuration: Long? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    var position: Int? = null,
    @SerializedName("num_columns")
    @Expose
    var numColumns: Int? = null,
    @SerializedName("items")
    @Expose
    var items: List<ZCarouselGalleryRvDataItem>? = null,
    @SerializedName("current_selected_item_index")
    @Expose
    var currentSelectedItemIndex: Int? = null,
    @SerializedName("initial_delay")
    @Expose
    var initialDelay: Long? = null,
    var snapOverFlingExceedParentWidth: Boolean? = null,
    var indicatorStartPadding: Int? = null,
    var indicatorEndPadding: Int? = null,
    @SerializedName("indicator_position")
    @Expose
    var indicatorPosition: IndicatorPosition? = null,
    @SerializedName("border")
    @Expose
    override var border: Border? = null,
    @SerializedName("bottom_padding")
    @Expose
    var bottomPadding: Int? = null,
) : BaseSnippetData(), UniversalRvData, BgColorHolder, BackgroundColorProvider {
    /** Whether the pages' layout params follow the carousel; some item types keep their own. */
    var shouldAdjustLayoutParams: Boolean = true

    /** Page the owner last showed; restored when the card is bound again. */
    var currentSelectedPage: Int? = null

    // Declared in the class body rather than the constructor, like the two properties above. It is
    // therefore left out of the data class's equals, hashCode, toString and copy. Two instances
    // that differ only here compare equal, and copy() gives the new object null here whatever the
    // source held.
    @SerializedName("should_show_indicator_view")
    @Expose
    var shouldShowIndicatorView: Boolean? = null

    // Stays null when the key is missing, so a reader can tell an absent setting from an explicit
    // false. Like shouldShowIndicatorView, it does not affect equality or copies.
    @SerializedName("should_use_lazy_load_optimisation")
    @Expose
    var shouldUseLazyLoadOptimisation: Boolean? = null
}
