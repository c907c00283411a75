/*
 * Spacing-decoration data provider that supplies only a background color per position; every other
 * property is reported as null.
 */
package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getParsedColor
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

class FeedbackSnippetHelper(private val fragment: DTFeedbackFragment) : SnippetSpacingDecoration.DataProvider {
    override fun getGradientColor(position: Int): GradientColorHolder? = null

    override fun getDefaultConfig() = null

    override fun getTopRadius(position: Int): Float? = null

    override fun getFlag(position: Int): Boolean? = null

    override fun getTag(position: Int): String? = null

    override fun getBottomRadius(position: Int): Float? = null

    override fun getColorData(position: Int) = null

    override fun getSpacing(position: Int): Int? = null

    override fun getDecorationData(position: Int) = null

    /**
     * The color comes from the adapter item at that position when it implements BgColorHolder and
     * the fragment still has a context; otherwise, including when the lookup returns null, no
     * color is given.
     */
    override fun getBgColor(position: Int): Int? {
        return (getListItemOrNull(position, fragment.adapter.items) as? BgColorHolder)?.bgColor?.let {
            fragment.context?.let { context ->
                context.getParsedColor(
                    it
                )
            }
        }
    }

    override fun getCornerRadius(position: Int): CornerRadiusData? = null
}
