/*
 * Maps one YouTube type 3 snippet item from its protobuf form into the YoutubeSnippetDataType3 UI
 * model by passing each proto field through its own converter. After the model is built, the
 * served event is tracked with it before it is returned.
 */
package com.application.zomato.eduikit.youtubesnippet.type3

import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.trackServed
import com.application.zomato.eduikit.youtubeplayer.DTYoutubeData
import com.quavaren.snippetregistrykt.protos.YouTubeSnippetType3

fun YouTubeSnippetType3.Item.toYoutubeSnippetData(): YoutubeSnippetDataType3 {
    // Each optional proto field uses a safe call, so an absent field leaves the matching model
    // property null; subtitle3 is capped at one line, and corner_radius is converted without a
    // null check.
    val snippetData = YoutubeSnippetDataType3(
        title = title?.toZTextData(26),
        imageData = thumbnail_image?.toImageData(null),
        subtitle1 = subtitle1?.toZTextData(),
        subtitle2 = subtitle2?.toZTextData(),
        subtitle3 = subtitle3?.toZTextData(maxLines = 1),
        youTubeData = yt_data?.let { DTYoutubeData.fromProto(it) },
        buttonData = button?.toButtonData(),
        tagData = bottom_right_tag?.toTagData(),
        cornerRadius = corner_radius.cornerRadiusOrNull(),
        topContainer = top_container?.let {
            // The container title is converted without a safe call, while a missing background
            // gradient only leaves bgGradient null.
            YoutubeSnippetDataType3.TopContainer(
                title = it.title.toZTextData(),
                bgGradient = it.bg_gradient?.toGradientColorDataSimple()
            )
        },
        borderData = border?.toImageBorder(),
        clickAction = click_action?.toActionItemData(),
        toggleButtonData = toggle_button?.toEdToggleButtonData(null, null),
        identity = identity?.toEdIdentificationData(),
        toggleImageData = toggle_image?.toToggleImageData(),
    )
    // Tracking receives the fully built model; its tracking data is null when snippet_common_data
    // is absent.
    trackServed(snippetData, snippet_common_data?.tracking_data)
    return snippetData
}
