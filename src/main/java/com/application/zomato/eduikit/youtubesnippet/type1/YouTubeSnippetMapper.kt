/*
 * Converts one protobuf YouTube snippet item into YouTubeSnippetDataType1. Each field the proto
 * has is passed through a shared converter, and each missing one stays null. Tracking data is
 * attached last, once the object is fully built.
 */
package com.application.zomato.eduikit.youtubesnippet.type1

import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.youtubeplayer.DTYoutubeData
import com.quavaren.snippetregistrykt.protos.YouTubeSnippetType1
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

/**
 * Corner radius is never null here: when cornerRadiusOrNull gives null, the dimen_16 offset from
 * AtomicContextHolder is used as a Float. The toggle converter is called with both extra arguments
 * null.
 */
fun YouTubeSnippetType1.Item.toSnippetData(): YouTubeSnippetDataType1 =
    YouTubeSnippetDataType1(
        title = title?.toZTextData(26),
        imageData = thumbnail_image?.toImageData(null),
        subtitle = subtitle?.toZTextData(12),
        subtitle2 = subtitle_2?.toZTextData(12),
        youTubeData = yt_data?.let {
            // Runs only when yt_data is present, otherwise youTubeData is left null.
            DTYoutubeData.fromProto(it)
        },
        buttonData = button?.toButtonData(),
        tagData = bottom_left_tag?.toTagData(8),
        cornerRadius = corner_radius.cornerRadiusOrNull()
            ?: AtomicContextHolder.getDimenOffset(R.dimen.dimen_16).toFloat(),
        actionItemData = click_action?.let { ActionItemMapper.toActionItemData(it) },
        toggleButtonData = toggle_button?.toEdToggleButtonData(null, null),
        identity = identity?.toEdIdentificationData()
    ).apply {
        // Inside apply, this is the new data object and this@toSnippetData is the proto item. The
        // tracking data is null whenever snippet_common_data is missing.
        TrackingHelper.applyTrackingData(this, this@toSnippetData.snippet_common_data?.tracking_data)
    }
