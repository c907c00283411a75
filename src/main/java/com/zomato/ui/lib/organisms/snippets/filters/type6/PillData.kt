/*
 * Describes one filter pill parsed by Gson. Annotated properties take their values from the
 * snake_case keys they name. The unannotated ones (secondary actions, span layout, visibility,
 * section id, shimmer and the last-row flag) have no @Expose, so a Gson instance built to require
 * @Expose skips them.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider

/**
 * FilterType6View.updateAppliedState matches a payload against id, so pills that must update
 * separately need distinct ids. The var properties such as isApplied, isDisabled and showShimmer
 * can change after parsing. As a data class, its equality and copy cover every constructor
 * property.
 */
data class PillData(
    @SerializedName("id") @Expose override val id: String? = null,
    @SerializedName("prefix_image") @Expose val prefixImage: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("cross_icon") @Expose override val crossIcon: IconData? = null,
    @SerializedName("elevation") @Expose override val elevation: Float? = null,
    @SerializedName("click_action") @Expose override var clickAction: ActionItemData? = null,
    @SerializedName("post_key") @Expose override val postKey: String? = null,
    @SerializedName("is_applied") @Expose override var isApplied: Boolean? = null,
    @SerializedName("is_disabled") @Expose override var isDisabled: Boolean? = null,
    @SerializedName("color_config") @Expose override val colorConfig: FilterItemColorConfig? = null,
    @SerializedName("corner_radius") @Expose override val cornerRadius: Int? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var shouldInvisible: Boolean? = null,
    override val sectionId: String? = null,
    override var showShimmer: Boolean? = null,
    var isLastRowItem: Boolean? = null
) : BaseTrackingData(), BaseFilterItem {
    /** The default share of a grid row (see ItemSpanProvider); BaseFilterItem asks each item for it. */
    override fun getItemSpan(position: Int): Int = ItemSpanProvider.defaultItemSpan(this, position)
}
