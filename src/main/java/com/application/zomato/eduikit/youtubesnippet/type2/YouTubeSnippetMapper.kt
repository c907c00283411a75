/*
 * Converts a YouTubeSnippetType2 proto item into YouTubeSnippetDataType2, then reports the snippet
 * as served. The JvmName lets Java call it as a static method on YouTubeSnippetMapper.
 */
@file:JvmName("YouTubeSnippetMapper")

package com.application.zomato.eduikit.youtubesnippet.type2

import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.youtubeplayer.DTYoutubeData
import com.quavaren.snippetregistrykt.protos.YouTubeSnippetType2

/**
 * Each optional proto field is mapped only when present, so a missing field gives null;
 * visibleCards is not set here and stays null.
 */
fun YouTubeSnippetType2.Item.toSnippetData(): YouTubeSnippetDataType2 {
    val snippetData = YouTubeSnippetDataType2(
        imageData = thumbnail_image?.toImageData(null),
        youTubeData = yt_data?.let{ ytData ->
            DTYoutubeData.fromProto(ytData)
        },
        bottomContainerData = bottom_container?.let { container ->
            ContainerSnippetDataType1.fromProto(container)
        },
        clickAction = click_action?.let { action -> ActionItemMapper.toActionItemData(action) }
    )
    TrackingHelper.trackServed(snippetData, snippet_common_data?.tracking_data)
    return snippetData
}
