/*
 * Supplies per-row card background styling to a SnippetSpacingDecoration for the experience page
 * list. The background color comes from items implementing BgColorHolder, and the top and bottom
 * corner radii come from items implementing HighlightDataHolder; every other style hook returns
 * null. The margin provider gives a horizontal inset only to rows that carry a background color,
 * while rows without one get zero side margin.
 */
package com.zomato.dining.experiences

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.resolveBgColor
import com.zomato.ui.atomiclib.utils.rv.interfaces.DrawableDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.data.ExtraDataHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import ticketnew.android.ui.R

class ExperienceCardStyleProvider(val fragment: ExperiencePageFragment, val container: ZTouchInterceptRecyclerView) :
    SnippetSpacingDecoration.SpacingProvider {
    /**
     * Reads items with adapter.getItem rather than getItemOrNull, unlike the outer class. A
     * non-null bgColor yields the sushi_spacing_base offset on both left and right, anything else
     * yields 0, and top and bottom stay null.
     */
    class BgColorMarginProvider(private val fragment: ExperiencePageFragment) : SnippetSpacingDecoration.MarginProvider {
        override fun getBottomMargin(position: Int): Int? {
            return null
        }

        override fun getLeftMargin(position: Int): Int? {
            val data = fragment.adapter.getItem(position)
            val bgHolderData = (data as? BgColorHolder)
            if (bgHolderData?.bgColor != null)
                return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else return 0
        }

        override fun getRightMargin(position: Int): Int? {
            val data = fragment.adapter.getItem(position)
            val bgHolderData = (data as? BgColorHolder)
            if (bgHolderData?.bgColor != null)
                return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else return 0
        }

        override fun getTopMargin(position: Int): Int? {
            return null
        }

    }

    override fun getCornerRadius(position: Int): CornerRadiusData? {
        return null
    }

    override fun getTopRadius(position: Int): Float? {
        // getItemOrNull makes a position outside the item list produce a null radius instead of a
        // lookup on a missing index.
        val item = getItemOrNull(position, fragment.adapter.items)
        val topRadius = (item as? HighlightDataHolder)?.topRadius
        return topRadius
    }

    override fun getElevation(position: Int): Int? {
        return null
    }

    override fun getShowDivider(position: Int): Boolean? {
        return null
    }

    override fun getTag(position: Int): String? {
        return null
    }

    override fun getBottomRadius(position: Int): Float? {
        val item = getItemOrNull(position, fragment.adapter.items)
        val bottomRadius = (item as? HighlightDataHolder)?.bottomRadius
        return bottomRadius
    }

    override fun getBgColor(position: Int): Int? {
        val data = getItemOrNull(position, fragment.adapter.items)
        val bgHolderData = (data as? BgColorHolder)
        // The color is resolved through resolveBgColor with the list's context; a missing holder
        // or bgColor gives null.
        val bgColor = bgHolderData?.bgColor?.let { color -> container.context?.resolveBgColor(color) }
        return bgColor
    }

    override fun getBackgroundData(position: Int): GradientColorHolder? {
        return null
    }

    override fun getShadow(position: Int): DrawableDataHolder? {
        return null
    }

    override fun createMarginProvider(): SnippetSpacingDecoration.MarginProvider {
        return BgColorMarginProvider(fragment)
    }

    override fun getExtraData(position: Int): ExtraDataHolder? {
        return null
    }

}
