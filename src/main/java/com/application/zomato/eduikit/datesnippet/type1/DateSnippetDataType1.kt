/*
 * Converts a DateSelectorSnippetType1 proto into the date-row UI model. Each proto item is mapped
 * to a DTDateSnippetItemDataType1, and the row then takes its sticky background colour and initial
 * scroll position from the proto items. Finally, heights are applied across the built item list.
 * The companion is the only place here that builds data, and it returns a DTDateSnippetDataType1
 * rather than an instance of this class.
 */
package com.application.zomato.eduikit.datesnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.DateSelectorSnippetType1
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

data class DateSnippetDataType1(
    val horizontalItems: List<DateSnippetDataType1>? = null,
    var items: List<UniversalRvData>? = null,
    val scrollToPosition: Int = 0,
    override val id: String? = null
) : DTBaseSnippetData(), UniversalRvData, RvDataHelper, Identifiable {

    companion object {

        fun fromSnippetData(snippetData: DateSelectorSnippetType1): DTDateSnippetDataType1 {

            // Mapped items keep the proto order, so their indices match the selectedIndex computed
            // below. Optional proto fields become null. The separator only checks for presence and
            // becomes a default SnippetConfigSeparator whatever the proto holds. A ColorConfigData
            // is always built, with all four colours null when color_config is absent.
            val dateItemList = snippetData.items.map { dateSnippet ->
                DTDateSnippetItemDataType1(
                    leftTitleData = dateSnippet.left_title?.toZTextData(),
                    titleData = dateSnippet.title?.toZTextData(),
                    subtitleData = dateSnippet.subtitle?.toZTextData(),
                    clickAction = dateSnippet.click_action?.let { ActionItemMapper.toActionItemData(it) },
                    isSelected = dateSnippet.is_selected,
                    isSticky = dateSnippet.is_sticky,
                    separator =  if (dateSnippet.separator != null) SnippetConfigSeparator() else null,
                    colorConfig = DTDateSnippetItemDataType1.ColorConfigData(
                        selectedBgColor = dateSnippet.color_config?.selected_bg_color?.toColorData(),
                        unselectedBgColor = dateSnippet.color_config?.unselected_bg_color?.toColorData(),
                        selectedTextColor = dateSnippet.color_config?.selected_text_color?.toColorData(),
                        unselectedTextColor = dateSnippet.color_config?.unselected_text_color?.toColorData()

                    )
                ).apply {
                    // Identity is set before the served-tracking call on the next line, so
                    // tracking receives the item with its identity already in place.
                    identity = dateSnippet.identity?.toEdIdentificationData()
                    TrackingHelper.trackServed(this, dateSnippet.snippet_common_data?.tracking_data)
                }
            }

            // The last item that carries a month colour decides it
            val monthBgColor = snippetData.items.findLast {
                // Example: if items 0 and 2 of four carry a month colour, item 2's colour is used.
                // If none carries one, the sticky background is null.
                it.month_bg_color != null
            }?.month_bg_color?.toColorData()

            // The last selected item is scrolled to, the first one if none is selected
            val selectedIndex = snippetData.items.indexOfLast {
                // indexOfLast returns -1 when no item is selected, and the constructor call maps
                // that to 0. With selections at indices 1 and 3, the row scrolls to 3.
                it.is_selected
            }

            val dateSnippetData = DTDateSnippetDataType1(
                items = dateItemList,
                scrollToPosition = if (selectedIndex < 0) 0 else selectedIndex,
                stickyBackground = monthBgColor
            )

            // Heights are applied to the list held by the finished row, with a 1f gap between
            // columns. The block is skipped if items is null.
            dateSnippetData.items?.run {
                SnippetLayoutUtils.applySnippetHeights(
                   snippetDataList = this,
                   paddingBetweenColumns = 1f,
                )
            }

            return dateSnippetData
        }
    }


}
