/*
 * Converts a MediaSnippetType2 proto item into DTMediaSnippetDataType2 for the view, then reports
 * it as served for tracking. Media and the click action go through their shared helpers. Every
 * text, color, border and radius field is copied from the nested bottom_container through safe
 * calls, so a missing proto node leaves only its own fields null.
 */
package com.application.zomato.eduikit.mediasnippet.type2

import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.MediaSnippetType2
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The bottom container and both left sub-containers are built even when bottom_container is
 * absent, so callers see non-null containers that hold only null fields.
 */
fun MediaSnippetType2.Item.toMediaSnippetData(): DTMediaSnippetDataType2 {
    val data = DTMediaSnippetDataType2(
        mediaData = media?.toMediaData(),
        actionItemData = click_action?.let { ActionItemMapper.toActionItemData(it) },
        bottomContainer = DTMediaSnippetDataType2.BottomContainer(
            leftContainer = DTMediaSnippetDataType2.BottomContainer.LeftContainer(
                topContainer = DTMediaSnippetDataType2.BottomContainer.LeftContainer.TopContainer(
                    titleData = bottom_container?.left_container?.top_container?.title?.toZTextData(
                        defaultAlignment = TextData.ALIGNMENT.center.toString()
                    ),
                    bgColorData = bottom_container?.left_container?.top_container?.bg_color?.toColorData()
                ),
                bottomContainer = DTMediaSnippetDataType2.BottomContainer.LeftContainer.BottomContainer(
                    titleData = bottom_container?.left_container?.bottom_container?.title?.toZTextData(),
                    subtitleData = bottom_container?.left_container?.bottom_container?.subtitle1?.toZTextData(),
                    bgColorData = bottom_container?.left_container?.bottom_container?.bg_color?.toColorData()
                ),
                bgColorData = bottom_container?.left_container?.bg_color?.toColorData(),
                border = bottom_container?.left_container?.border?.toImageBorder(),
                cornerRadius = bottom_container?.left_container?.corner_radius,
            ),
            titleData = bottom_container?.title?.toZTextData(47),
            subtitleData = bottom_container?.subtitle1?.toZTextData(),
            subtitle2Data = bottom_container?.subtitle2?.toZTextData()
        )
    )

    // Tracking runs after the data object is complete, so the served event gets the finished
    // object; a null tracking_data is still passed through.
    TrackingHelper.trackServed(data, snippet_common_data?.tracking_data)
    return data
}
