/*
 * Answers a SnippetSpacingDecoration's per-position questions about margins, corner radii and
 * background colour for items in a UniversalAdapter list. Each answer is worked out on the spot
 * from the item at that position and, for some questions, the item just before or after it, so
 * nothing is cached. Items with a non-null bgColor get side insets. Runs of consecutive
 * ZV4ImageTextSnippetDataType6 items are shaped as one block, with a top gap and full corner radii
 * only at the ends of the run. The gradient and decoration hooks all return null.
 */
package com.jalmevel.dining.tableBooking

import android.content.Context
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DecorationDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.DecorationConfig
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import ticketnew.android.ui.R

/**
 * context is used only to resolve colours in getBgColor, so when it is null every background
 * colour comes back null.
 */
class TableBookingItemSpacingProvider(val adapter: UniversalAdapter, val context: Context?) :
    SnippetSpacingDecoration.SpacingDataProvider {
    override fun getGradientColor(position: Int): GradientColorHolder? {
        return null
    }

    override fun getMarginProvider(): SnippetSpacingDecoration.MarginProvider {
        return object : SnippetSpacingDecoration.MarginProvider {
            /**
             * Left and right insets follow the same rule: a BgColorHolder whose bgColor is set
             * gets the dimen_16 offset, and a colourless or non-UniversalRvData item gets 0.
             */
            override fun getLeftMargin(position: Int): Int? {
                val item = adapter?.getItemAt(position) as? UniversalRvData
                if (item is BgColorHolder && item.bgColor != null) {
                    return ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                }
                return 0
            }

            /**
             * Only getTopMargin adds vertical space in this provider, so the bottom margin is
             * always 0.
             */
            override fun getBottomMargin(position: Int): Int? {
                return 0
            }

            override fun getRightMargin(position: Int): Int? {
                val item = adapter?.getItemAt(position) as? UniversalRvData
                if (item is BgColorHolder && item.bgColor != null) {
                    return ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                }
                return 0
            }

            override fun getTopMargin(position: Int): Int? {
                val previousItem = adapter?.getItemAt(position - 1) as? UniversalRvData
                val currentItem = adapter?.getItemAt(position) as? UniversalRvData

                // Extra top margin for the first coloured item and the start of a coloured group
                return when {
                    // The cases are tried in order, so a coloured first item always gets size24
                    // even when it would also match a later case.
                    position == 0 && (currentItem is BgColorHolder) && (currentItem as BgColorHolder).bgColor != null -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.size24
                    )
                    // A type-6 item gets dimen_16 only when it starts a run, meaning the previous
                    // item is of another type or absent. In [header, T6, T6], the first T6 matches
                    // here and the second falls through to the next case.
                    currentItem is ZV4ImageTextSnippetDataType6 && currentItem.bgColor != null && previousItem !is ZV4ImageTextSnippetDataType6 -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.dimen_16
                    )
                    // Any other coloured item whose data carries a topRadius also gets dimen_16;
                    // every remaining item gets 0.
                    currentItem is BgColorHolder && (currentItem as BgColorHolder).bgColor != null && currentItem is BaseSnippetData && (currentItem as BaseSnippetData).topRadius != null -> ResourceUtils.getDimensionPixelOffset(
                        R.dimen.dimen_16
                    )
                    else -> 0
                }
            }
        }
    }

    override fun getTopRadius(position: Int): Float? {
        val currentItem = ViewUtils3.getListItemOrNull(position, adapter?.items)
        val previousItem = ViewUtils3.getListItemOrNull(position - 1, adapter?.items)
        val spacingData = currentItem as? HighlightDataHolder
        return when {
            // The first item of a type-6 run uses its own HighlightDataHolder topRadius, or the
            // dimen_16 size when it has none.
            currentItem is ZV4ImageTextSnippetDataType6 && previousItem !is ZV4ImageTextSnippetDataType6 -> {
                spacingData?.topRadius ?: ResourceUtils.getDimension(R.dimen.dimen_16)
            }
            // Later items in the same run get the small sushi_spacing_femto radius, so the run
            // reads as one block.
            currentItem is ZV4ImageTextSnippetDataType6 -> {
                ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
            }
            else -> {
                // data is the same item as currentItem, and its topRadius may be null, which
                // leaves the corner unset.
                val data = ViewUtils3.getListItemOrNull(position, adapter?.items)
                (data as? HighlightDataHolder)?.topRadius
            }
        }
    }

    override fun isDecorationEnabled(position: Int): Boolean? {
        return null
    }

    override fun getDecorationTag(position: Int): String? {
        return null
    }

    /**
     * Mirrors getTopRadius but looks at the next item. For a run of three type-6 items with no
     * radii of their own, the top and bottom radii are 16 and femto, then femto and femto, then
     * femto and 16.
     */
    override fun getBottomRadius(position: Int): Float? {
        val currentItem = ViewUtils3.getListItemOrNull(position, adapter?.items)
        val nextItem = ViewUtils3.getListItemOrNull(position + 1, adapter?.items)
        val spacingData = currentItem as? HighlightDataHolder
        return when {
            currentItem is ZV4ImageTextSnippetDataType6 && nextItem !is ZV4ImageTextSnippetDataType6 -> {
                spacingData?.bottomRadius ?: ResourceUtils.getDimension(R.dimen.dimen_16)
            }
            currentItem is ZV4ImageTextSnippetDataType6 -> {
                ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
            }
            else -> {
                val data = ViewUtils3.getListItemOrNull(position, adapter?.items)
                (data as? HighlightDataHolder)?.bottomRadius
            }
        }

    }

    override fun getDecorationConfig(position: Int): DecorationConfig? {
        return null
    }

    override fun getDecorationSize(position: Int): Int? {
        return null
    }

    override fun getDecorationDataHolder(position: Int): DecorationDataHolder? {
        return null
    }

    /**
     * TabSnippetType6Data is checked first and its bgColor is resolved directly. Any other item is
     * resolved only when it is a BgColorHolder with a non-null bgColor. The result is a colour
     * int, or null when context is null or no colour applies.
     */
    override fun getBgColor(position: Int): Int? {
        val item = adapter?.let { ViewUtils3.getListItemOrNull(position, it.items) }
        return if (item is TabSnippetType6Data) {
            context?.let {
                ViewUtils2.resolveColor(
                    it, item.bgColor
                )
            }
        } else {
            (item as? BgColorHolder)?.bgColor?.let {
                context?.let { ctx ->
                    ViewUtils2.resolveColor(
                        ctx, it
                    )
                }
            }
        }
    }

    /**
     * Corner radius data is passed through only from CornerRadiusDataHolder items; all other items
     * give null.
     */
    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        val item = adapter?.let { ViewUtils3.getListItemOrNull(position, it.items) }
        return (item as? CornerRadiusDataHolder)?.cornerRadiusData
    }

}
