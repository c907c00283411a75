/*
 * Supplies per-position styling to SnippetSpacingDecoration for the cart list. It looks up the
 * adapter item at each position and reads whichever holder interface that item implements.
 * Background and highlight colors are resolved to ints through the RecyclerView's context, while
 * gradient holders and corner radii pass through unchanged. Border, corner-radius, decoration and
 * divider queries always return null. The margin provider sets only the side margins: it pulls
 * gradient-backed snippets outward by the negative base spacing when they ask to remove their
 * offset.
 */
package com.zomato.cartkit.basecart

import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.lib.data.DecorationData
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import ticketnew.android.ui.R

class CartSnippetDecorationProvider(val adapter: UniversalAdapter, val recyclerView: RecyclerView) :   SnippetSpacingDecoration.Provider {
    override fun getBgColor(position: Int): Int? {
        val item = adapter.items.getListItemOrNull(position)

        // Returns null when the item is not a BgColorHolder, has no bgColor, or the RecyclerView
        // has no context.
        return (item as? BgColorHolder)?.bgColor?.let {
            recyclerView.context?.let { context ->
                ViewUtils2.getColorFromData(context, it)
            }
        }
    }

    override fun getBorderData(position: Int): BorderData? {
        return null
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getDecorationData(position: Int): DecorationData? {
        return null
    }

    override fun getDividerVisibility(position: Int): Boolean? {
        return null
    }

    override fun getGradientColorHolder(position: Int): GradientColorHolder? {
        // The whole item is returned when it implements GradientColorHolder, so the decoration
        // reads the gradient data itself.
        return adapter.items.getListItemOrNull(position) as? GradientColorHolder
    }

    override fun getHighlightAlignment(position: Int): String? {
        val item = adapter.items.getListItemOrNull(position)
        // Gives null when the item is not an RvItemStateHolder or has no highlightData.
        return (item as? RvItemStateHolder)?.highlightData?.highlightAlignment
    }

    override fun getHighlightColor(position: Int): Int? {
        val item = adapter.items.getListItemOrNull(position)

        // Same null rules as getBgColor, applied to the highlight color.
        return (item as? RvItemStateHolder)?.highlightData?.highlightColor?.let {
            recyclerView.context?.let { context ->
                ViewUtils2.getColorFromData(context, it)
            }
        }
    }

    override fun getTopCornerRadius(position: Int): Float? {
        val item = adapter.items.getListItemOrNull(position)
        // Radii come as-is from HighlightDataHolder items, and any other item gives null.
        return (item as? HighlightDataHolder)?.topRadius
    }

    override fun getBottomCornerRadius(position: Int): Float? {
        val item = adapter.items.getListItemOrNull(position)
        return (item as? HighlightDataHolder)?.bottomRadius
    }

    override fun getMarginProvider(): SnippetSpacingDecoration.MarginProvider {
        return object : SnippetSpacingDecoration.MarginProvider {
            /**
             * Top and bottom margins are left unspecified by this provider.
             */
            override fun getBottomMargin(position: Int): Int? {
                return null
            }

            // Gradient-backed snippets that ask to remove the offset get a negative side margin
            override fun getLeftMargin(position: Int): Int? {
                // Example: a GradientColorHolder with gradientColorData whose BaseSnippetData flag
                // shouldRemoveOffset is true gets the negative base spacing. If the flag is false
                // or null, or there is no gradient data, the result is 0, never null. The holder
                // is read from adapter.items, while the flag is read through adapter.getItem.
                return (adapter.items.getListItemOrNull(position) as? GradientColorHolder)
                    ?.gradientColorData?.let {
                        if ((adapter.getItem(position) as? BaseSnippetData)?.shouldRemoveOffset == true){
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative)
                        }else 0
                    }?:0
            }

            override fun getRightMargin(position: Int): Int? {
                // Mirrors getLeftMargin, so both sides extend by the same amount.
                return (adapter.items.getListItemOrNull(position) as? GradientColorHolder)
                    ?.gradientColorData?.let {
                        if ((adapter.getItem(position) as? BaseSnippetData)?.shouldRemoveOffset == true){
                           ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base_negative)
                        }else 0
                    }?:0
            }

            override fun getTopMargin(position: Int): Int? {
                return null
            }

        }
    }

}
