/*
 * Turns a protobuf image-text item into a serializable list-item model and estimates the item's
 * pixel height before layout. fromItem maps each proto field with the shared mapping extensions
 * and builds the media containers through mapMediaContainer. It then sets the identity and records
 * a served-tracking event for each media container and then for the whole snippet.
 * provideViewHeight adds the height of the first media to the measured height of the optional
 * bottom container. That bottom height comes from the given width and dimension resources read
 * through AtomicContextHolder.
 */
package com.application.zomato.eduikit.imagetext.type21

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.container.type2.ContainerSnippetDataType2
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.toMediaData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils.getImageHeight
import com.application.zomato.eduikit.utils.SnippetLayoutUtils.getImageWidth
import com.application.zomato.eduikit.utils.SnippetLayoutUtils.getMediaHeight
import com.application.zomato.eduikit.utils.SnippetLayoutUtils.getTextHeight
import com.application.zomato.eduikit.utils.SnippetLayoutUtils.getTextWidth
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * Every field is optional. toggleImageData comes from the toggle image inside the bottom
 * container's middle section, so a model can hold a toggle only when that container exists in the
 * proto. bgColor is a var so that code holding it as a BackgroundColorHolder can replace it after
 * construction.
 */
open class DTImageTextSnippetDataType21(
    val medias: List<MediaContainer>? = null,
    val topLeftTag: TagData? = null,
    val topRightTag: TagData? = null,
    val bottomLeftTag: TagData? = null,
    val bottomRightTag: TagData? = null,
    val clickAction: ActionItemData? = null,
    val cornerRadius: Float? = null,
    val autoScrollConfig: AutoScrollConfig? = null,
    val borderData: Border? = null,
    val bottomContainerType2Data: ContainerSnippetDataType2? = null,
    override val toggleImageData: DTToggleImageData? = null,
    override var bgColor: ColorData? = null
) : DTBaseSnippetData(),
    UniversalRvData,
    Serializable,
    ToggleImageProvider,
    BackgroundColorHolder {

    /**
     * Pairs one media item with its own click action, which is separate from the click action of
     * the whole snippet.
     */
    data class MediaContainer(
        val media: MediaData? = null,
        val clickAction: ActionItemData? = null
    ) : DTBaseSnippetData(),Serializable

    companion object {
        /**
         * The media is built with isFocusable = true. A missing click_action gives a null
         * clickAction rather than a default action.
         */
        fun mapMediaContainer(container: ImageTextSnippetType21.Item.MediaContainer): MediaContainer {
            val mediaContainer = MediaContainer(
                media = container.media?.toMediaData(isFocusable = true),
                clickAction = container.click_action?.let { ActionItemMapper.toActionItemData(it) }
            )
            // Tracking is keyed on the new model instance, so it is recorded once per mapped
            // container, before the parent snippet's own event in fromItem.
            TrackingHelper.trackServed(mediaContainer, container.snippet_common_data?.tracking_data)
            return mediaContainer
        }

        /**
         * An empty media_container list gives an empty medias list, not null. provideViewHeight
         * then counts zero media height.
         */
        fun fromItem(snippetData: ImageTextSnippetType21.Item): DTImageTextSnippetDataType21 {
            val result = DTImageTextSnippetDataType21(
                medias = snippetData.media_container.map { mapMediaContainer(it) },
                topLeftTag = snippetData.top_left_tag?.toTagData(),
                topRightTag = snippetData.top_right_tag?.toTagData(),
                bottomLeftTag = snippetData.bottom_left_tag?.toTagData(),
                bottomRightTag = snippetData.bottom_right_tag?.toTagData(),
                clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) },
                cornerRadius = snippetData.media_container_corner_radius.cornerRadiusOrNull(),
                autoScrollConfig = snippetData.auto_scroll_config?.let {
                    // animation_duration is widened to Long. The proto's should_auto_scroll flag
                    // is passed through unchanged.
                    AutoScrollConfig(
                        it.should_auto_scroll,
                        it.animation_duration.toLong()
                    )
                },
                borderData = snippetData.border?.toImageBorder(),
                bgColor = snippetData.bg_color?.toColorData(),
                bottomContainerType2Data = snippetData.bottom_container_type_2?.let {
                    // The same bottom_container_type_2 message is used twice: it is mapped here in
                    // full, and its toggle image is read again below for toggleImageData.
                    ContainerSnippetDataType2.fromProto(it)
                },
                toggleImageData = snippetData.bottom_container_type_2?.middle_container?.toggle_image?.toToggleImageData(),
            )
            // identity is not a constructor parameter, so it is assigned after construction and
            // before the served event is tracked.
            result.identity = snippetData.identity?.toEdIdentificationData()
            TrackingHelper.trackServed(result, snippetData.snippet_common_data?.tracking_data)
            return result
        }
    }

    /**
     * The result is in pixels: the first media's height plus the bottom container's height, or
     * plus the femto spacing when there is no bottom container.
     */
    override fun provideViewHeight(width: Int): Int {
        // Only the first media counts toward the height; the rest are mapped and then dropped. A
        // null or empty list, or a first container without media, gives 0.
        val mediaContainerHeight =
            medias?.map {
                it.media?.let { media -> getMediaHeight(media, width) } ?: 0
            }?.firstOrNull() ?: 0

        // The toggle's image width is capped at size_32. Later it is subtracted from the width
        // available to the middle title, which shares a row with the toggle.
        val toggleContainerWidth =
            toggleImageData?.selectedConfig?.imageData?.getImageWidth(
                maxWidth = AtomicContextHolder.getDimenOffset(R.dimen.size_32),
            ) ?: 0
        val bottomContainerHeight = bottomContainerType2Data?.run {
            // The bottom container is inset by the base spacing on each side, so this margin is
            // subtracted from most text widths below.
            val horizontalMargin = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base) * 2
            val bottomMargin = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_femto)
            // Only the first entry of the animated top text array is measured, on one line. A
            // missing array counts as 0.
            val topTagHeight =
                topContainerData?.animationData?.textArray
                    ?.map {
                        it.getTextHeight(
                            width = width - horizontalMargin,
                            bottomPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
                            maxLines = 1
                        )
                    }
                    ?.firstOrNull()
                    ?: 0
            val spacingSingle = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
            val titleHeight =
                middleContainerData?.titleData?.getTextHeight(
                    width = width - horizontalMargin - toggleContainerWidth,
                    bottomPadding = AtomicContextHolder.getDimenOffset(R.dimen.dimen_18)
                )
                    ?: 0
            // The rating text is also measured when the rating is absent. The next two
            // measurements receive a possibly null value.
            val ratingTextData =
                middleContainerData?.ratingData?.rating?.toZTextData(
                    textSize = 41,
                )
            val ratingTextWidth =
                AtomicContextHolder.getDimenOffset(R.dimen.dimen_13) +
                        ratingTextData.getTextWidth(
                            textType = 41,
                        )
            val horizontalMarginBetweenRatingAndSubtitleFirst =
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
            val minRatingContainerWidth =
                AtomicContextHolder.getDimenOffset(R.dimen.size_44)
            // The rating box is at least the minimum width. For example, a 30 px rating text plus
            // an 8 px gap gives 38; if the minimum resolved to 44 px, the box width is 44.
            val ratingContainerWidth =
                maxOf(
                    ratingTextWidth + horizontalMarginBetweenRatingAndSubtitleFirst,
                    minRatingContainerWidth
                )

            val ratingContainerHeight =
                ratingTextData.getTextHeight(
                    width = ratingContainerWidth,
                    bottomPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_mini)
                )

            // subtitle1 sits beside the rating box, so it gets the width left after the margin and
            // the rating box.
            val subtitleFirstHeight =
                middleContainerData?.subtitle1Data?.getTextHeight(
                    width = width - horizontalMargin - ratingContainerWidth
                )
                    ?: 0
            // The rating and subtitle1 share a row, so only the taller of the two adds to the
            // total.
            val ratingContainerBestHeight = maxOf(ratingContainerHeight, subtitleFirstHeight)
            // subtitle2 may use at most 40% of the width, less one side margin. For a 1000 px
            // width and a 32 px total margin, that is 400 - 16 = 384 px.
            val subtitleSecondMaxWidth = (width * 0.4).toInt() - horizontalMargin / 2
            val spacingFourth = AtomicContextHolder.getDimenOffset(R.dimen.size_6)
            val subtitleSecondHeight =
                middleContainerData?.subtitle2Data?.getTextHeight(
                    width = subtitleSecondMaxWidth,
                    bottomPadding = spacingFourth
                )
                    ?: 0
            // The measured single-line width of subtitle2 is capped at the same maximum, and this
            // capped width is taken from the space left for subtitle3.
            val subtitleSecondWidth =
                minOf(
                    middleContainerData?.subtitle2Data?.getTextWidth(
                        textType = 13
                    ) ?: 0,
                    subtitleSecondMaxWidth
                )
            // When subtitle2 is present, the full horizontal margin is reserved next to subtitle3;
            // otherwise only the loose spacing is reserved.
            val spacingSupport =
                if (middleContainerData?.subtitle2Data != null) {
                    horizontalMargin
                } else {
                    AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_loose)
                }
            val bottomPadding = AtomicContextHolder.getDimenOffset(R.dimen.size_6)
            val subtitleThirdHeight =
                middleContainerData?.subtitle3Data?.getTextHeight(
                    width = width - subtitleSecondWidth - spacingSupport,
                    bottomPadding = bottomPadding
                ) ?: 0

            // subtitle2 and subtitle3 share one row, so the row is as tall as the taller one.
            val subtitlesContainerHeight = maxOf(subtitleSecondHeight, subtitleThirdHeight)

            // The left image width is capped at the loose spacing and truncated to Int. Without an
            // image it is 0.
            val imageWidth =
                (middleContainerData?.imageTextContainerData?.leftImage?.getImageWidth(
                    maxWidth = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_loose),
                ) ?: 0).toInt()

            val imageHeight =
                (middleContainerData?.imageTextContainerData?.leftImage?.getImageHeight(
                    horizontalMargin = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_loose),
                    horizontalPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_loose),
                    defaultAspectRatio = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
                ) ?: 0).toInt()

            // The width of the right button depends on its size, type and text. When there is no
            // button, the femto spacing is used as its width.
            val buttonWidth =
                middleContainerData?.imageTextContainerData?.rightButtonData?.let {
                    ViewUtils2.getButtonWidth(
                        context = ResourceUtils.getContext(),
                        buttonSize = ViewUtils2.mapButtonSize(it.size),
                        buttonType = ViewUtils2.mapButtonType(it.type),
                        text = it.text ?: ""
                    ).toInt()
                } ?: AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_femto)

            // The title beside the left image gets the width left after the margins, the extra and
            // nano gaps, the button and the image.
            val imageTitleHeight =
                middleContainerData?.imageTextContainerData?.titleData?.getTextHeight(
                    width = width -
                            horizontalMargin -
                            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra) -
                            buttonWidth -
                            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_nano) -
                            imageWidth,
                    bottomPadding = AtomicContextHolder.getDimenOffset(
                        R.dimen.sushi_spacing_base
                    )
                ) ?: 0

            val imageSubTitleHeight =
                middleContainerData?.imageTextContainerData?.subtitleData?.getTextHeight(
                    width = width -
                            horizontalMargin -
                            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_nano) -
                            horizontalMargin -
                            buttonWidth -
                            imageWidth,
                    bottomPadding = AtomicContextHolder.getDimenOffset(
                        R.dimen.sushi_spacing_micro
                    )
                ) ?: 0

            // The image row is as tall as the taller of the image and the stacked title plus
            // subtitle.
            val imageTitleContainerHeight = maxOf(imageHeight, imageTitleHeight + imageSubTitleHeight)
            // A separator in the image-text block selects pico spacing instead of femto spacing.
            val additionalTBMargin =
                if (middleContainerData?.imageTextContainerData?.separatorData != null) {
                    AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_pico)
                } else {
                    AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_femto)
                }
            val imageTitleContainerTBMargin = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
            // The base spacing is added once to the image row's height for its top and bottom
            // margins.
            val imageTitleContainerTotalHeight = imageTitleContainerHeight + (imageTitleContainerTBMargin)
            val spacingBetween = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_nano)
            // The sections stack vertically, so their heights are summed with the spacing between
            // them. This sum is the value of the run block.
            topTagHeight + spacingSingle + additionalTBMargin + titleHeight +
                    ratingContainerBestHeight + subtitlesContainerHeight + (spacingBetween + imageTitleContainerTotalHeight) + bottomMargin
        } ?: AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_femto)

        // Both parts are in pixels. A snippet with no media and no bottom container still returns
        // the femto spacing.
        return mediaContainerHeight + bottomContainerHeight
    }
}
