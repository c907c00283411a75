/*
 * Converts a TimelineSnippetType2 message into one DTTimelineSnippetDataType2 per entry in items,
 * in the same order. Text, images, tags and actions go through the shared mapper extensions,
 * nested bottom items go through SnippetCurator, and both timeline configs are copied as is. Each
 * row gets its identity and a served-tracking call before it is added, and the JvmName lets Java
 * callers reach this as TimelineSnippetMapper.toDataList.
 */
@file:JvmName("TimelineSnippetMapper")

package com.application.zomato.eduikit.timeline.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TimelineSnippetType2

/**
 * Returns an empty list when items is empty; no entry is skipped or merged, so the result size
 * equals items.size.
 */
fun TimelineSnippetType2.toDataList(): ArrayList<DTTimelineSnippetDataType2> {
    val list = arrayListOf<DTTimelineSnippetDataType2>()
    items.forEach { item ->
        DTTimelineSnippetDataType2(
            image = item.image?.toImageData(null),
            title = item.title.toZTextData(),
            subtitle = item.subtitle.toZTextData(),
            rightTag = item.right_tag?.toTagData(8),
            rightTitle = item.right_title?.toZTextData(),
            bottomContainerItems = SnippetCurator.getInstance().buildSnippets(item.bottom_container_items),
            timelineConfig = item.timeline_config,
            bottomTimelineConfig = item.bottom_timeline_config,
            clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) }
        ).apply {
            // identity is not a constructor parameter, so it is set here; a missing identity
            // leaves it null.
            this.identity = item.identity?.toEdIdentificationData()
            // Tracking runs after identity is set, so the tracked instance already carries it.
            TrackingHelper.trackServed(this, item.snippet_common_data?.tracking_data)
            list.add(this)
        }
    }
    return list
}
