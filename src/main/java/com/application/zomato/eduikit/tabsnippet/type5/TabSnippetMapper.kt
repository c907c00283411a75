/*
 * Converts a TabSnippetType5 proto into DTTabSnippetDataType5 by mapping each item to a tab and
 * then choosing a layout mode from an estimated total width. Tabs take sequential positions from
 * zero in item order. Each tab's selected and unselected styles, click action, id and tracking
 * data come from the matching proto fields. The width estimate uses the screen width and dimension
 * resources, so the chosen mode depends on the device at call time.
 */
package com.application.zomato.eduikit.tabsnippet.type5

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TabSnippetType5
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

fun TabSnippetType5.toDataType5(): DTTabSnippetDataType5 {
    // Counter shared with the map lambda; position++ hands out 0, 1, 2 and so on in list order.
    var position = 0
    val tabs = items.map {
        // A SelectionConfig is built even when the proto config is null, because of plain let
        // rather than ?.let, so selectedConfig and unselectedConfig are never null here; their
        // fields are null instead.
        DTTabSnippetDataType5.DTTabSnippetItemType5(
            titleData = toZTextData(it.title, 33),
            isSelected = it.is_selected,
            selectedConfig = it.selected_config.let { config ->
                DTTabSnippetDataType5.SelectionConfig(
                    bgColor = config?.bg_color?.toColorData(),
                    titleColor = config?.title_color?.toColorData(),
                    border = config?.border?.toImageBorder()
                )
            },
            unselectedConfig = it.unselected_config.let { config ->
                DTTabSnippetDataType5.SelectionConfig(
                    bgColor = config?.bg_color?.toColorData(),
                    titleColor = config?.title_color?.toColorData(),
                    border = config?.border?.toImageBorder()
                )
            },
            position = position++,
            clickAction = it.click_action?.let { action -> ActionItemMapper.toActionItemData(action) },
            id = it.identity?.id
        ).apply {
            // Copies the item's tracking data onto the new tab via TrackingHelper.
            TrackingHelper.applyTrackingData(this, it.snippet_common_data?.tracking_data)
        }
    }

    // Screen width minus the base spacing on both sides; with a 1080 px screen and 16 px spacing,
    // that gives 1048.
    val availableWidth = ViewUtils2.screenWidth() -
            ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base) -
            ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_base)

    // Each tab counts as its measured title width plus mini spacing on both sides. A tab with no
    // title counts only the minimum.
    val totalEstimatedWidth = tabs.sumOf { item ->
        val textWidth = item.titleData?.let { text ->
            SnippetLayoutUtils.getTextWidth(text, 33)
        } ?: 0
        // Applies the size_56 floor; for example, a 40 px title with 4 px mini spacing gives 48,
        // which is raised to 56.
        maxOf(
            textWidth + (ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_mini) * 2),
            ResourceUtils.getDimensionPixelOffset2(R.dimen.size_56)
        )
    }

    // 1 when all tabs fit within the available screen width, 0 otherwise
    val finalMode = if (availableWidth > totalEstimatedWidth) {
        // The comparison is strict, so an exact fit still falls back to mode 0.
        1
    } else {
        0
    }

    // The row background and border come from the snippet-level proto fields and stay null when
    // those fields are absent.
    return DTTabSnippetDataType5(
        tabs = tabs,
        mode = finalMode,
        bgColorData = bg_color?.toColorData(),
        borderData = border?.toImageBorder()
    ).apply {
        // Sets inner spacing with all four sides null.
        innerSpacing = ItemSpacing(null, null, null, null)
    }
}
