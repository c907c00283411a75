/*
 * Maps a TabSnippetType4 proto into a DTTabSnippetDataType4. Each proto item becomes a tab model
 * with its selected and unselected looks, click action, id and tracking. The estimated widths of
 * all tabs are then summed and compared with the screen width minus the side gaps to pick the tab
 * mode. The resolved gaps are stored on the model as inner spacing.
 */
package com.application.zomato.eduikit.tabsnippet.type4

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TabSnippetType4
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.UtilsKotlin
import ticketnew.android.ui.R

object TabSnippetType4Converter {


    /**
     * Converts TabSnippetType4 protobuf data to UI data model.
     * If spacing is not provided, uses default spacing from dimension resources.
     */
    @JvmStatic
    fun convert(data: TabSnippetType4, spacing: ItemSpacing?): DTTabSnippetDataType4 {
        // Position is the item's index in the proto list, so tabs keep proto order. A null config
        // leaves every field of that SelectionConfig null rather than making the config itself
        // null.
        val items = data.items.mapIndexed { index, item ->
            DTTabSnippetDataType4.DTTabSnippetItemType4(
                titleData = toZTextData(item.title, 33),
                isSelected = item.is_selected,
                position = index,
                selectedConfig = DTTabSnippetDataType4.SelectionConfig(
                    topImageData = item.selected_config?.top_image?.let { toImageData(it, null) },
                    bottomImageData = item.selected_config?.bottom_image?.let { toImageData(it, null) },
                    indicatorColor = item.selected_config?.indicator_color?.toColorData(),
                    titleData = item.selected_config?.title?.let { toZTextData(it, 33) }
                ),
                unselectedConfig = DTTabSnippetDataType4.SelectionConfig(
                    topImageData = item.unselected_config?.top_image?.let { toImageData(it, null) },
                    bottomImageData = item.unselected_config?.bottom_image?.let { toImageData(it, null) },
                    indicatorColor = item.unselected_config?.indicator_color?.toColorData(),
                    titleData = item.unselected_config?.title?.let { toZTextData(it, 33) }
                ),
                clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) },
                id = item.identity?.id,
                visibilityTracking = DTTabSnippetDataType4.VisibilityTracking(
                    minimumVisibilityTracking = EdBaseTrackingData().apply {
                        // A new EdBaseTrackingData is created for each item whether or not the
                        // proto holds visibility tracking.
                        TrackingHelper.applyTrackingData(
                            this,
                            item.visibility_tracking?.minimum_visibility_tracking
                        )
                    },
                    maximumVisibilityTracking = EdBaseTrackingData().apply {
                        TrackingHelper.applyTrackingData(
                            this,
                            item.visibility_tracking?.maximum_visibility_tracking
                        )
                    }
                )
            ).also {
                // The snippet's common tracking data is applied to the item model itself after it
                // is built.
                TrackingHelper.applyTrackingData(
                    it,
                    item.snippet_common_data?.tracking_data
                )
            }
        }

        val screenWidth = UtilsKotlin.getWidthOfDevice()
        // Explicit spacing values are converted to pixels. Each missing side falls back to its own
        // dimension resource, so a spacing with only start set still gets the default end gap.
        val startGap = spacing?.start?.let(UtilsKotlin::toPixels)
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val endGap = spacing?.end?.let(UtilsKotlin::toPixels)
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val horizontalSpacing = startGap + endGap
        // Example: a 1080 px screen with 24 px start and end gaps leaves 1032 px for the tabs.
        val availableWidth = screenWidth - horizontalSpacing

        // Each tab's estimate is the largest of its title width plus padding, its bottom image
        // width and a fixed minimum, and these estimates are summed over all tabs.
        val requiredWidth = items.sumOf { item ->
            val titleWidth = item.titleData?.let {
                SnippetLayoutUtils.getTextWidth(it, 33)
            } ?: 0

            // Mini spacing is added on both sides of the title.
            val paddingHorizontal = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) * 2
            val itemMinWidth = titleWidth + paddingHorizontal

            val selectedConfig = item.selectedConfig
            val bottomImageData = selectedConfig?.bottomImageData
            val imageWidth = when {
                // Case 1: the bottom image has an explicit width → convert it to pixels
                bottomImageData?.width != null -> {
                    UtilsKotlin.toPixels(bottomImageData.width!!)
                }
                // Case 2: the bottom image has no width → measure it within the given bounds
                bottomImageData != null -> {
                    SnippetLayoutUtils.getImageWidth(
                        bottomImageData,
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_52)
                    )
                }
                // Case 3: No ImageData — return 0 (no image contribution)
                else -> 0
            }

            // Example: a 60 px title plus 16 px padding gives 76 px, and a 90 px image makes it 90
            // px; if the minimum resolves to 112 px, the tab counts as 112 px.
            val actualWidth = maxOf(itemMinWidth, imageWidth)
            val EXPECTED_MIN_WIDTH = ResourceUtils.getDimensionPixelOffset(R.dimen.size_56)
            maxOf(actualWidth, EXPECTED_MIN_WIDTH)
        }

        // 0 when the tabs need at least the available width, 1 when they fit
        val tabMode = if (availableWidth <= requiredWidth) 0 else 1

        // Only the items and the mode go through the constructor; inner spacing is set afterwards
        // on the returned model.
        val dtModel = DTTabSnippetDataType4(
            items,
            tabMode
        )

        // Top and bottom gaps play no part in the width check; they only feed the inner spacing,
        // each with its own fallback.
        val topGap = spacing?.top?.let(UtilsKotlin::toPixels)
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_6)

        val bottomGap = spacing?.bottom?.let(UtilsKotlin::toPixels)
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)

        // Set the inner spacing of the tab snippet
        dtModel.innerSpacing = ItemSpacing(startGap, endGap, topGap, bottomGap)

        return dtModel
    }

    /**
     * Convenience method for components without spacing context.
     */
    @JvmStatic
    fun convertWithoutSpacing(data: TabSnippetType4): DTTabSnippetDataType4 {
        // Passing null makes every gap fall back to its dimension resource.
        return convert(data, null)
    }
}
