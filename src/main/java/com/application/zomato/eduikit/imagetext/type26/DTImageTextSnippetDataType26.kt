/*
 * Maps an ImageTextSnippetType26 proto item into a serializable list item with optional top,
 * bottom and overlay containers, a click action, a border and an identity, and estimates its row
 * height. fromItem builds each nested container only when its proto field is present, stamps a
 * fresh random UUID as transitionName, and passes the model and the item's tracking data to
 * TrackingHelper.trackServed before returning it. provideViewHeight then adds up image heights,
 * the bottom title's text height and fixed dimension offsets through SnippetLayoutUtils
 * extensions.
 */
package com.application.zomato.eduikit.imagetext.type26

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType26
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder.getDimenOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable
import java.util.UUID

import ticketnew.android.ui.R

/**
 * identity is the only mutable property, overriding the base class's var. The other properties are
 * fixed once fromItem builds the object.
 */
data class DTImageTextSnippetDataType26(
    val topContainerData: TopContainerData? = null,
    val bottomContainerData: BottomContainerData? = null,
    val clickActionData: ActionItemData? = null,
    val borderData: Border? = null,
    override var identity: EdIdentificationData? = null,
    val overlayContainer: OverlayContainerData? = null,
    val transitionName: String? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Every absent optional proto field maps to null. In the bottom container, subtitleData
         * and separatorData keep their null defaults.
         */
        fun ImageTextSnippetType26.Item.fromItem(): DTImageTextSnippetDataType26 {
            val topContainerData = top_container?.let { container ->
                TopContainerData(
                    imageData = container.image?.toImageData(null),
                    titleData = container.title.toZTextData(),
                    bgColorData = container.bg_color?.toColorData()
                )
            }
            val bottomContainerData = bottom_container?.let { container ->
                BottomContainerData(
                    titleData = container.title.toZTextData(),
                    imageData = container.image?.toImageData(null),
                    bgColorData = container.bg_color?.toColorData(),
                    topRightImageData = container.top_right_img?.toImageData(null)
                )
            }
            val clickActionData = click_action?.let { ActionItemMapper.toActionItemData(it) }
            val borderData = border?.toImageBorder()
            val identityData = identity?.toEdIdentificationData()
            val overlayContainerData = overlay_container?.let { container ->
                OverlayContainerData(container.image?.toImageData(null))
            }
            // Arguments are positional, so their order must match the constructor's parameter
            // order. A fresh UUID per call means two mappings of the same item get different
            // transition names.
            val modeltemp = DTImageTextSnippetDataType26(
                topContainerData,
                bottomContainerData,
                clickActionData,
                borderData,
                identityData,
                overlayContainerData,
                UUID.randomUUID().toString()
            )
            // Tracking runs once per fromItem call, at mapping time rather than on display. If
            // snippet_common_data is null, null tracking data is passed.
            TrackingHelper.trackServed(
                modeltemp,
                snippet_common_data?.tracking_data
            )
            return modeltemp
        }
    }

    /**
     * width affects only the text measurement. The overlay image and the top title add nothing to
     * the estimate.
     */
    override fun provideViewHeight(width: Int): Int {
        with(SnippetLayoutUtils) {
            // With no top image, the elvis yields 0, so topHeight is just the dimen_12 offset.
            val topHeight =
                (topContainerData?.imageData?.getImageHeightWithDefaults(
                    imageMaxHeight = getDimenOffset(R.dimen.size_32),
                    imageVMargin = getDimenOffset(R.dimen.size_12)
                ) ?: 0) +
                        getDimenOffset(R.dimen.dimen_12)

            val bottomHeightImageHeight =
                bottomContainerData?.imageData?.getImageHeightWithDefaults(
                    imageMaxHeight = getDimenOffset(R.dimen.size_75),
                    imageVMargin = getDimenOffset(R.dimen.dimen_12)
                ) ?: 0

            // getTextHeight is called on a possibly null receiver. For a missing title, the
            // extension itself decides the height. The available text width is the row width minus
            // dimen_12.
            val bottomHeightText =
                bottomContainerData?.titleData
                    .getTextHeight(
                        width - getDimenOffset(R.dimen.dimen_12),
                        topMargin = getDimenOffset(R.dimen.size_8)
                    )


            // Example: with no images and a title, the result is dimen_12 + title height +
            // dimen_16.
            return topHeight + bottomHeightImageHeight + bottomHeightText + getDimenOffset(
                R.dimen.dimen_16
            )
        }
    }

    data class TopContainerData(
        val imageData: ImageData? = null,
        val titleData: ZTextData? = null,
        val bgColorData: ColorData? = null
    ) : Serializable

    data class OverlayContainerData(
        val image: ImageData? = null
    ) : Serializable

    /**
     * topRightImageData is filled by fromItem but not counted in provideViewHeight.
     */
    data class BottomContainerData(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val imageData: ImageData? = null,
        val separatorData: DTSeparatorData? = null,
        val bgColorData: ColorData? = null,
        val topRightImageData: ImageData? = null
    ) : Serializable
}
