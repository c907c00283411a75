/*
 * Turns one MediaSnippetType3 proto item into the DTMediaSnippetDataType3 that the type 3 view
 * binds, passing each optional proto field through the shared converter extensions. The JvmName
 * annotation lets Java code call the function through a class of this name. Each call builds the
 * data, then sets identity on it and records a served-tracking event, so mapping and tracking
 * always happen together.
 */
@file:JvmName("MediaSnippetType3Mapper")

package com.application.zomato.eduikit.mediasnippet.type3

import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toEdToggleIconData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.MediaSnippetType3

fun MediaSnippetType3.Item.toSnippetData(): DTMediaSnippetDataType3 {
    // A proto field that is absent leaves its data field null. Only subtitle3 passes an explicit
    // text size, 1, to its converter.
    val data = DTMediaSnippetDataType3(
        mediaData = media?.toMediaData(),
        clickAction = click_action?.toActionItemData(),
        titleData = title?.toZTextData(),
        subtitle1Data = subtitle1?.toZTextData(),
        subtitle2Data = subtitle2?.toZTextData(),
        subtitle3Data = subtitle3?.toZTextData(textSize = 1),
        buttonData = button?.toButtonData(),
        toggleIconData = toggle_icon?.toEdToggleIconData(),
        cornerRadius = corner_radius.cornerRadiusOrNull(),
        borderData = border?.toImageBorder(),
        bottomRightTagData = bottom_right_tag?.toTagData(),
        topContainerData = top_container?.let { top ->
            DTMediaSnippetDataType3.TopContainer(
                title = top.title.toZTextData(),
                bgGradient = top.bg_gradient?.toGradientColorDataSimple()
            )
        },
        toggleButtonData = toggle_button?.toEdToggleButtonData(null, null),
        toggleImageData = toggle_image?.toToggleImageData()
    )

    data.identity = identity?.toEdIdentificationData()

    // Tracking runs after identity is set, so it sees the finished object; with no
    // snippet_common_data the tracking data passed is null.
    TrackingHelper.trackServed(data, snippet_common_data?.tracking_data)
    return data
}
