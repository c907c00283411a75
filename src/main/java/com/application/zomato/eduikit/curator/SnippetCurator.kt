package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.base.BackgroundImageTarget
import com.application.zomato.eduikit.base.CornerRadiusProvider
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.HighlightProvider
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toBorderConfig
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderedData
import com.zomato.ui.lib.data.BackgroundGradientProvider
import com.zomato.ui.lib.data.GradientColorHolder

import java.util.ArrayList

class SnippetCurator {

    var enabled: Boolean = true

    companion object {
        private var instance: SnippetCurator? = null

        /**
         * Lazily created without synchronization, so concurrent first calls may build separate
         * instances.
         */
        fun getInstance(): SnippetCurator {
            if (instance == null) {
                instance = SnippetCurator()
            }
            return instance!!
        }
    }

    /**
     * Applies span layout configuration to items implementing [ItemSpanProvider].
     * When section_count > 1, creates a [SpanLayoutConfig] from the response config.
     * Items that don't implement ItemSpanProvider are silently skipped.
     */
    fun applySpanLayoutConfig(response: SnippetResponse, items: ArrayList<UniversalRvData>) {
        val layoutConfig = response.layout_config ?: return

        for (item in items) {
            // The section count is rechecked per item; a missing or single-section count leaves
            // every item's span config untouched.
            val sectionCount = layoutConfig.section_count ?: continue
            if (sectionCount <= 1) continue

            (item as? ItemSpanProvider)?.apply {
                spanLayoutConfig = SpanLayoutConfig.fromData(
                    SpanLayoutConfigData(
                        layoutType = when (layoutConfig.layout_type) {
                            // Any other layout type maps to an empty string.
                            LayoutType.LAYOUT_TYPE_GRID -> "GRID"
                            LayoutType.LAYOUT_TYPE_CAROUSEL -> "CAROUSEL"
                            else -> ""
                        },
                        sectionCount = layoutConfig.section_count
                    )
                )
            }
        }
    }

    /**
     * Applies maxWidth constraint to items extending [DTBaseSnippetData].
     * Extracts absolute_width from the response's width_constraint.max_width.
     * Items that don't implement DTBaseSnippetData are silently skipped.
     */
    fun applyMaxWidth(response: SnippetResponse, items: ArrayList<UniversalRvData>) {
        val layoutConfig = response.layout_config ?: return

        for (item in items) {
            // Items keep their maxWidth when the response has no width constraint.
            layoutConfig.width_constraint?.let { widthConstraint ->
                (item as? DTBaseSnippetData)?.maxWidth =
                    widthConstraint.max_width?.let { cornerRadiusOrNull(it.absolute_width) }?.toInt()
            }
        }
    }

    /**
     * Applies background colors, gradients, corner radii and background image to items.
     * bgColor can come from two sources:
     * 1. Item's own bgColor - takes precedence if present
     * 2. Snippet background color from response (fallback)
     *
     * An item's gradientColorData is kept as it is.
     */
    fun applyBackgroundAndCorners(
        response: SnippetResponse,
        items: ArrayList<UniversalRvData>
    ) {
        // A missing, zero or negative section count falls back to one column, which keeps the
        // modulo and division below from dividing by zero.
        val numSections = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1

        val totalItems = items.size
        val numColumns = numSections
        // Rows are rounded up so a partial last row still counts, e.g. 7 items in 3 columns gives
        // 3 rows and a last-row start index of 6.
        val rows = Math.ceil((totalItems.toFloat() / numColumns).toDouble()).toFloat()
        // Kept as a float from the row count; comparing an Int index against it still works, so
        // indices from this value onward are treated as last-row items.
        val lastRowStartIndex = (rows - 1) * numColumns

        items.forEachIndexed { index, item ->
            // Apply BgColorHolder - keep the item's bgColor, else use the response snippet background
            val itemBgColor = (item as? BgColorHolder)?.bgColor
            // An existing item color wins; the response snippet background is used only when the
            // item has none.
            val bgColorData = itemBgColor ?: response.snippet_background?.bg_color?.toColorData()
            (item as? BgColorHolder)?.let {
                it.bgColor = bgColorData
            }

            // Apply GradientColorHolder - keep the item's own gradientColorData
            val itemGradientColor = (item as? GradientColorHolder)?.gradientColorData
            // The item's own value is written back unchanged, so the response never sets a
            // gradient here.
            val gradientData = itemGradientColor

            (item as? GradientColorHolder)?.let {
                it.gradientColorData = gradientData
            }

            // Apply background grad color data
            (item as? BackgroundGradientProvider)?.backgroundGradientColorData =
                response.snippet_background?.bg_gradient?.let {
                    // Overwritten on every call, so a response without a background gradient
                    // clears any earlier value.
                    toGradientColorDataSimple(it, null)
                }

            // Apply boundless background grad color data
            (item as? BackgroundGradientProvider)?.boundlessBackgroundGradientColorData =
                response.snippet_background?.boundless_gradient?.let {
                    toGradientColorDataSimple(it, null)
                }

            // Apply CornerRadiusProvider
            (item as? CornerRadiusProvider)?.let {
                // With one column every item is its own first and last column, so the first item
                // gets both top corners and the last item both bottom corners.
                val isFirstRow = index < numColumns
                val isLastRow = index >= lastRowStartIndex
                val isFirstCol = index % numColumns == 0
                val isLastCol = index % numColumns == numColumns - 1

                // Only the outer corners of the grid are flagged, e.g. with 4 items in 2 columns
                // index 0 is top-left, 1 top-right, 2 bottom-left and 3 bottom-right.
                val cornerRadiusData = CornerRadiusData(
                    topLeft = isFirstRow && isFirstCol,
                    topRight = isFirstRow && isLastCol,
                    bottomRight = isLastRow && isLastCol,
                    bottomLeft = isLastRow && isFirstCol
                )
                it.cornerRadiusData = cornerRadiusData
            }

            // Apply background image
            (item as? BackgroundImageTarget)?.let {
                // Also overwritten each call; a response without a background image leaves this
                // null.
                it.snippetBgImage = response.snippet_background?.bg_image?.toImageData(null)
            }
        }
    }

    /**
     * Applies border styling and configuration to items.
     * Extracts border settings from response and applies them to items implementing [BorderedData].
     * The border's config is built from the response border_config and the item's row and column position.
     *
     * For items implementing [HighlightProvider] in the first column with should_clip_border enabled,
     * sets highlighter color and width based on the border instead.
     *
     * Priority for border source:
     * 1. Item's existing border (via BorderedData.border) - if present
     * 2. Snippet border from response.snippet_config.border - if present
     */
    fun applyBorderAndRadius(response: SnippetResponse, items: ArrayList<UniversalRvData>) {
        val numSections = response.layout_config?.section_count?.takeIf { it > 0 } ?: 1

        val snippetBorder = response.snippet_config?.border
        val borderConfig = response.snippet_config?.border_config

        val totalItems = items.size
        val numColumns = numSections

        // Same grid arithmetic as the background pass, so corner and border placement agree for
        // the same items.
        val rows = Math.ceil((totalItems.toFloat() / numColumns).toDouble()).toFloat()
        val lastRowStartIndex = (rows - 1) * numColumns

        items.forEachIndexed { index, item ->

            val isFirstCol = index % numColumns == 0
            val isLastCol = index % numColumns == numColumns - 1
            val isFirstRow = index < numColumns
            val isLastRow = index >= lastRowStartIndex

            // First positive corner radius that applies to the item's row, else 0
            val cornerRadius = response.snippet_config?.radius_config?.top_left
                ?.takeIf { isFirstRow && it > 0f }
                ?: response.snippet_config?.radius_config?.top_right
                    ?.takeIf { isFirstRow && it > 0f }
                ?: response.snippet_config?.radius_config?.bottom_left
                    ?.takeIf { isLastRow && it > 0f }
                ?: response.snippet_config?.radius_config?.bottom_right
                    ?.takeIf { isLastRow && it > 0f }
                    ?: 0f

            // Handle first column + should_clip_border: apply to HighlightProvider
            if (isFirstCol && snippetBorder != null && snippetBorder.should_clip_border) {
                (item as? HighlightProvider)?.let { highlightProvider ->
                    highlightProvider.highlightColorData = snippetBorder.color?.toColorData()
                    // The border width is treated as dp and converted to pixels here.
                    highlightProvider.highlightWidth = ViewUtils2.dpToPx(snippetBorder.width)
                }
            } else {
                // Normal border handling
                val borderedData = item as? BorderedData
                // An item's existing border is kept as is; only a border built from the snippet
                // border gets the position-based config.
                val border = borderedData?.border ?: snippetBorder?.toImageBorder(cornerRadius)?.apply {
                    config = borderConfig?.toBorderConfig(isFirstCol, isLastCol, isFirstRow, isLastRow)
                }
                (item as? BorderedData)?.border = border
            }
        }
    }
}
