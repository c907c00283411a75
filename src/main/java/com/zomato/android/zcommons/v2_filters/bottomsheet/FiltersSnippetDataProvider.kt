/*
 * Supplies per-position decoration values for the filters bottom sheet list, so that
 * SnippetSpacingDecoration can draw corner radii, background colours and margins. Every lookup
 * reads the fragment's current adapter items at call time, so results follow the live list and
 * fall back to null when the adapter is absent or the item lacks the needed interface. Shadow,
 * gradient, stroke, corner radius, hidden state, spacing colour and tag are always null, which
 * leaves those choices to the decoration. Margins are delegated to SpacingProvider, which picks
 * offsets from the item's type and the type of the item before it.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.ShadowData
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.StrokeColorData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import ticketnew.android.ui.R

class FiltersSnippetDataProvider(private val fragment: V2FiltersBottomSheetFragment) :
    SnippetSpacingDecoration.Provider {

    override fun getShadow(position: Int): ShadowData? = null

    override fun getGradient(position: Int): GradientColorHolder? = null

    override fun getStroke(position: Int): StrokeColorData? = null

    override fun getCornerRadius(position: Int): CornerRadiusData? = null

    /**
     * Only items implementing HighlightDataHolder get a radius; any other item yields null.
     */
    override fun getTopRadius(position: Int): Float? =
            (CollectionUtils.getListItemOrNull(position, fragment.adapter?.items) as? HighlightDataHolder)?.topRadius

    override fun getBottomRadius(position: Int): Float? =
            (CollectionUtils.getListItemOrNull(position, fragment.adapter?.items) as? HighlightDataHolder)?.bottomRadius

    /**
     * The colour data is converted only while the fragment has a context, so a detached fragment
     * gives null rather than a resolved colour int.
     */
    override fun getBackgroundColor(position: Int): Int? =
        fragment.adapter?.getItem(position)?.let {
            (it as? BgColorHolder)?.bgColor?.let { c ->
                fragment?.context?.let { ctx ->
                    ViewUtils.toColorInt(ctx, c)
                }
            }
        }

    /**
     * A new SpacingProvider is created on each call, but it holds no state of its own and always
     * reads the fragment's adapter.
     */
    override fun getMarginProvider(): SnippetSpacingDecoration.MarginProvider =
        SpacingProvider(fragment)

    override fun isHidden(position: Int): Boolean? = null

    override fun getSpacingColor(position: Int): Int? = null

    override fun getTag(position: Int): String? = null

    class SpacingProvider(private val fragment: V2FiltersBottomSheetFragment) :
        SnippetSpacingDecoration.MarginProvider {
        override fun getLeftMargin(position: Int): Int? = null

        override fun getRightMargin(position: Int): Int? = null

        override fun getTopMargin(position: Int): Int? {
            val previousItem =
                CollectionUtils.getListItemOrNull(position - 1, fragment.adapter?.items) as? UniversalRvData
            val item =
                CollectionUtils.getListItemOrNull(position, fragment.adapter?.items) as? UniversalRvData
            val nextItem =
                CollectionUtils.getListItemOrNull(position + 1, fragment.adapter?.items) as? UniversalRvData
            // The order of cases matters: a text item directly after a FilterDataType1 must match
            // before the general text case. For example, with a filter at position 2 and a text
            // item at 3, position 3 gets the extra spacing instead of the page side spacing.
            return when {
                item is FilterDataType1 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                previousItem is FilterDataType1 && item is ZTextViewItemRendererData -> ResourceUtils.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_extra
                )
                item is ZTextViewItemRendererData -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                else -> null
            }
        }

        override fun getBottomMargin(position: Int): Int? {
            val previousItem =
                CollectionUtils.getListItemOrNull(position - 1, fragment.adapter?.items) as? UniversalRvData
            val item =
                CollectionUtils.getListItemOrNull(position, fragment.adapter?.items) as? UniversalRvData
            val nextItem =
                CollectionUtils.getListItemOrNull(position + 1, fragment.adapter?.items) as? UniversalRvData
            return when {
                // Filter items take a negative bottom offset, which pulls the next item up toward
                // them.
                item is FilterDataType1 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro_negative)
                else -> null
            }
        }
    }
}
