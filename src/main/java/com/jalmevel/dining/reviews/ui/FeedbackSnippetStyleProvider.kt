/*
 * Spacing-decoration data provider that styles each position from the fragment adapter's item: top
 * and bottom radius from a HighlightDataHolder and background color from a BgColorHolder. All
 * other properties are null.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getParsedColor
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import ticketnew.android.ui.R

class FeedbackSnippetStyleProvider(private val fragment: DTFeedbackFragment) : SnippetSpacingDecoration.DataProvider {
    override fun getGradientColor(position: Int): GradientColorHolder? = null

    override fun getDefaultConfig() = null

    /**
     * Items that are not HighlightDataHolder give null for both radii.
     */
    override fun getTopRadius(position: Int) = (getListItemOrNull(position, fragment.adapter.items) as? HighlightDataHolder)?.topRadius

    override fun getFlag(position: Int): Boolean? = null

    override fun getTag(position: Int) = null

    override fun getBottomRadius(position: Int) = (getListItemOrNull(position, fragment.adapter.items) as? HighlightDataHolder)?.bottomRadius

    override fun getColorData(position: Int) = null

    override fun getSpacing(position: Int) = null

    override fun getDecorationData(position: Int) = null

    /**
     * The item's own color wins; when the item gives none, the theme's color_surface_primary is
     * used, so null comes back only when the fragment has no context.
     */
    override fun getBgColor(position: Int): Int? =
        ((getListItemOrNull(position, fragment.adapter.items) as? BgColorHolder)?.bgColor?.let { colorData ->
            fragment.context?.let { context ->
                context.getParsedColor(colorData)
            }
        }) ?: fragment.context?.let { context ->
            ThemeUtils.getThemeColor(R.attr.color_surface_primary, context)
        }

    override fun getCornerRadius(position: Int): CornerRadiusData? = null
}
