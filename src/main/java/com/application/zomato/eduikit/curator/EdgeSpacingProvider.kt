/*
 * Computes the left and right spacing for each item of a 2- or 3-column grid: outer columns take
 * the full horizontal gap at the grid's edge and the gap between neighbours is split between them.
 * The companion's shouldUse checks the response's section, snippet and inter-item spacing to
 * decide whether this scheme fits. spacingForIndex then reads the column count and gap from the
 * response again on every call and asks GridPositions which column the index falls in. Any other
 * column count yields zero on both sides.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.utils.parsePixelSize
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdgeSpacingProvider(val items: List<UniversalRvData>, val response: SnippetResponse?) :
    SpacingProvider {

    companion object {
        /**
         * Used for 2 or 3 columns when the combined symmetric edge spacing is
         * twice the horizontal gap between items.
         */
        fun shouldUse(params: SpacingProvider.SpacingParams): Boolean {
            val response = params.response
            val sectionSpacing = SnippetSpacingUtils.buildSectionSpacing(response)
            val snippetSpacing = response?.snippet_config?.snippet_spacing
            val interItemSpacing = SnippetSpacingUtils.buildInterItemSpacing(response)
            // A missing or non-positive section_count counts as one column.
            val columns = response?.layout_config?.section_count?.takeIf { it > 0 } ?: 1
            if (sectionSpacing.left == sectionSpacing.right && snippetSpacing?.left == snippetSpacing?.right) {
                val edgeSpacing = (sectionSpacing.left?.let { parsePixelSize(it) } ?: 0) +
                    (snippetSpacing?.left?.let { parsePixelSize(it) } ?: 0)
                // Example: section left 8 plus snippet left 8 gives 16, which equals twice a gap
                // of 8, so with 2 columns this returns true.
                return edgeSpacing == (parsePixelSize(interItemSpacing.horizontal) ?: 0) * 2 && columns in 2..3
            }
            return false
        }
    }

    override fun spacingForIndex(index: Int): Pair<Int, Int> {
        val columns = response?.layout_config?.section_count?.takeIf { it > 0 } ?: 1
        val vertical = response?.snippet_config
            ?.inter_item_spacing
            ?.vertical
            ?.takeIf { it.isNotEmpty() } ?: "16"

        val horizontal = response?.snippet_config
            ?.inter_item_spacing
            ?.horizontal
            ?.takeIf { it.isNotEmpty() } ?: "16"
        val spacing = InterItemSpacing(
            vertical,
            horizontal
        )
        // A missing or empty gap string falls back to "16"; a string parsePixelSize cannot read
        // gives 0.
        val hType = spacing.horizontal?.let { com.application.zomato.eduikit.utils.parsePixelSize(it) } ?: 0
        var leftSpacing = 0
        var rightSpacing = hType
        val grid = GridPositions(columns, itemCount = items.size)

        when (columns) {
            2 -> {
                // Example with gap 16: the first column gets (16, 8) and the second gets (8, 16),
                // so the two halves meet to make one full gap; an odd gap loses one to integer
                // division.
                leftSpacing = if (grid.isFirstColumn(index)) hType else hType / 2
                rightSpacing = if (grid.isLastColumn(index)) hType else hType / 2
            }
            3 -> {
                // Outer edges take the full gap; inner edges split it one third and two thirds, so
                // every column is equally wide, e.g. gap 15 gives (15, 5), (10, 10) and (5, 15).
                leftSpacing = if (grid.isFirstColumn(index)) hType else if (grid.isLastColumn(index)) hType / 3 else hType * 2 / 3
                rightSpacing = if (grid.isLastColumn(index)) hType else if (grid.isFirstColumn(index)) hType / 3 else hType * 2 / 3
            }
            else -> {
                leftSpacing = 0
                rightSpacing = 0
            }
        }
        return Pair(leftSpacing, rightSpacing)
    }
}
