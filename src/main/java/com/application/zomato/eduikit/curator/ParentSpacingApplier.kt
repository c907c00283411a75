/*
 * Sets the outer and inner spacing of each list item from a snippet response and a parent spacing
 * passed in at construction. The column count comes from the layout's section count, and the
 * vertical and horizontal gaps between items default to "16". Items at the first `columns` indices
 * start with the parent's left spacing and the others with the horizontal gap. Only the final item
 * gets the parent's right spacing as its end, and neither rule applies to circular layouts. Only
 * items that implement SpacingProvider are changed, and they are changed in place.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.SnippetBackgroundProvider
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.utils.parsePixelSize
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.ItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorHolder
import ticketnew.android.ui.R

/**
 * The parent spacing supplies only the outer left and right edges; the top edge always uses the
 * vertical inter-item gap.
 */
internal class ParentSpacingApplier(
    private val parentSnippetSpacing: ItemSpacing,
) : SpacingApplier {

    override fun applySpacing(
        list: ArrayList<UniversalRvData>,
        response: SnippetResponse,
        spacing: com.zomato.ui.atomiclib.snippets.ItemSpacing?
    ) {
        // A missing, zero or negative section count falls back to one column; for example, 0
        // becomes 1.
        val columns = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        val gridPositions = GridPositions(columns, list.size)
        val interItemSpacing: InterItemSpacing = InterItemSpacing(
            vertical = response.snippet_config?.inter_item_spacing?.vertical?.takeIf { it.isNotEmpty() } ?: "16",
            horizontal = response.snippet_config?.inter_item_spacing?.horizontal?.takeIf { it.isNotEmpty() } ?: "16",
        )
        val itemSpacing = response.snippet_config?.item_spacing

        list.forEachIndexed { index, item ->
            val items = item as UniversalRvData
            // True only for indices below the column count; with 3 columns, indices 0 to 2 get the
            // parent's left spacing.
            val isLastColumn = ((response.layout_config?.is_circular != true) && index < gridPositions.columns)
            val isLastItem = ((response.layout_config?.is_circular != true) && index == (list.size - 1))
            // Items with a background, border or gradient get base inner padding by default
            val defaultValue = if ((items as? SnippetBackgroundProvider)?.snippetItemBackground?.itemBgColor != null
                || (items as? SnippetBackgroundProvider)?.snippetItemBorder?.itemBorderColor != null
                || (items as? GradientColorHolder)?.gradientColorData != null) {
                // Only used where the snippet config gives no value for a side.
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
            } else {
                0
            }

            (items as? SpacingProvider)?.apply {
                // Bottom is always 0, so vertical separation comes only from each item's top gap.
                outerSpacing = com.zomato.ui.atomiclib.snippets.ItemSpacing(
                        end = if (isLastItem) parentSnippetSpacing.right.parsePixelSize() else 0,
                        start = (if (isLastColumn) parentSnippetSpacing.left else interItemSpacing.horizontal).parsePixelSize(),
                        bottom = 0,
                        top = interItemSpacing.vertical.parsePixelSize()
                    )
                // Each side falls back on its own, so an item_spacing that sets only top still
                // gives the other three sides defaultValue.
                innerSpacing = (
                    com.zomato.ui.atomiclib.snippets.ItemSpacing(
                        top = itemSpacing?.top?.parsePixelSize() ?: defaultValue,
                        end = itemSpacing?.right?.parsePixelSize() ?: defaultValue,
                        bottom = itemSpacing?.bottom?.parsePixelSize() ?: defaultValue,
                        start = itemSpacing?.left?.parsePixelSize() ?: defaultValue,
                    )
                )
            }
        }
    }

}
