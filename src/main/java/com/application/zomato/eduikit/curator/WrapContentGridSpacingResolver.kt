/*
 * Gives every SpacingProvider item in a grid list the same outer spacing: an end and bottom gap
 * taken from the response's inter-item spacing. Inner padding comes from item_spacing or from
 * background-dependent defaults. Unlike ParentSpacingResolver, item position plays no part, so
 * edge items also carry the trailing and bottom gaps.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.SnippetBackgroundProvider
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.utils.parsePixelSize
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorHolder
import ticketnew.android.ui.R

/**
 * Spacing applicator for grid snippets where outer spacing comes purely from InterItemSpacing.
 */
class WrapContentGridSpacingResolver: SpacingApplier {
    /**
     * Mutates items in place; items that are not SpacingProvider keep whatever spacing they
     * already had.
     */
    override fun applySpacing(
        list: ArrayList<UniversalRvData>,
        response: SnippetResponse,
        spacing: ItemSpacing?
    ) {
        val columns = response.layout_config?.section_count ?: 1
        // Missing or empty values default to "8".
        val interItemSpacing = InterItemSpacing(
            horizontal = response.snippet_config?.inter_item_spacing?.horizontal?.takeIf { it.isNotEmpty() } ?: "8",
            vertical = response.snippet_config?.inter_item_spacing?.vertical?.takeIf { it.isNotEmpty() } ?: "8",
        )
        val itemSpacing = response.snippet_config?.item_spacing

        // Here the mere presence of the background or border object is enough, even if its color
        // is unset.
        list.forEachIndexed { _, data ->
            val hasBackground = (data as? SnippetBackgroundProvider)?.snippetItemBackground != null ||
                    (data as? SnippetBackgroundProvider)?.snippetItemBorder != null ||
                    (data as? GradientColorHolder)?.gradientColorData != null
            // Items with a background default to sushi_spacing_base horizontally and
            // sushi_spacing_mini vertically; all other items default to 0.
            var horizontalPadding = if (hasBackground) AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_base) else 0
            var verticalPadding = if (hasBackground) AtomicContextHolder.dimenOffset(R.dimen.sushi_spacing_mini) else 0

            (data as? SpacingProvider)?.let { spacingProvider ->
                spacingProvider.outerSpacing = ItemSpacing(
                    start = 0,
                    top = 0,
                    bottom = interItemSpacing.vertical.parsePixelSize(),
                    end = interItemSpacing.horizontal.parsePixelSize(),
                )
                // Each side given in the response's item_spacing overrides its default on its own.
                spacingProvider.innerSpacing = ItemSpacing(
                    top = itemSpacing?.top?.parsePixelSize() ?: verticalPadding,
                    bottom = itemSpacing?.bottom?.parsePixelSize() ?: verticalPadding,
                    start = itemSpacing?.left?.parsePixelSize() ?: horizontalPadding,
                    end = itemSpacing?.right?.parsePixelSize() ?: horizontalPadding,
                )
            }
        }
    }
}
