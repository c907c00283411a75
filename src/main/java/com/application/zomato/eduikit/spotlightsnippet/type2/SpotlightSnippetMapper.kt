/*
 * Converts a SpotlightSnippetType2 proto into the SpotLightSnippetDataType2 model that the
 * spotlight view binds. Media, click action and bottom gradient are mapped directly, and each of
 * the three bottom container variants is built only when its proto field is present. All three
 * variants are mapped regardless of bottom_container_type; the view later uses that type to decide
 * which one to show. After construction, the served event is tracked and the identity is attached.
 */
package com.application.zomato.eduikit.spotlightsnippet.type2

import com.application.zomato.eduikit.imagetext.type17.ImageTextSnippetDatatype17
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toEdToggleButtonData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType2

/**
 * Text fields get a default font token when the proto gives none: titles use TITLE_2, subtitles
 * BODY_2, and the type 3 inner title and subtitle use TITLE_3 and LABEL_2.
 */
fun SpotlightSnippetType2.toSnippetData(): SpotLightSnippetDataType2 {
    // Inside the apply block below, this refers to the new data object, so the proto is kept under
    // its own name to stay reachable there.
    val type = this
    // The first four arguments are positional, so their order must match the data class
    // constructor.
    return SpotLightSnippetDataType2(
        type.media?.toMediaData(),
        type.bottom_container_type,
        type.click_action?.let { ActionItemMapper.toActionItemData(it) },
        type.bottom_gradient?.toGradientColorDataSimple(),
        containerType1 = type.spotlight_container_type_1?.let { container ->
            SpotLightContainerType1(
                container.title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_2),
                container.subtitle?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_2),
                container.right_button?.toButtonData(),
                container.toggle_button?.toEdToggleButtonData()
            )
        },

        containerType2 = type.spotlight_container_type_2?.let { container ->
            SpotlightContainerType2(
                container.title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_2),
                container.subtitle?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_2)
            )
        },

        containerType3 = type.spotlight_container_type_3?.let { container ->
            ImageTextSnippetDatatype17(
                container.top_title.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_2),
                container.top_subtitle.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_2),
                container.title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_3),
                container.subtitle?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_LABEL_2),
                container.left_container?.let { leftContainer ->
                    ImageTextSnippetDatatype17.LeftContainer(
                        leftContainer.title.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_2),
                        leftContainer.subtitle.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_LABEL_2)
                    )
                },
                container.right_button?.toButtonData()
            )
        }
    ).apply {
        // The served event is reported once per mapping call, and the tracking data passed in may
        // be null when the proto has no snippet_common_data.
        TrackingHelper.trackServed(this, type.snippet_common_data?.tracking_data)

        // identity is assigned after construction rather than passed to the constructor, so a
        // missing proto identity leaves it null.
        identity = type.identity?.toEdIdentificationData()
    }
}
