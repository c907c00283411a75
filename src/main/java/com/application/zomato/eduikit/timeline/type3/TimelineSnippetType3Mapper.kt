/*
 * Turns a TimelineSnippetType3 proto into the rows the renderer draws: each item becomes one
 * DTimelineSnippetDataType3, in order, with its parts converted by the shared to* helpers, its
 * click action by ActionItemMapper, and its timeline configs passed as they are. A row gets its
 * identity and is reported as served before it joins the list.
 */
package com.application.zomato.eduikit.timeline.type3

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TimelineSnippetType3

/** Maps each proto item to one row, in order; each is reported as served. */
object TimelineSnippetType3Mapper {
    @JvmStatic
    fun toDataList(snippet: TimelineSnippetType3): ArrayList<DTimelineSnippetDataType3> {
        val list = arrayListOf<DTimelineSnippetDataType3>()
        snippet.items.forEach { item ->
            DTimelineSnippetDataType3(
                image = item.image?.toImageData(null),
                title = item.title?.toZTextData(),
                subtitle = item.subtitle?.toZTextData(),
                button = item.button?.toButtonData(),
                rightIcon = item.right_icon?.toIconData(),
                timelineConfig = item.timeline_config,
                bottomTimelineConfig = item.bottom_timeline_config,
                action = item.click_action?.let { ActionItemMapper.toActionItemData(it) }
            ).apply {
                identity = item.identity?.toEdIdentificationData()
                // trackServed gets the finished row, with its identity already set, and the item's
                // tracking data, which can be null.
                TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
                list.add(this)
            }
        }
        // A snippet with no items gives an empty list, never null.
        return list
    }
}
