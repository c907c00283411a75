/*
 * Supplies per-position snippet styling to SnippetSpacingDecoration from the fragment's adapter
 * items. Only the background colour and the top and bottom radius come from the data. Gradient,
 * corner radius, highlight, elevation, direction, stroke width, shadow and title format always
 * return null.
 */
package com.zomato.dining.zomatoPayV3.view

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightStyle
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.data.GradientDirection
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration

class CartSnippetStyleProvider(
    val recyclerView: RecyclerView,
    val fragment: ZomatoPayV3CartFragment
): SnippetSpacingDecoration.SnippetStyleProvider {
    override fun getGradient(position: Int): GradientColorHolder? = null

    override fun getBgColor(position: Int): Int? {
        // Each early return gives null, so there is no background when the item is not a
        // BgColorHolder, when it has no bgColor, or when the RecyclerView has no context.
        val data = fragment.adapter.getItem(position) as? BgColorHolder ?: return null
        val bgColorData = data.bgColor ?: return null
        val context = recyclerView.context?: return null
        return ViewUtils2.getColorValue(context, bgColorData)
    }

    override fun getCornerRadius(position: Int): CornerRadiusData? = null

    override fun getHighlightStyle(position: Int): HighlightStyle? = null

    override fun getElevated(position: Int): Boolean? = null

    override fun getDirection(position: Int): GradientDirection? = null

    override fun getStrokeWidth(position: Int): Int? = null

    override fun getShadow(): SnippetSpacingDecoration.ShadowProvider? = null

    override fun getTitleFormat(position: Int): String? = null

    override fun getTopRadius(position: Int): Float? {
        // Radii come only from HighlightDataHolder items; any other item type gives null for both
        // the top and bottom radius.
        val data = fragment.adapter.getItem(position) as? HighlightDataHolder ?: return null
        return data.topRadius
    }

    override fun getBottomRadius(position: Int): Float? {
        val data = fragment.adapter.getItem(position) as? HighlightDataHolder ?: return null
        return data.bottomRadius
    }

}
