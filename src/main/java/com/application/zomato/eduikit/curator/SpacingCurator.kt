/*
 * Walks the list once and writes spacing into each item that is a SpacingConfigurable or a
 * DTBaseSnippetData. It first picks a horizontal provider: UniformSpacingProvider if its test
 * passes, else EdgeSpacingProvider if its test passes, else uniform again. For each index the
 * provider's left and right become inner spacing, and outer spacing adds section spacing at the
 * grid edges on top of the caller's spacing. An item of both kinds gets both sets of values.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.SpacingProvider as SpacingConfigurable
import com.application.zomato.eduikit.utils.parsePixelSize
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

object SpacingCurator : SpacingApplier {

    override fun applySpacing(
        list: ArrayList<UniversalRvData>,
        response: SnippetResponse,
        spacing: ItemSpacing?
    ) {
        // A missing or non-positive section_count counts as one column, matching the providers.
        val columns = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        val grid =
            com.application.zomato.eduikit.curator.GridPositions(columns = columns, list.size)
        val section_spacing = SnippetSpacingUtils.buildSectionSpacing(response);
        // Top falls back to "16" and left and right to "0", but bottom keeps an empty string;
        // section_padding is read only for horizontal items' start and end.
        val topSectionSpacing = response.snippet_config?.section_spacing?.top?.takeIf { it.isNotEmpty() } ?: "16"
        val bottomSectionSpacing = response.snippet_config?.section_spacing?.bottom ?: ""
        val leftSectionSpacing = response.snippet_config?.section_spacing?.left?.takeIf { it.isNotEmpty() } ?: "0"
        val rightSectionSpacing =
            response.snippet_config?.section_spacing?.right?.takeIf { it.isNotEmpty() } ?: "0"
        val section_padding = com.quavaren.snippetregistrykt.protos.ItemSpacing(topSectionSpacing, bottomSectionSpacing, leftSectionSpacing, rightSectionSpacing)
        val item_spacing = response.snippet_config?.snippet_spacing
        val snippet_item_spacing = SnippetSpacingUtils.buildInterItemSpacing(response)
        val inner_snippet_spacing = response.snippet_config?.item_spacing

        val params = SpacingProvider.SpacingParams(list, response)

        // Both tests can pass only when edge spacing and gap are both 0 in 2 or 3 columns, and
        // then uniform wins because it is checked first.
        val provider = if (UniformSpacingProvider.Companion.shouldUse(params)) {
            UniformSpacingProvider(list, response)
        } else {
            if (EdgeSpacingProvider.Companion.shouldUse(params)) {
                EdgeSpacingProvider(list, response)
            }
            else UniformSpacingProvider(list, response)
        }
        for ((index, item) in list.withIndex()) {
            val isFirstRow = index < grid.columns
            // Example: 7 items in 3 columns puts indexes 6 and up in the last row.
            val isLastRow = index >= grid.lastRowStart
            val isFirstColumn = grid.isFirstColumn(index)
            val isLastColumn = grid.isLastColumn(index)
            val isHorizontal = item is HorizontalRvData

            val pair = provider.spacingForIndex(index)
            var left: Int? = pair.first
            var right: Int? = pair.second
            val outerTop: Int?
            val outerBottom: Int?
            val outerStart: Int?
            val outerEnd: Int?
            val extendedParams = item as? SpacingConfigurable
            // Items that are not SpacingConfigurable keep their spacing untouched here.
            if (extendedParams != null) {
                // Section top is added only in the first row and section bottom only in the last
                // row.
                val first = if (isFirstRow) parsePixelSize(section_spacing.top) ?: 0 else 0
                outerTop = (spacing?.top ?: 0 ) + first
                val last = if (isLastRow) parsePixelSize(section_spacing.bottom)
                    ?: 0
                else 0
                outerBottom = (spacing?.bottom ?: 0) +  last
                // A HorizontalRvData item takes the section padding on both sides whatever its
                // column, while grid items take section left and right only at the first and last
                // column.
                val start = if (isHorizontal) {
                    parsePixelSize(section_padding.left) ?: 0
                } else {
                    if (isFirstColumn) {
                        parsePixelSize(section_spacing.left) ?: 0
                    } else 0
                }
                outerStart = (spacing?.start ?: 0) + start
                val end = if (isHorizontal) {
                    parsePixelSize(section_padding.right)
                        ?: 0
                } else {
                    if (isLastColumn) {
                        parsePixelSize(section_spacing.right)
                            ?: 0
                    } else 0
                }
                outerEnd = (spacing?.end ?: 0) + end
                // The caller's spacing is also kept as outerSpacingOffset, apart from the sums
                // stored in outerSpacing.
                var offset = spacing
                extendedParams.apply {
                    outerSpacing = ItemSpacing(outerStart, outerEnd, outerTop, outerBottom)
                    // The first row's inner top comes from snippet spacing and is null when that
                    // is absent; other rows use the vertical inter-item gap, while inner bottom
                    // stays 0 except in the last row.
                    var innerTop = if (isFirstRow) {
                        item_spacing?.top?.let {
                            com.application.zomato.eduikit.utils.parsePixelSize(it)
                        }
                    } else {
                        parsePixelSize(snippet_item_spacing.vertical)
                    }
                    var innerBottom = if (isLastRow) {
                        item_spacing?.bottom?.let {
                            com.application.zomato.eduikit.utils.parsePixelSize(it)
                        }
                    } else { 0 }
                    // At an outer column the provider's value is replaced by the snippet spacing,
                    // becoming null if that side is absent; with one column both sides are
                    // replaced.
                    if (isFirstColumn) {
                        left = item_spacing?.left?.let {
                            com.application.zomato.eduikit.utils.parsePixelSize(it)
                        }
                    }
                    if (isLastColumn) {
                        right = item_spacing?.right?.let {
                            com.application.zomato.eduikit.utils.parsePixelSize(
                                it
                            )
                        }
                    }
                    innerSpacing = ItemSpacing(
                        left,
                        right,
                        innerTop,
                        innerBottom
                    )
                    outerSpacingOffset = offset
                }
            }

            // DTBaseSnippetData items get item_spacing on all four sides whatever their grid
            // position, each side null when absent.
            val snippetParams = item as? com.application.zomato.eduikit.base.DTBaseSnippetData
            if (snippetParams != null) {
                val top =
                    inner_snippet_spacing?.top?.let {
                        com.application.zomato.eduikit.utils.parsePixelSize(
                            it
                        )
                    }
                val bottom =
                    inner_snippet_spacing?.bottom?.let {
                        com.application.zomato.eduikit.utils.parsePixelSize(
                            it
                        )
                    }
                val itemLeft =
                    inner_snippet_spacing?.left?.let {
                        com.application.zomato.eduikit.utils.parsePixelSize(
                            it
                        )
                    }
                val itemRight =
                    inner_snippet_spacing?.right?.let {
                        com.application.zomato.eduikit.utils.parsePixelSize(
                            it
                        )
                    }

                snippetParams.snippetItemSpacing = ItemSpacing(itemLeft, itemRight, top, bottom)
            }
        }
    }
}
