/*
 * Builds a DTTabSnippetDataType3 from a TabSnippetType3 proto. Each proto item is mapped to a tab
 * item, the measured tab widths then decide the mode, and the given spacing becomes the model's
 * inner spacing. Spacing arrives in dp and is converted to pixels, and any side left null falls
 * back to a resource dimension.
 */
package com.application.zomato.eduikit.tabsnippet.type3

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TabSnippetType3
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getScreenWidth

import ticketnew.android.ui.R

fun TabSnippetType3.toTabSnippetData(
        spacing: ItemSpacing?
): DTTabSnippetDataType3 {
    // Both SelectionConfig objects are always created, and when the proto lacks that config all of
    // their fields are null. tabWidth, secondaryClickActions and tabPosition are not set here and
    // keep their defaults.
    val tabs =
            items.map { item ->
                DTTabSnippetDataType3.DTTabSnippetItemType3(
                        titleData = item.title.toZTextData(),
                        isSelected = item.is_selected,
                        selectedConfig = DTTabSnippetDataType3.SelectionConfig(
                                bgColor = item.selected_config?.bg_color?.toColorData(),
                                border = item.selected_config?.border?.toImageBorder(),
                                gradientColorData = item.selected_config?.bg_gradient?.toGradientColorDataSimple()
                        ),
                        unselectedConfig = DTTabSnippetDataType3.SelectionConfig(
                                bgColor = item.unselected_config?.bg_color?.toColorData(),
                                border = item.unselected_config?.border?.toImageBorder(),
                                gradientColorData = item.unselected_config?.bg_gradient?.toGradientColorDataSimple()
                        ),
                        clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) },
                        id = item.identity?.id
                ).apply {
                    // Runs inside apply so the tracking data is attached to the item just built. A
                    // missing snippet_common_data passes null.
                    TrackingHelper.applyTrackingData(this, item.snippet_common_data?.tracking_data)
                }
            }

    // 1 when the available width is larger than the combined width of all tabs, else 0
    val mode =
            if (getScreenWidth() - ((spacing?.start?.let { dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)) + (spacing?.end?.let { dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_6))) >
                    tabs.sumOf {
                        // Each tab counts as its title's text width (0 without a title) plus
                        // sushi_spacing_macro on both sides, but never less than size_70.
                        val textDataItem = it.titleData?.let { data -> SnippetLayoutUtils.getTextWidth(data, 33) } ?: 0
                        maxOf(textDataItem + (ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) * 2), ResourceUtils.getDimensionPixelOffset(R.dimen.size_70))
                    }
            ) {
                // For example, 1080 px of screen minus 30 px start and 18 px end leaves 1032 px.
                // Three tabs of 300 px sum to 900 and give 1, while four sum to 1200 and give 0.
                // Because the test is strict, an exact fit also gives 0.
                1
            } else {
                0
            }

    return DTTabSnippetDataType3(
            tabs = tabs, mode = mode
    ).apply {
        // These start and end fallbacks match the ones subtracted in the mode check, so the width
        // test reflects the spacing actually applied. Changing one pair without the other makes
        // the two disagree.
        innerSpacing =
                ItemSpacing(
                        top =
                        spacing?.top?.let { dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        bottom = spacing?.bottom?.let { dpToPx(it) }
                                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4),
                        start =
                        spacing?.start?.let { dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10),
                        end = spacing?.end?.let { dpToPx(it) }
                                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_6)
                )
    }
}

/** [toTabSnippetData] for callers that reach it through the object's name. */
object TabSnippetConverter {
    @JvmStatic
    fun toTabSnippetData(data: TabSnippetType3, spacing: ItemSpacing?): DTTabSnippetDataType3 = data.toTabSnippetData(spacing)
}
