/*
 * Describes how one snippet section is laid out. It is a Gson-mapped model whose values come from
 * the JSON keys named in each @SerializedName. It holds counts, collapse state, auto-scroll
 * timing, paging, snapping, sizing, animation and tracking settings, plus an id that satisfies
 * Identifiable. Every field is nullable, so a key missing from the payload leaves that setting
 * null, and readers must supply their own fallback. Five fields are var (shouldAutoScroll,
 * isExpanded, isCollapsible, visibleCards, scrollToPosition), so they can change on an instance
 * after parsing; the rest stay fixed once built.
 */
package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.AnimationConfig
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.uitracking.TrackingConfig
import com.zomato.ui.atomiclib.utils.rv.data.AdjacentCardConfig
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import com.zomato.ui.atomiclib.utils.rv.data.SectionDimension
import com.zomato.ui.atomiclib.utils.rv.data.SectionsData
import java.io.Serializable

/**
 * Some Kotlin names differ from their JSON keys: max_horizontal_scroll_speed fills
 * maxScrollOffset, scroll_duration fills autoScrollDuration, duration_list fills
 * autoScrollDurationList, and sections fills sectionsData. The id accepts either identifier or id
 * in the payload. As a data class, its generated equals, hashCode and copy() cover every
 * constructor field. The secondary constructor does not: it reads only some fields. It also passes
 * references without copying them, so both instances share the same sectionsData list and
 * pagingConfig object.
 */
data class LayoutData constructor(
    @SerializedName("snippet_type") @Expose val snippetType: String? = null,
    @SerializedName("layout_type") @Expose val layoutType: String? = null,
    @SerializedName("max_items") @Expose val maxItems: Int? = null,
    @SerializedName("section_count") @Expose val sectionCount: Int? = null,
    @SerializedName("should_auto_scroll") @Expose var shouldAutoScroll: Boolean? = null,
    @SerializedName("should_show_cross") @Expose val shouldShowCross: Boolean? = null,
    @SerializedName("collapsed_count") @Expose val collapsedCount: Int? = null,
    @SerializedName("is_expanded") @Expose var isExpanded: Boolean? = null,
    @SerializedName("is_collapsible") @Expose var isCollapsible: Boolean? = null,
    @SerializedName("visible_cards") @Expose var visibleCards: Float? = null,
    @SerializedName("horizontal_scroll_speed_ratio") @Expose val horizontalScrollSpeedRatio: Float? = null,
    @SerializedName("max_horizontal_scroll_speed") @Expose val maxScrollOffset: Int? = null,
    @SerializedName("paging_config") @Expose val pagingConfig: PagingConfig? = null,
    @SerializedName("initial_auto_scroll_delay") @Expose val initialAutoScrollDelay: Double? = null,
    @SerializedName("scroll_duration") @Expose val autoScrollDuration: Double? = null,
    @SerializedName("scroll_to_position") @Expose var scrollToPosition: Int? = null,
    @SerializedName("scroll_alignment") @Expose val scrollAlignment: String? = null,
    @SerializedName(value = "identifier", alternate = ["id"]) @Expose override val id: String? = null,
    @SerializedName("should_animate") @Expose val shouldAnimate: Boolean? = null,
    @SerializedName("sections") @Expose val sectionsData: List<SectionsData>? = null,
    @SerializedName("section_dimension") @Expose val sectionDimension: SectionDimension? = null,
    @SerializedName("should_snap_items") @Expose val shouldSnapItems: Boolean? = null,
    @SerializedName("is_cyclic") @Expose val isCyclic: Boolean? = null,
    @SerializedName("magnifying_factor") @Expose val magnifyingFactor: Float? = null,
    @SerializedName("adjacent_card_config") @Expose val adjacentCardConfig: AdjacentCardConfig? = null,
    @SerializedName("metadata") @Expose val metadata: MetaData? = null,
    @SerializedName("update_section_count_with_visible_cards") @Expose val updateSectionCountWithVisibleCards: Boolean? = null,
    @SerializedName("update_custom_section_count") @Expose val updateCustomSectionCount: Boolean? = null,
    @SerializedName("should_show_shadow") @Expose val shouldShowShadow: Boolean? = null,
    @SerializedName("snap_type") @Expose val snapType: String? = null,
    @SerializedName("duration_list") @Expose val autoScrollDurationList: List<Long>? = null,
    @SerializedName("animation_config") @Expose val animationConfig: AnimationConfig? = null,
    @SerializedName("tracking_config") @Expose val trackingConfig: TrackingConfig? = null,
    @SerializedName("height") @Expose val height: Int? = null,
    @SerializedName("staggered_items_config") @Expose val staggeredItemsConfig: List<StaggeredItemsConfig>? = null,
    @SerializedName("enable_sneak_peek") @Expose val enableSneakPeak: Boolean? = null
) : Serializable, Identifiable {
    // Copies only the basic layout fields and the animation config; all others keep their defaults.
    constructor(layoutData: LayoutData) : this(
        snippetType = layoutData.snippetType,
        layoutType = layoutData.layoutType,
        maxItems = layoutData.maxItems,
        sectionCount = layoutData.sectionCount,
        shouldAutoScroll = layoutData.shouldAutoScroll,
        shouldShowCross = layoutData.shouldShowCross,
        collapsedCount = layoutData.collapsedCount,
        isExpanded = layoutData.isExpanded,
        isCollapsible = layoutData.isCollapsible,
        visibleCards = layoutData.visibleCards,
        horizontalScrollSpeedRatio = layoutData.horizontalScrollSpeedRatio,
        maxScrollOffset = layoutData.maxScrollOffset,
        pagingConfig = layoutData.pagingConfig,
        initialAutoScrollDelay = layoutData.initialAutoScrollDelay,
        autoScrollDuration = layoutData.autoScrollDuration,
        scrollToPosition = layoutData.scrollToPosition,
        scrollAlignment = layoutData.scrollAlignment,
        id = layoutData.id,
        shouldAnimate = layoutData.shouldAnimate,
        sectionsData = layoutData.sectionsData,
        animationConfig = layoutData.animationConfig
    )
}
