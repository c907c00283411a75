/*
 * Turns a protobuf ImageTextSnippetType44.Item into the list-row model for a snippet made of image
 * containers, a title, a subtitle, a border, a corner radius and an optional overlay. fromItem
 * builds each ImageContainer and attaches its tracking data, then builds the snippet, sets its
 * identity and reports it as served. provideViewHeight estimates the row height from the width
 * before layout, as a square image area plus the measured title and subtitle text. The nested
 * container and overlay types implement Serializable.
 */
package com.application.zomato.eduikit.imagetext.type44

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType44
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import ticketnew.android.ui.R

data class DTImageTextSnippetDataType44(
    val imageContainers: List<ImageContainer>? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val borderData: Border? = null,
    val cornerRadius: Float? = null,
    val overlayContainer: OverlayContainerData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Optional proto fields are read through ?. so a missing field becomes null, while
         * image_container is mapped directly, so an empty proto list gives an empty list rather
         * than null.
         */
        fun fromItem(snippetData: ImageTextSnippetType44.Item) =
            DTImageTextSnippetDataType44(
                imageContainers = snippetData.image_container.map { imageContainer ->
                    ImageContainer(
                        identity = imageContainer.identity?.toEdIdentificationData(),
                        image = imageContainer.image?.toImageData(),
                        clickAction = imageContainer.click_action?.toActionItemData()
                    ).also {
                        // Tracking is attached inside also, so the instance stored in
                        // imageContainers is the same object that carries its tracking data.
                        TrackingHelper.applyTrackingData(
                            it,
                            imageContainer.tracking_data
                        )
                    }
                },
                title = snippetData.title?.toZTextData(),
                subtitle = snippetData.subtitle?.toZTextData(),
                clickAction = snippetData.click_action?.toActionItemData(),
                borderData = snippetData.image_container_border?.toImageBorder(),
                // A non-positive radius means no corner radius
                cornerRadius = snippetData.image_container_radius.takeIf { it > 0 }?.toFloat(),
                overlayContainer = snippetData.overlay_container?.let { overlay ->
                    with(OverlayContainerData) { overlay.toOverlayContainerData() }
                }
            ).apply {
                // identity is not a constructor parameter here, so it is assigned on the built
                // instance, and trackServed runs after that, receiving the object with its
                // identity already set.
                identity = snippetData.identity?.toEdIdentificationData()
                TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
            }
    }

    /**
     * The image area is given the same height as the width, so it is square; for a width of 300
     * the result is 300 plus the title and subtitle heights.
     */
    override fun provideViewHeight(width: Int): Int {
        val imageSnippetHeight = width
        val titleHeight = SnippetLayoutUtils.getTextHeight(
            title,
            width,
            extraPadding = ResourceUtils.getDimensionPixelSize3(
                R.dimen.dimen_12
            )
        )
        // Uses the smaller size_6 padding where the title uses dimen_12; a null subtitle is still
        // passed to getTextHeight.
        val subTitleHeight = SnippetLayoutUtils.getTextHeight(
            subtitle,
            width,
            extraPadding = ResourceUtils.getDimensionPixelSize3(
                R.dimen.size_6
            )
        )
        return imageSnippetHeight + titleHeight + subTitleHeight
    }

    /**
     * Extends BaseTrackingData, and fromItem passes each instance to
     * TrackingHelper.applyTrackingData.
     */
    data class ImageContainer(
        val identity: EdIdentificationData? = null,
        val image: ImageData? = null,
        val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), Serializable

    data class OverlayContainerData(
        val titleData: ZTextData? = null,
        val bgColorData: ColorData? = null
    ) : Serializable {
        companion object {
            /**
             * Declared as an extension inside the companion, so callers need the companion as
             * receiver, which is why fromItem wraps the call in with(OverlayContainerData); title
             * is converted without ?. while bg_color may be null.
             */
            fun ImageTextSnippetType44.Item.OverlayContainer.toOverlayContainerData() =
                OverlayContainerData(
                    titleData = title.toZTextData(),
                    bgColorData = bg_color?.toColorData()
                )
        }
    }
}
