package com.zomato.dining.resPageV2

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

/**
 * What the res page list's background decoration draws behind each row: the row's own background
 * colour or gradient, with its top and bottom corner radii. Rows that carry none of these give
 * null and show the page background.
 */
class ResPageBackgroundColorProvider(
    private val recyclerView: RecyclerView,
    private val fragment: ResPageV2Fragment
) : SnippetSpacingDecoration.SpacingProvider {

    override fun getBgColor(position: Int): Int? =
        (fragment.adapter.getItemAtPosition(position) as? BgColorHolder)?.bgColor?.let {
            ViewUtils.getColorFromData(recyclerView.context, it)
        }

    override fun getGradientData(position: Int): GradientColorHolder? =
        fragment.adapter.getItemAtPosition(position) as? GradientColorHolder

    override fun getTopCornerRadius(position: Int): Float? =
        (fragment.adapter.getItemAtPosition(position) as? HighlightDataHolder)?.topRadius

    override fun getBottomCornerRadius(position: Int): Float? =
        (fragment.adapter.getItemAtPosition(position) as? HighlightDataHolder)?.bottomRadius
}
