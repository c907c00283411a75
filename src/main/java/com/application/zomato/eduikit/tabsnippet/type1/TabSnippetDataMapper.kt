/*
 * Converts a TabSnippetType1 proto into DTTabSnippetDataType1 by mapping each proto item to an
 * item object, passing each built item to TrackingHelper.trackServed as it is created, and keeping
 * only the tab type from the config.
 */
@file:JvmName("TabSnippetDataMapper")

package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TabSnippetConfig
import com.quavaren.snippetregistrykt.protos.TabSnippetType1

/**
 * Each item's tabPosition is its zero-based index in items, so the third proto item gets
 * tabPosition 2, and optional fields stay null wherever the proto field is null.
 */
fun TabSnippetType1.convertTabSnippetType1(): DTTabSnippetDataType1 {
    return DTTabSnippetDataType1(
        items = items.mapIndexed { index, tabSnippetItem -> DTTabSnippetDataType1.DTTabSnippetItemType1(
            title = tabSnippetItem.title?.toZTextData(),
            image = tabSnippetItem.image?.toImageData(null),
            selectedImage = tabSnippetItem.selected_image?.toImageData(null),
            unselectedImage = tabSnippetItem.unselected_image?.toImageData(null),
            tabPosition = index,
            id = tabSnippetItem.id,
            isSelected = tabSnippetItem.is_selected,
            clickAction = tabSnippetItem.click_action?.let { ActionItemMapper.toActionItemData(it) }
        ).also {
            // trackServed runs once per item in list order, and receives null tracking data when
            // snippet_common_data is null.
            tabSnippetItem.snippet_common_data.let { snippetCommonData ->
                TrackingHelper.trackServed(it, snippetCommonData?.tracking_data)
            }
        }
        },
        tabConfig = config?.let { TabSnippetConfig(tab_type = it.tab_type) }
    )
}
