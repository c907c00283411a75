/*
 * Converts one proto container snippet into a UI snippet model built from nested data classes. The
 * companion's fromProto is the only entry point. It reads the proto's top container into animation
 * texts and a background gradient. It reads the middle container into a title, rating, subtitles,
 * separator, an optional image-text row and a tooltip, passing each field to shared mapper
 * extensions. The nested classes hold data only, and the outer bgColor is not filled in by the
 * converter.
 */
package com.application.zomato.eduikit.container.type2

import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toSeparatorConfigType
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21
import com.quavaren.snippetregistrykt.protos.RatingData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Root model for the snippet; bgColor is a var so BgColorHolder users can set it after
 * construction, and fromProto leaves it at its null default.
 */
data class ContainerSnippetDataType2(
    val topContainerData: TopContainer? = null,
    val middleContainerData: MiddleContainer? = null,
    override var bgColor: ColorData? = null
) : BaseSnippetData(), BgColorHolder {

    /**
     * Header part of the snippet; each nested class implements Serializable so the whole tree can
     * go through Java serialization.
     */
    data class TopContainer(
        val animationData: AnimationData? = null,
        val gradientColorData: GradientColorData? = null
    ) : Serializable

    /**
     * textArray and rightArray are filtered independently, so their lengths can differ; for
     * example, three proto texts with one blank give two entries. animationDuration is passed
     * through unchanged.
     */
    data class AnimationData(
        val textArray: List<ZTextData>? = null,
        val animationDuration: Double? = null,
        val rightArray: List<ZTextData>? = null
    ) : Serializable

    /**
     * The converter caps subtitle1Data and subtitle3Data at one line, and ratingData holds the
     * proto RatingData as it is, without mapping.
     */
    data class MiddleContainer(
        val titleData: ZTextData? = null,
        val ratingData: RatingData? = null,
        val subtitle1Data: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val separatorData: SnippetConfigSeparatorType? = null,
        val subtitle3Data: ZTextData? = null,
        val imageTextContainerData: ImageTextContainer? = null,
        val tooltipData: DTTooltipData? = null
    ) : Serializable

    /**
     * The only nested type extending BaseTrackingData, which lets the converter attach the proto's
     * tracking data to this row.
     */
    data class ImageTextContainer(
        val leftImage: ImageData? = null,
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val rightButtonData: ButtonData? = null,
        val bgColorData: ColorData? = null,
        val separatorData: DTSeparatorData? = null,
        val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), Serializable

    /**
     * Because the companion is named, callers can reach the converter as
     * ContainerSnippetDataType2.fromProto or through ProtoConverter explicitly.
     */
    companion object ProtoConverter {
        /**
         * Maps the proto snippet to UI data; top and middle containers are always built,
         * and blank animation texts are dropped.
         */
        fun fromProto(proto: ImageTextSnippetType21.ContainerSnippetType2): ContainerSnippetDataType2 {
            // let runs even when top_container is null, so a TopContainer whose AnimationData has
            // all-null fields is still produced; a list holding only blank texts becomes an empty
            // list, not null.
            val topContainerData = proto.top_container.let { topContainerProto ->
                val animationData =
                    AnimationData(
                        textArray = topContainerProto?.animation_data?.text_array?.mapNotNull { textProto ->
                            if (!textProto.text.isNullOrBlank()) textProto.toZTextData() else null
                        },
                        animationDuration = topContainerProto?.animation_data?.animation_duration,
                        rightArray = topContainerProto?.animation_data?.right_text_array?.mapNotNull { textProto ->
                            if (!textProto.text.isNullOrBlank()) textProto.toZTextData() else null
                        }
                    )

                // gradientColorData is null whenever the proto has no top container or no
                // bg_gradient.
                TopContainer(
                    animationData = animationData,
                    gradientColorData = topContainerProto?.bg_gradient?.toGradientColorDataSimple()
                )
            }

            // Same pattern as the top container: a MiddleContainer is always created, and each
            // field is null when the proto container or that field is missing.
            val middleContainerData = proto.middle_container.let { middleContainerProto ->
                MiddleContainer(
                    titleData = middleContainerProto?.title?.toZTextData(),
                    ratingData = middleContainerProto?.rating_tag,
                    subtitle1Data = middleContainerProto?.subtitle1?.toZTextData(
                        maxLines = 1
                    ),
                    subtitle2Data = middleContainerProto?.subtitle2?.toZTextData(),
                    separatorData = middleContainerProto?.separator?.toSeparatorConfigType(),
                    subtitle3Data = middleContainerProto?.subtitle3?.toZTextData(
                        maxLines = 1
                    ),
                    imageTextContainerData = middleContainerProto?.image_text_container?.let {
                        // Built only when image_text_container is present. Tracking is attached in
                        // also, after construction, so the container itself is still the value
                        // stored. clickAction is mapped through ActionItemMapper only when the
                        // proto has a click action.
                        ImageTextContainer(
                            leftImage = it.left_image?.toImageData(null),
                            titleData = it.title?.toZTextData(),
                            subtitleData = it.subtitle?.toZTextData(),
                            rightButtonData = it.right_button?.toButtonData(),
                            bgColorData = it.bg_color?.toColorData(),
                            separatorData = it.separator?.toDTSeparatorData(),
                            clickAction = it.click_action?.let { action -> ActionItemMapper.toActionItemData(action) }
                        ).also { container -> TrackingHelper.applyTrackingData(container, it.tracking_data) }
                    },
                    tooltipData = middleContainerProto?.tooltip_data?.let {
                        // The tooltip is built from the proto tooltip data only when it exists,
                        // otherwise tooltipData stays null.
                        DTTooltipData.fromOpenTooltipData(it)
                    }
                )
            }

            // bgColor is not passed here, so the returned snippet keeps its null background until
            // a caller sets it.
            return ContainerSnippetDataType2(
                topContainerData = topContainerData,
                middleContainerData = middleContainerData
            )
        }
    }
}
