/*
 * Assigns outer and inner spacing to each snippet item, taking edge spacing from the parent
 * snippet's ItemSpacing and gaps from the response's inter-item spacing. applySpacing reads the
 * column count and spacing config from the SnippetResponse once. It then walks the list and
 * mutates items that implement SpacingProvider; other items are left untouched.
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
 * Spacing applicator whose outer spacing uses the parent's left spacing for leading items,
 * the parent's right spacing for trailing items and the InterItemSpacing elsewhere.
 */
class ParentSpacingResolver(
    private val parentSnippetSpacing: ItemSpacing
) : SpacingApplier {

    override fun applySpacing(
        list: ArrayList<UniversalRvData>,
        response: SnippetResponse,
        spacing: com.zomato.ui.atomiclib.snippets.ItemSpacing?
    ) {
        // Column count falls back to 1 when section_count is null, zero or negative.
        val layout = GridPositions(
            columns = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1,
            itemCount = list.size
        )
        // Missing or empty inter-item values default to "16" before pixel parsing.
        val interItemSpacing = InterItemSpacing(
            horizontal = response.snippet_config?.inter_item_spacing?.horizontal?.takeIf { it.isNotEmpty() } ?: "16",
            vertical = response.snippet_config?.inter_item_spacing?.vertical?.takeIf { it.isNotEmpty() } ?: "16",
        )
        // Per-item inner padding from the response; when it is null, each side falls back to the
        // background-based padding below.
        val itemSpacing = response.snippet_config?.item_spacing

        // Example with 3 columns: indices 0–2 satisfy index < columns and start with the parent's
        // left spacing, while index 3 onward starts with the inter-item horizontal value.
        list.forEachIndexed { index, placeholder ->
            val isFirstColumn = index < layout.columns
            val isLastColumn = index >= layout.lastRowStart
            val isLastItem = layout.isLastItem(index)
            // An item counts as having a background if it has a background color, a border color
            // or gradient data; only such items get non-zero default padding.
            val hasBackground = (placeholder as? SnippetBackgroundProvider)
                ?.snippetItemBackground
                ?.itemBgColor != null ||
                    (placeholder as? SnippetBackgroundProvider)
                        ?.snippetItemBorder
                        ?.itemBorderColor != null ||
                    (placeholder as? GradientColorHolder)
                        ?.gradientColorData != null
            var paddingValue = if (hasBackground) AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_base) else 0
            val verticalPadding = paddingValue

            (placeholder as? SpacingProvider)?.let { spacingProvider ->
                val topPx = interItemSpacing.vertical.parsePixelSize()
                val leftSource = if (isFirstColumn) parentSnippetSpacing.left else interItemSpacing.horizontal
                val leftPx = leftSource.parsePixelSize()
                // End spacing is the parent's right value only when index >= layout.lastRowStart,
                // otherwise 0; bottom is always 0, so vertical gaps come only from each item's
                // top.
                val rightPx = if (isLastColumn) parentSnippetSpacing.right.parsePixelSize() else 0
                spacingProvider.outerSpacing = com.zomato.ui.atomiclib.snippets.ItemSpacing(
                    top = topPx,
                    start = leftPx,
                    end = rightPx,
                    bottom = 0,
                )
                // Each side prefers the response's item_spacing on its own, so a given top with a
                // null left yields the parsed top plus the fallback left.
                spacingProvider.innerSpacing = com.zomato.ui.atomiclib.snippets.ItemSpacing(
                    top = itemSpacing?.top?.parsePixelSize() ?: verticalPadding,
                    bottom = itemSpacing?.bottom?.parsePixelSize() ?: verticalPadding,
                    start = itemSpacing?.left?.parsePixelSize() ?: paddingValue,
                    end = itemSpacing?.right?.parsePixelSize() ?: paddingValue,
                )
            }
        }
    }

}
