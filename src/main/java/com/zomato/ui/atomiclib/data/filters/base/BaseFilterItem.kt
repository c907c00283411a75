/*
 * Contract for a filter chip in a universal recycler list. It joins identity, title, background
 * colour, click actions and span sizing with mutable loading, applied, disabled and visibility
 * flags that can change after binding.
 */
package com.zomato.ui.atomiclib.data.filters.base

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.filters.FilterItemColorConfig
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorItem
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetDataType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider

/**
 * The var flags are nullable; applyShimmerState treats a null showShimmer or isDisabled as false.
 */
interface BaseFilterItem : UniversalRvData, BackgroundColorItem, BgColorHolder, SnippetDataType, Identifiable, TitledItem, ItemSpanProvider {
    override val id: String?

    override val titleData: TextData?

    val cornerRadius: Int?

    val elevation: Float?

    val postKey: String?

    val sectionId: String?

    override val secondaryClickActions: List<ActionItemData>?

    var showShimmer: Boolean?

    var isApplied: Boolean?

    var isDisabled: Boolean?

    val crossIcon: IconData?

    override var clickAction: ActionItemData?

    val colorConfig: FilterItemColorConfig?

    var shouldInvisible: Boolean?

    override fun getItemSpan(position: Int): Int

    /**
     * This is mutable, so the span a filter occupies can be changed after the item is created
     * rather than fixed at construction.
     */
    override var spanLayoutConfig: SpanLayoutConfig?

    override var bgColor: ColorData?
}
