/*
 * Maps a type-52 image-text snippet from its protocol item into UI data. fromItem converts each
 * optional field with the shared converters and builds the middle container with a Gravity
 * alignment. It then sets the identity and reports the snippet as served to tracking. The data
 * class itself only holds the converted values and joins the RecyclerView data model as
 * UniversalRvData.
 */
package com.application.zomato.eduikit.imagetext.type52

import android.view.Gravity
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType52
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTImageTextSnippetType52Data(
    val leftImage: ImageData? = null,
    val title: ZTextData? = null,
    val rightTag: TagData? = null,
    val subtitle: ZTextData? = null,
    val separator: DTSeparatorData? = null,
    val middleContainer: ImageTextSnippetType52MiddleContainer? = null,
    val button: ButtonData? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Every call passes its result to TrackingHelper.trackServed, so mapping the same item
         * twice tracks it twice. Source fields that are absent stay null.
         */
        fun fromItem(snippetData: ImageTextSnippetType52.Item): DTImageTextSnippetType52Data {
            val dtImageTextSnippetType52Data = DTImageTextSnippetType52Data(
                leftImage = snippetData.left_image?.toImageData(null),
                title = snippetData.title?.toZTextData(),
                rightTag = snippetData.right_tag?.toTagData(),
                subtitle = snippetData.subtitle?.toZTextData(),
                separator = snippetData.separator?.toDTSeparatorData(),
                middleContainer = snippetData.middle_container?.let { container ->
                    ImageTextSnippetType52MiddleContainer(
                        subtitle1 = container.subtitle1.toZTextData(),
                        subtitle2 = container.subtitle2?.toZTextData(),
                        alignment = when (container.alignment.name) {
                            // The alignment is matched by comparing its name with each constant's
                            // toString text. For example, ALIGNMENT_TYPE_LEFT gives Gravity.LEFT,
                            // and any unmatched name falls back to Gravity.CENTER, the same as the
                            // explicit center case.
                            ImageTextSnippetType52.Alignment.ALIGNMENT_TYPE_CENTER.toString() -> Gravity.CENTER
                            ImageTextSnippetType52.Alignment.ALIGNMENT_TYPE_LEFT.toString() -> Gravity.LEFT
                            ImageTextSnippetType52.Alignment.ALIGNMENT_TYPE_RIGHT.toString() -> Gravity.RIGHT
                            else -> Gravity.CENTER
                        }
                    )
                },
                button = snippetData.button?.toButtonData(),
                clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) }
            )
            // identity is not a constructor parameter, so it is assigned after construction. It
            // stays null when the item has none.
            dtImageTextSnippetType52Data.identity = snippetData.identity?.let { identity ->
                identity.toEdIdentificationData()
            }
            // Tracking data is read from snippet_common_data and is null when that block or its
            // tracking_data is absent.
            TrackingHelper.trackServed(
                dtImageTextSnippetType52Data,
                snippetData.snippet_common_data?.tracking_data
            )
            return dtImageTextSnippetType52Data
        }
    }

}
