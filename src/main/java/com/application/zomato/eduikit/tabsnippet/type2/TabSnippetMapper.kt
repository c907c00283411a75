/*
 * Converts a TabSnippetType2 proto into DTTabSnippetDataType2 UI data and decides its layout mode.
 * Each proto item becomes a tab item with its list index, title, selected and unselected visuals,
 * click action, id and visibility tracking. Tab widths are then estimated from the measured title
 * text. They are compared with the screen width minus horizontal padding, giving mode 1 when all
 * tabs fit and 0 otherwise. Inner spacing is converted from dp, with a dimension resource as the
 * fallback for each side.
 */
package com.application.zomato.eduikit.tabsnippet.type2

import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetDataType2.DTTabSnippetItemType2
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetDataType2.SelectionConfig
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetDataType2.VisibilityTracking
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TabSnippetType2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

object TabSnippetMapper {
    @JvmStatic
    fun toTabSnippetData(type: TabSnippetType2, spacing: ItemSpacing?): DTTabSnippetDataType2 {
        // position is the item's index in the proto list, not an id taken from the proto.
        val items = type.items.mapIndexed { idx, item ->
            DTTabSnippetItemType2(
                titleData = toZTextData(item.title, 33),
                isSelected = item.is_selected,
                position = idx,
                selectedConfig = item.selected_config.let { config ->
                    SelectionConfig(imageData = config?.image?.toImageData(null), bgColor = config?.bg_color?.toColorData(),
                            border = config?.border?.toImageBorder())
                },
                unselectedConfig = item.unselected_config.let { config ->
                    SelectionConfig(imageData = config?.image?.toImageData(null), bgColor = config?.bg_color?.toColorData(),
                            border = config?.border?.toImageBorder())
                },
                clickAction = item.click_action?.let { action ->
                    ActionItemMapper.toActionItemData(action)
                },
                id = item.identity?.id,
                visibilityTracking = VisibilityTracking(
                    minimumVisibilityTracking = EdBaseTrackingData().apply {
                        TrackingHelper.applyTrackingData(this, item.visibility_tracking?.minimum_visibility_tracking)
                    },
                    maximumVisibilityTracking = EdBaseTrackingData().apply {
                        TrackingHelper.applyTrackingData(this, item.visibility_tracking?.maximum_visibility_tracking)
                    }
                )
            ).apply {
                // Tracking from the item's common data is applied after construction, directly
                // onto the item.
                TrackingHelper.applyTrackingData(this, item.snippet_common_data?.tracking_data)
            }
        }
        val screenWidth = ViewUtils2.getScreenWidth()
        // A missing start or end falls back to dimen_12, so null spacing reserves dimen_12 on each
        // side.
        val totalStartPadding = spacing?.start?.let { ViewUtils2.dpToPx(it) }
            ?: ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_12)
        val totalEndPadding = spacing?.end?.let { ViewUtils2.dpToPx(it) }
            ?: ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_12)
        val availableContentWidth = screenWidth - (totalStartPadding + totalEndPadding)
        var itemMinWidthSum = 0
        items.forEach { item ->
            val textWidth = item.titleData?.let { data ->
                SnippetLayoutUtils.getTextWidth(data, 33)
            } ?: 0
            val itemHorizontalPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_macro) * 2
            val itemRequiredWidth = textWidth + itemHorizontalPadding
            // Each tab takes at least size_70. For example, a 40px title with an 8px
            // sushi_spacing_macro needs 40 + 16 = 56px, and size_70 is used instead whenever it is
            // larger.
            val itemAllocatedWidth = maxOf(itemRequiredWidth, ResourceUtils.getDimensionPixelOffset3(R.dimen.size_70))
            itemMinWidthSum += itemAllocatedWidth
        }
        // The comparison is strict, so when the minimum tab widths exactly fill the available
        // space, mode 0 is chosen.
        val isTabLayoutRequired = availableContentWidth > itemMinWidthSum
        return DTTabSnippetDataType2(tabs = items, mode = if (isTabLayoutRequired) 1 else 0).apply {
            // This repeats the padding fallbacks, and the vertical sides default to size_6 on top
            // and size_12 at the bottom.
            innerSpacing = ItemSpacing(
                start = spacing?.start?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_12),
                top = spacing?.top?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6),
                end = spacing?.end?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_12),
                bottom = spacing?.bottom?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12),
            )
        }
    }

    @JvmStatic
    fun toTabSnippetDataDefault(type: TabSnippetType2): DTTabSnippetDataType2 {
        // Same as toTabSnippetData with no spacing, so every side uses its resource fallback.
        return toTabSnippetData(type, null)
    }
}
