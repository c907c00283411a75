/*
 * Spreads the horizontal gap across the columns of a grid so that neighbouring items always meet
 * with exactly one gap between them. Each outer column also gets the full gap at the grid's edge.
 * The companion's shouldUse decides from the response when this scheme applies. spacingForIndex
 * derives the values from the column number within the row. Every column gets the same total
 * (columns + 1) * gap / columns, so all columns stay equally wide.
 */
package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.utils.parsePixelSize
import com.quavaren.snippetregistrykt.protos.InterItemSpacing
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class UniformSpacingProvider(
    val items: List<UniversalRvData>,
    val response: SnippetResponse?,
) : SpacingProvider {
    companion object {
        /**
         * Used for a single column, or for 2 to 4 columns when the combined
         * symmetric edge spacing equals the horizontal gap between items.
         */
        fun shouldUse(params: SpacingProvider.SpacingParams): Boolean {
            val response = params.response
            val columns = response?.layout_config?.section_count?.takeIf { it > 0 } ?: 1
            val sectionSpacing = SnippetSpacingUtils.buildSectionSpacing(response)
            val snippetSpacing = response?.snippet_config?.snippet_spacing
            val interItemSpacing = SnippetSpacingUtils.buildInterItemSpacing(response)
            if (sectionSpacing.left == sectionSpacing.right && snippetSpacing?.left == snippetSpacing?.right) {
                val edgeSpacing = (parsePixelSize(sectionSpacing.left) ?: 0) +
                    (snippetSpacing?.left?.let { parsePixelSize(it) } ?: 0)
                val gap = parsePixelSize(interItemSpacing.horizontal) ?: 0
                // A single column is always uniform; otherwise, e.g. section left 8 plus snippet
                // left 8 equals a gap of 16, so 4 columns return true.
                return columns == 1 || edgeSpacing == gap && columns in 2..4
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
        val hType = parsePixelSize(spacing.horizontal) ?: 0
        // Column of the item within its row; with one column it is always 0, and both sides equal
        // the gap.
        val i = index % columns
        // Example with 4 columns and gap 16: columns 0 to 3 get (16, 4), (12, 8), (8, 12) and (4,
        // 16), so the right of one column plus the left of the next is 16; float results are
        // truncated by toInt.
        val leftSpacing = (columns - i) * hType.toFloat() / columns.toFloat()
        val rightSpacing = ((hType.toFloat() * (i + 1)) / columns.toFloat())
        return Pair(leftSpacing.toInt(), rightSpacing.toInt())
    }
}
