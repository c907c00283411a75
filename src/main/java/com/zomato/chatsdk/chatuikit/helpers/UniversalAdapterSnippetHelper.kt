/*
 * Feeds SnippetSpacingDecoration per-position data read from the adapter's items: margins, radii,
 * shadow, highlight, decoration and colours. Each lookup fetches the item at a position with
 * ListUtils.getListItemOrNull and casts it to the interface that carries the wanted value. A null
 * adapter, an out-of-range position or a non-matching item therefore gives null, false or a
 * fallback dimension. Margins also look at neighbours: the bottom margin depends on the next item,
 * and side margins may borrow spacing from the item above or below. Colours resolve through the
 * weakly held context.
 */
package com.zomato.chatsdk.chatuikit.helpers

import android.content.Context
import com.zomato.chatsdk.chatuikit.data.ChatWindowData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ShadowDataHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.DecorationDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.SeparatorData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * The context is held weakly, so it is not kept alive by this helper, and colour lookups return
 * null once it is gone.
 */
class UniversalAdapterSnippetHelper(
    val context: WeakReference<Context>,
    val adapter: UniversalAdapter?
) : SnippetSpacingDecoration.SpacingDataProvider {

    /**
     * Returns the item itself when it implements GradientColorHolder, else null.
     */
    override fun getSnippetDataAt(position: Int) = ListUtils.getListItemOrNull(position, adapter?.items) as? GradientColorHolder

    /**
     * Each call builds a fresh provider that reads the adapter's current items on every query, and
     * the top margin is never supplied.
     */
    override fun getMarginProvider() = object : SnippetSpacingDecoration.MarginProvider {
        override fun getTopMargin(position: Int): Int? = null

        // The next item decides: if it is absent or a ChatWindowData, size14 is used. Otherwise
        // the current item's bottom radius picks the size: e.g. bottomRadius 8f gives
        // sushi_spacing_base, while 0f or null gives sushi_spacing_femto.
        override fun getBottomMargin(position: Int): Int? {
            val currentItem = ListUtils.getListItemOrNull(position, adapter?.items) as? UniversalRvData
            val nextItem = ListUtils.getListItemOrNull(position + 1, adapter?.items) as? UniversalRvData
            // A next item that is not a UniversalRvData casts to null and so takes the same size14
            // path as the last position.
            return if (nextItem !is ChatWindowData) {
                if (nextItem != null) {
                    // adjust the bottom margin according to the current item's bottom radius
                    if ((currentItem as? HighlightDataHolder)?.bottomRadius ?: 0f > 0f) {
                        ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    } else {
                        ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }
                } else {
                    ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.size14)
                }
            } else {
                ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.size14)
            }
        }

        // handling of separation line cases for left spacing
        override fun getLeftMargin(position: Int): Int? {
            val currentItem = ListUtils.getListItemOrNull(position, adapter?.items) as? UniversalRvData
            val aboveItem = ListUtils.getListItemOrNull(position - 1, adapter?.items) as? UniversalRvData
            val nextItem = ListUtils.getListItemOrNull(position + 1, adapter?.items) as? UniversalRvData
            // The first matching branch wins, so a separator takes the left spacing of the item
            // above when that item holds spacing, and only otherwise that of the next item. Each
            // borrowed or own spacing is reduced by sushi_spacing_base, e.g. leftSpacing 48 with a
            // base offset of 16 gives 32, and a spacing below the base gives a negative margin.
            return when {
                currentItem is SnippetConfigSeparatorType && aboveItem is SpacingConfigurationHolder -> {
                    aboveItem.leftSpacing - ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                currentItem is SnippetConfigSeparatorType && nextItem is SpacingConfigurationHolder -> {
                    nextItem.leftSpacing - ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                // An empty snippet only borrows from the item above and ignores the next item.
                currentItem is EmptySnippetData && aboveItem is SpacingConfigurationHolder -> {
                    aboveItem.leftSpacing - ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                currentItem is SpacingConfigurationHolder -> {
                    currentItem.leftSpacing - ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                else -> {
                    // Items with no spacing of their own and no qualifying neighbour get the femto
                    // spacing.
                    ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }
            }
        }

        // handling of separation line cases for right spacing
        override fun getRightMargin(position: Int): Int? {
            val currentItem = ListUtils.getListItemOrNull(position, adapter?.items) as? UniversalRvData
            val aboveItem = ListUtils.getListItemOrNull(position - 1, adapter?.items) as? UniversalRvData
            val nextItem = ListUtils.getListItemOrNull(position + 1, adapter?.items) as? UniversalRvData
            // Mirrors getLeftMargin with rightSpacing, using the same branch order and base
            // offset.
            return when {
                currentItem is SnippetConfigSeparatorType && aboveItem is SpacingConfigurationHolder -> {
                    aboveItem.rightSpacing - ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                currentItem is SnippetConfigSeparatorType && nextItem is SpacingConfigurationHolder -> {
                    nextItem.rightSpacing - ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                currentItem is EmptySnippetData && aboveItem is SpacingConfigurationHolder -> {
                    aboveItem.rightSpacing - ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                currentItem is SpacingConfigurationHolder -> {
                    currentItem.rightSpacing - ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }
                else -> {
                    ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }
            }
        }

    }

    /**
     * The top radius comes from a HighlightDataHolder item and is null for any other item.
     */
    override fun getTopRadius(position: Int) =
        (ListUtils.getListItemOrNull(position, adapter?.items) as? HighlightDataHolder)?.topRadius

    /**
     * A missing item or one without ShadowDataHolder gives false, because the null-safe chain is
     * compared against true.
     */
    override fun shouldAddShadow(position: Int): Boolean {
        val currentItem = ListUtils.getListItemOrNull(position, adapter?.items) as? UniversalRvData
        return if (currentItem is SnippetConfigSeparatorType || currentItem is EmptySnippetData) {
            // separators and empty snippets always report true
            true
        } else {
            // otherwise the snippet itself decides
            (currentItem as? ShadowDataHolder)?.shouldAddShadow == true
        }
    }

    /**
     * The alignment is read from the item's highlightData and is null if the item is not an
     * RvItemStateHolder or has no highlight.
     */
    override fun getHighlightAlignment(position: Int) =
        (ListUtils.getListItemOrNull(position, adapter?.items) as? RvItemStateHolder)?.highlightData?.highlightAlignment

    override fun getBottomRadius(position: Int) =
        (ListUtils.getListItemOrNull(position, adapter?.items) as? HighlightDataHolder)?.bottomRadius

    /**
     * No separator data is ever supplied to the decoration.
     */
    override fun getSeparatorData(position: Int): SeparatorData? = null

    /**
     * The highlight colour data is turned into a colour int with the live context, giving null
     * when there is no colour data or the context has been cleared.
     */
    override fun getHighlightColor(position: Int): Int? =
        (ListUtils.getListItemOrNull(position, adapter?.items) as? RvItemStateHolder)?.highlightData?.highlightColor?.let {
            context.get()?.let { context ->
                ViewUtils.getColorFromData(context, it)
            }
        }

    /**
     * The decoration data is the item itself when it implements DecorationDataHolder.
     */
    override fun getDecorationData(position: Int) =
        ListUtils.getListItemOrNull(position, adapter?.items) as? DecorationDataHolder

    /**
     * Resolves bgColor the same way as the highlight colour, so it is null when there is no colour
     * or the context is gone.
     */
    override fun getBackgroundColor(position: Int): Int? =
        (ListUtils.getListItemOrNull(position, adapter?.items) as? BgColorHolder)?.bgColor?.let {
            context.get()?.let { context ->
                ViewUtils.getColorFromData(context, it)
            }
        }

    /**
     * Corner radius data is never supplied, so only the top and bottom radius lookups describe
     * rounding.
     */
    override fun getCornerRadiusData(position: Int): CornerRadiusData? = null
}
