/*
 * Supplies per-position border settings for snippet decoration from the adapter item's
 * snippetItemBorder, when that item is a SnippetBackgroundProvider. The adapter is fetched through
 * adapterProvider on every call, so each lookup reads the adapter as it is at that moment. Width
 * and radius are null for items without a border. Config, divider, path effect and dash intervals
 * are always null. Margins come from a SpacingMarginProvider built with the same adapter lambda
 * and offset.
 */
package com.application.zomato.eduikit.base.callbacks

import android.graphics.PathEffect
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetBackgroundProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetDecorationProvider
import ticketnew.android.ui.R

class BorderDecorationProvider(
    private val offset: Int,
    private val recyclerView: RecyclerView,
    val adapterProvider: () -> UniversalAdapter
) : SnippetDecorationProvider.BorderProvider {

    override fun getBorderConfig(position: Int) = null
    override fun createMarginProvider() = SpacingMarginProvider(adapterProvider, offset)
    override fun getBorderWidth(position: Int) =
        (adapterProvider.invoke().getItem(position) as? SnippetBackgroundProvider)
            ?.snippetItemBorder
            ?.itemBorderWidth

    override fun getBorderRadius(position: Int) =
        (adapterProvider.invoke().getItem(position) as? SnippetBackgroundProvider)
            ?.snippetItemBorder
            ?.itemBorderRadius

    /**
     * The transparent fallback applies whenever the let block yields null, which includes the
     * recycler view having no context.
     */
    override fun getBorderColor(position: Int) =
        recyclerView.context?.let { context ->
            ViewUtils.resolveColor(context, (adapterProvider.invoke().getItem(position) as? SnippetBackgroundProvider)
                ?.snippetItemBorder
                ?.itemBorderColor)
        } ?: ResourceUtils.getColor(R.color.color_transparent)

    override fun getDividerProvider(position: Int) = null
    override fun getPathEffect(position: Int): PathEffect? = null
    override fun getDashIntervals(position: Int): MutableList<Int>? = null

}
