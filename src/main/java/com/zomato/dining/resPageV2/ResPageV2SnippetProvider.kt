/*
 * Supplies per-item decoration for the res page list. The background colour, the top and bottom
 * corner radii and the horizontal margins all come from the fragment adapter's item at a position,
 * so they follow the adapter's current list. Every other spacing hook returns null. An item with a
 * background colour gets that colour, resolved against the recycler's context, and the dimen_16
 * offset on both sides. An item without one gets margins of 0 and no background, so coloured items
 * are inset while plain items are not.
 */
package com.zomato.dining.resPageV2

import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.StrokeDataHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.SpacingData
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import ticketnew.android.ui.R

class ResPageV2SnippetProvider(
    val recyclerView: RecyclerView,
    val fragment: ResPageV2Fragment
) : SnippetSpacingDecoration.SnippetSpacingProvider {

    override fun getHeaderItem(position: Int): GradientColorHolder? {
        return null
    }

    override fun createMarginProvider(): SnippetSpacingDecoration.MarginProvider? {
        // A new margin provider is created on each call, and each one shares this fragment's
        // adapter.
        return ResPageV2MarginProvider(fragment)
    }

    override fun getBottomCornerRadius(adapterPosition: Int): Float? {
        val item = ListUtils.getOrNull(adapterPosition, fragment.adapter.items)
        // Only items that implement HighlightDataHolder get a radius; any other item, or no item,
        // gives null.
        return (item as? HighlightDataHolder)?.bottomRadius
    }

    override fun getStrokeData(position: Int): StrokeDataHolder? {
        return null
    }

    override fun getItemSpacing(position: Int): Int? {
        return null
    }

    override fun getSpacingData(position: Int): SpacingData? {
        return null
    }

    override fun getDividerVisible(position: Int): Boolean? {
        return null
    }

    override fun getBackgroundColor(position: Int): Int? {
        val item = ListUtils.getOrNull(position, fragment.adapter.items)
        val bgColorHolder = item as? BgColorHolder
        // A colour is returned only when the item is a BgColorHolder with bgColor set and the
        // recycler still has a context; if either is missing, the result is null.
        return bgColorHolder?.bgColor?.let { bgColor ->
            recyclerView.context?.let {
                ViewUtils2.getColorFromData(it, bgColor)
            }
        }
    }

    override fun getTopCornerRadius(adapterPosition: Int): Float? {
        val item = ListUtils.getOrNull(adapterPosition, fragment.adapter.items)
        return (item as? HighlightDataHolder)?.topRadius
    }

    override fun getCornerRadiusData(position: Int): CornerRadiusData? {
        return null
    }

    override fun getSectionTitle(position: Int): String? {
        return null
    }

    class ResPageV2MarginProvider(val fragment: ResPageV2Fragment) : SnippetSpacingDecoration.MarginProvider {
        override fun getLeftMargin(position: Int): Int? {
            // This reads the item with adapter.getItem directly, unlike the outer provider, which
            // uses ListUtils.getOrNull.
            val item = fragment.adapter.getItem(position)
            // Example: an item whose bgColor is set gets the dimen_16 offset as its left margin; a
            // null bgColor, or an item that is not a BgColorHolder, gets 0.
            return if ((item as? BgColorHolder)?.bgColor != null) {
                ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16)
            } else {
                0
            }
        }

        override fun getTopMargin(position: Int): Int? {
            return null
        }

        override fun getBottomMargin(position: Int): Int? {
            return null
        }

        override fun getRightMargin(position: Int): Int? {
            val item = fragment.adapter.getItem(position)
            // Mirrors getLeftMargin, so coloured items are inset equally on both sides.
            return if ((item as? BgColorHolder)?.bgColor != null) {
                ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16)
            } else {
                0
            }
        }
    }
}
