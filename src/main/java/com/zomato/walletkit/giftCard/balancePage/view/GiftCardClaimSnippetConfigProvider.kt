/*
 * Answers the spacing decoration's per-position questions for the claim list, looking the item up
 * in the fragment adapter's current items on every call. Only corner radii, side margins and
 * background colour are provided, and the other hooks return null. The item type decides each
 * styled answer: highlight holders give radii, and background holders give a colour. The view's
 * context is read at call time, so nothing is cached between layouts.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ExtraDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import ticketnew.android.ui.R

class GiftCardClaimSnippetConfigProvider(private val fragment: GiftCardClaimFragmentV2, private val recyclerView: RecyclerView) : SnippetSpacingDecoration.SpacingProvider {
    override fun getTopCornerRadius(position: Int): Float? {
        // Only items that implement HighlightDataHolder report a top radius. Any other row type
        // gives null.
        return (getListItemOrNull<UniversalRvData>(position, fragment.adapter?.items) as? HighlightDataHolder)?.topRadius
    }

    override fun createMarginProvider(): SnippetSpacingDecoration.MarginProvider? {
        return object : SnippetSpacingDecoration.MarginProvider {
            override fun getTopMargin(position: Int): Int? {
                return null
            }

            override fun getLeftMargin(position: Int): Int? {
                // The left and right margins share the same page-side dimension, which
                // getDimensionPixelOffset turns into whole pixels. The top and bottom margins stay
                // null.
                return recyclerView.context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            }

            override fun getBottomMargin(position: Int): Int? {
                return null
            }

            override fun getRightMargin(position: Int): Int? {
                return recyclerView.context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            }
        }
    }

    override fun getItemData(position: Int): GradientColorHolder? {
        return null
    }

    override fun getCornerRadius(position: Int): CornerRadiusData? {
        return null
    }

    override fun getTitle(position: Int): String? {
        return null
    }

    override fun getBackgroundColor(position: Int): Int? {
        val item = getListItemOrNull<UniversalRvData>(position, fragment.adapter?.items)
        var bgColor: ColorData? = (item as? BgColorHolder)?.bgColor
        // No decoration background behind V3ImageTextSnippetType6Data items
        if (item is V3ImageTextSnippetType6Data) bgColor = null
        val context = recyclerView.context
        // A colour is resolved only when both a colour and a context exist. An item without
        // BgColorHolder, or a view with no context, gives null.
        return if (bgColor != null && context != null) resolveColor(context, bgColor) else null
    }

    override fun getSnippetConfig(position: Int): SnippetConfig? {
        return null
    }

    override fun getBottomCornerRadius(position: Int): Float? {
        // This mirrors the top radius. Rows that are not HighlightDataHolder get no bottom
        // rounding.
        return (getListItemOrNull<UniversalRvData>(position, fragment.adapter?.items) as? HighlightDataHolder)?.bottomRadius
    }

    override fun isEnabled(position: Int): Boolean? {
        return null
    }

    override fun getExtraData(position: Int): ExtraDataHolder? {
        return null
    }

    override fun getMaxLines(position: Int): Int? {
        return null
    }
}
