/*
 * Builds a three-part image and text snippet model from a protobuf item and estimates its rendered
 * height before layout. fromItem maps each optional proto container into nested Serializable data
 * classes, assembles the snippet, reports it as served through TrackingHelper and then returns it.
 * provideViewHeight adds the top media height, the taller of the bottom-left image and the bottom
 * text column, the middle title height and one base spacing. The bottom text width is narrowed by
 * the left image, the toggle image and the side padding.
 */
package com.application.zomato.eduikit.imagetext.type19

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.GhostConfig
import com.zomato.ui.atomiclib.utils.GhostConfigProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import kotlin.math.max
import ticketnew.android.ui.R

/**
 * Every property defaults to null, so a snippet with no containers can still be built; a missing
 * top media or left image adds zero height.
 */
data class EdImageTextSnippetDataType19(
    val topContainerData: Companion.TopContainerData? = null,
    val middleContainerData: Companion.MiddleContainerData? = null,
    val bottomContainerData: Companion.BottomContainerData? = null,
    val clickAction: ActionItemData? = null,
    val cornerRadius: Float? = null,
    val borderData: Border? = null,
    override var toggleImageData: DTToggleImageData? = null,
    override var bgColor: ColorData? = null,
    override var identity: EdIdentificationData? = null,
) : DTBaseSnippetData(), ToggleImageProvider, GhostConfigProvider, UniversalRvData {
    /**
     * Built once at construction from cornerRadius, which may be null; later changes elsewhere do
     * not rebuild it.
     */
    override val ghostConfig: GhostConfig = GhostConfig(cornerRadius)

    override fun provideViewHeight(width: Int): Int {
        // Base spacing on both the left and right sides, taken off every width used for text
        // below.
        val padding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base) * 2

        // Top media height is scaled against the full width and is 0 when there is no top
        // container or media.
        val topImageHeight: Int = topContainerData?.mediaData?.let {
            SnippetLayoutUtils.getMediaHeight(
                it,
                width
            )
        } ?: 0

        // The left image height is sized against the size_54 standard for both dimensions, with
        // base spacing as extra.
        val imageHeight: Int = bottomContainerData?.leftImage?.let {
            SnippetLayoutUtils.getImageHeight(
                it,
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_54),
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_54),
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
            )
        } ?: 0

        // The reserved width includes a base-spacing gap after the image and is 0 without an
        // image, so the text then gets the full inner width.
        val imageWidth: Int = bottomContainerData?.leftImage?.let {
            SnippetLayoutUtils.getImageWidth(
                imageData = it,
                standardHeightPx = ResourceUtils.getDimensionPixelOffset(R.dimen.size_54)
            ) + AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
        } ?: 0

        // Counted only when the selected toggle config carries image data, so the toggle's other
        // state never affects the width.
        val toggleWidth = toggleImageData?.selectedConfig?.imageData?.let { toggleImageData ->
            SnippetLayoutUtils.getImageWidth(
                toggleImageData,
                AtomicContextHolder.getDimenOffset(R.dimen.size_32),
                extraPaddingPx = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
            )
        } ?: 0

        // Example: width 1000, imageWidth 70, padding 32 and toggleWidth 48 give the bottom text
        // 850 px. The result is not clamped.
        val finalWidth = width - imageWidth - padding - toggleWidth
        val bottomTitleHeight = SnippetLayoutUtils.getTextHeight(
            bottomContainerData?.title,
            finalWidth,
            extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
        )

        val bottomSubtitle1Height = SnippetLayoutUtils.getTextHeight(
            bottomContainerData?.subtitle1,
            finalWidth,
            extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro),
        )

        val bottomSubtitle2Height = SnippetLayoutUtils.getTextHeight(
            bottomContainerData?.subtitle2,
            finalWidth,
            extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro),
        )

        // Title and both subtitles stack vertically, so their heights add.
        val bottomContainerHeight = bottomTitleHeight + bottomSubtitle1Height + bottomSubtitle2Height

        // The middle title spans the width minus padding only, because the image and toggle sit in
        // the bottom row.
        val middleContainerHeight = SnippetLayoutUtils.getTextHeight(
            middleContainerData?.title,
            maxWidth = width - padding,
            extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.dimen_10)
        )

        // The left image and the bottom text sit side by side, so only the taller one counts.
        // Example: top 300, image 70 against text 90 gives 90, middle 40 and spacing 16, for a
        // total of 446.
        return topImageHeight.plus(max(imageHeight, bottomContainerHeight)).plus(middleContainerHeight)
            .plus(AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base))
    }

    companion object {
        /**
         * A null item still yields a snippet with every field null, and it is still tracked as
         * served with null tracking data.
         */
        fun fromItem(item: ImageTextSnippetType19.Item?): EdImageTextSnippetDataType19 {
            val topContainerData = item?.top_container?.let {
                TopContainerData(
                    mediaData = it.media?.toMediaData()
                )
            }

            val middleContainerData = item?.middle_container?.let {
                MiddleContainerData(
                    title = it.title.toZTextData(),
                    bgColor = it.bg_color?.toColorData(),
                    bgGradient = it.gradient?.toGradientColorDataSimple()
                )
            }

            val bottomContainerData = item?.bottom_container?.let {
                BottomContainerData(
                    leftImage = it.left_image?.toImageData(null),
                    title = it.title.toZTextData(),
                    subtitle1 = it.subtitle1?.toZTextData(),
                    subtitle2 = it.subtitle2?.toZTextData(),
                )
            }

            // Snippet-level fields come straight from the item; a missing proto field leaves the
            // matching property null.
            val clickAction = item?.click_action?.toActionItemData()
            val identity = item?.identity?.toEdIdentificationData()
            val bgColor = item?.bg_color?.toColorData()
            val cornerRadius = item?.corner_radius
            val border = item?.border?.toImageBorder()
            // The toggle is read from the bottom container proto but stored on the snippet itself,
            // where ToggleImageProvider exposes it.
            val toggleImageData = item?.bottom_container?.toggle_image?.toToggleImageData()

            val type19snippet = EdImageTextSnippetDataType19(
                topContainerData = topContainerData,
                middleContainerData = middleContainerData,
                bottomContainerData = bottomContainerData,
                clickAction = clickAction,
                identity = identity,
                bgColor = bgColor,
                cornerRadius = cornerRadius,
                borderData = border,
                toggleImageData = toggleImageData
            )

            // Tracking runs on every call, so converting the same item twice reports it as served
            // twice.
            TrackingHelper.trackServed(type19snippet, item?.snippet_common_data?.tracking_data)
            return type19snippet
        }

        /**
         * Holds only the top media; its height is measured in provideViewHeight.
         */
        data class TopContainerData(val mediaData: MediaData? = null) : Serializable

        /**
         * bgColor and bgGradient are both carried, and neither one affects the height estimate.
         */
        data class MiddleContainerData(
            val title: ZTextData? = null,
            val bgColor: ColorData? = null,
            val bgGradient: GradientColorData? = null
        ) : Serializable

        /**
         * leftImage sits beside the three stacked texts, and the text width is narrowed by its
         * width.
         */
        data class BottomContainerData(
            val leftImage: ImageData? = null,
            val title: ZTextData? = null,
            val subtitle1: ZTextData? = null,
            val subtitle2: ZTextData? = null,
        ) : Serializable
    }

}
