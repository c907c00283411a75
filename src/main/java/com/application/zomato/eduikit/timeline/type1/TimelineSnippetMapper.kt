/*
 * Converts a TimelineSnippetType1 proto into timeline row data, one TimelineSnippetDataType1 for
 * each entry in items and in the same order, and registers each built object for served tracking
 * with that item's tracking data.
 */
package com.application.zomato.eduikit.timeline.type1

import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.trackServed
import com.quavaren.snippetregistrykt.protos.TimelineSnippetType1

fun TimelineSnippetType1.toDataList(): ArrayList<TimelineSnippetDataType1> {
    // An empty items list yields an empty ArrayList. trackServed runs inside apply, so it gets the
    // finished object, and it receives null tracking data when snippet_common_data is absent.
    return items.mapTo(ArrayList()) { item ->
        TimelineSnippetDataType1(
            title = item.title.toZTextData(35),
            image = item.image?.toImageData(null),
            timeLineColor = item.timeline_color?.toColorData(),
            timeLineColorBottom = item.bottom_timeline_color?.toColorData(),
            subtitle = item.subtitle.toZTextData(),
            button = item.button?.toButtonData(),
            clickAction = item.click_action?.toActionItemData()
        ).apply { trackServed(this, item.snippet_common_data?.tracking_data) }
    }
}
