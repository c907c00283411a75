/*
 * Styles the fragment's recycler view and attaches its spacing and drawing decorations.
 * setupRecyclerView runs the parent's setup first, then sets the container's background color and
 * padding. setupRecyclerDecorations adds three decorations, each of which reads its per-position
 * data from the adapter. It does this by casting the item to a holder interface, so an item that
 * does not implement the interface yields null for that property.
 */
package com.zomato.dining.search.view

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.home.DiningHomeSpacingProvider
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.RvItemStateHolder
import com.zomato.ui.lib.data.GradientColorHolder
import com.zomato.ui.lib.organisms.snippets.helper.ChildLookupDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetSpacingDecoration
import ticketnew.android.ui.R

class DiningSearchV18Fragment : DiningSearchV14Fragment() {

    companion object {}

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // The container background uses the same secondary background token that is later passed
        // to SnippetSpacingDecoration as its color.
        recyclerContainer?.setBackgroundColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY))
        // The same base spacing is applied to the left, top, right and bottom, so the list is
        // inset evenly inside the container.
        recyclerContainer?.setPadding(
            ResourceUtils.dimen(R.dimen.sushi_spacing_base),
            ResourceUtils.dimen(R.dimen.sushi_spacing_base),
            ResourceUtils.dimen(R.dimen.sushi_spacing_base),
            ResourceUtils.dimen(R.dimen.sushi_spacing_base)
        )
    }

    override fun setupRecyclerDecorations() {
        // The first decoration wraps a HomeSpacingProvider built over the same adapter. The pixel
        // size of the extra spacing fills its Int betweenSpacing argument.
        recyclerContainer?.addItemDecoration(
            ItemDecorationWrapper(
                HomeSpacingProvider(
                    DiningHomeSpacingProvider(adapter = adapter),
                    ResourceUtils.dimenPixelSize(R.dimen.sushi_spacing_extra), adapter
                )
            )
        )
        // The second decoration receives a lookup, the loose spacing as a pixel offset, the
        // secondary background color and the context. It is added only while recyclerContainer is
        // non-null.
        recyclerContainer?.let { recyclerView ->
            recyclerView.addItemDecoration(
                SnippetSpacingDecoration(
                    object : SnippetSpacingDecoration.SpacingLookup {
                        // Shape, shape holder, spacing, corner radius, gradient and draw lookups
                        // answer null for every position. Per-item data comes from the radius,
                        // color and highlight methods below.
                        override fun getShapeData() = null
                        override fun getShapeHolder(position: Int) = null
                        override fun getSpacingData(position: Int) = null
                        override fun getCornerRadiusData(position: Int) = null
                        override fun getGradientData(position: Int) = null
                        override fun shouldDraw(position: Int) = null
                        // Top and bottom radii come from items that implement HighlightDataHolder.
                        // An item of any other type gives null.
                        override fun getTopRadius(position: Int) =
                            (adapter.getItem(position) as? HighlightDataHolder)?.topRadius

                        override fun getBottomRadius(position: Int) =
                            (adapter.getItem(position) as? HighlightDataHolder)?.bottomRadius

                        // The item's color data is resolved only while the fragment has a context.
                        // With no context, the result is null even when the item carries a color.
                        override fun getBgColor(position: Int) =
                            (adapter.getItem(position) as? BgColorHolder)?.bgColor?.let {
                                context?.let { it1 -> ViewUtils.getColorFromData(it1, it) }
                            }

                        // A null at any link of the chain (wrong item type, no highlightData, no
                        // highlightColor, or no context) gives null.
                        override fun getHighlightColor(position: Int) =
                            (adapter.getItem(position) as? RvItemStateHolder)?.highlightData?.highlightColor?.let {
                                context?.let { it1 ->
                                    ViewUtils.getColorFromData(it1, it)
                                }
                            }

                        override fun getHighlightAlignment(position: Int) =
                            (adapter.getItem(position) as? RvItemStateHolder)?.highlightData?.highlightAlignment
                    }, resources.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_loose
                    ), ViewUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY), context
                )
            )
        }
        // The third decoration maps each position to the item itself when it implements
        // GradientColorHolder, and to null otherwise.
        recyclerContainer?.addItemDecoration(
            ChildLookupDecoration(
                object : ChildLookupDecoration.ChildLookup {
                    override fun getGradientColorHolder(position: Int): GradientColorHolder? {
                        return adapter.getItem(position) as? GradientColorHolder
                    }
                })
        )
    }
}
