/*
 * Holds the display data for a snippet made of an image, a top container with a title and
 * gradient, a title with up to three subtitles, and an action column of a button, a toggle button
 * and a toggle image. It also estimates the snippet's pixel height for a given width. The estimate
 * first measures the widest action to learn how much width the text column keeps, then measures
 * each text at that width. It then adds the text column or the action column, whichever is taller,
 * to the fixed top parts. Absent parts count as femto spacing or zero, so a snippet with only
 * nulls still gets the top spacing plus a few femto spacings.
 */
package com.application.zomato.eduikit.youtubesnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.youtubeplayer.DTYoutubeData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimenOffset
import com.zomato.ui.atomiclib.init.getDimenSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R
import java.io.Serializable

/**
 * visibleCards and identity are var constructor properties, so changing either after construction
 * also changes this data class's equals and hashCode results.
 */
data class YoutubeSnippetDataType3(
    val title: ZTextData? = null,
    val imageData: ImageData? = null,
    val subtitle1: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val youTubeData: DTYoutubeData? = null,
    val buttonData: ButtonData? = null,
    val tagData: TagData? = null,
    val cornerRadius: Float? = null,
    val topContainer: TopContainer? = null,
    override var visibleCards: Float? = null,
    val borderData: Border? = null,
    val clickAction: ActionItemData? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
    override var identity: EdIdentificationData? = null,
    override val toggleImageData: DTToggleImageData? = null,
) : DTBaseSnippetData(), UniversalRvData, ToggleImageProvider, ToggleButtonProvider {

    // Estimated height: top spacing, image, top title and the taller of the text column and the action column.
    override fun provideViewHeight(width: Int): Int {
        // Horizontal padding on both sides, taken off the width before any text is measured.
        val paddingLayout = getDimenOffset(R.dimen.sushi_spacing_base) * 2

        // A missing imageData counts as femto spacing rather than zero.
        val videoHeight =
            if (imageData != null) {
                SnippetLayoutUtils.getImageHeightWithDefaults(imageData, width = width)
            } else {
                getDimenOffset(R.dimen.sushi_spacing_femto)
            }

        // The top title is measured across the padded width with no deduction for the action
        // column, and its extra padding comes from getDimenSize while the other texts use
        // getDimenOffset.
        val topTitleHeight = topContainer?.title?.let { topTitle ->
            SnippetLayoutUtils.getTextHeight(
                topTitle,
                width - paddingLayout,
                extraPadding = getDimenSize(R.dimen.sushi_spacing_base),
            )
        } ?: getDimenOffset(R.dimen.sushi_spacing_femto)

        // Holds the selected toggle state's measured button width plus base spacing, not a height,
        // so it can compete with the other action widths in actionHeightWidth.
        val toggleButtonHeight = toggleButtonData?.stateSelected?.let { toggleButtonData ->
            toggleButtonData.let {
                ViewUtils2.getButtonWidth(ResourceUtils.getContext(), ViewUtils2.mapButtonSize(it.size),
                    ViewUtils2.mapButtonType(it.type), it.text ?: "",
                ).toInt()
            }.let { toggleButtonWidth ->
                toggleButtonWidth + getDimenOffset(R.dimen.sushi_spacing_base)
            }
        } ?: getDimenOffset(R.dimen.sushi_spacing_femto)

        // Likewise the main button's width plus base spacing, taken from its size, type and text,
        // with empty text standing in when text is null.
        val buttonHeight = buttonData?.let { button ->
            button.let {
                ViewUtils2.getButtonWidth(ResourceUtils.getContext(), ViewUtils2.mapButtonSize(button.size),
                    ViewUtils2.mapButtonType(button.type), it.text ?: "",
                ).toInt()
            }.let { buttonWidth ->
                buttonWidth + getDimenOffset(R.dimen.sushi_spacing_base)
            }
        } ?: getDimenOffset(R.dimen.sushi_spacing_femto)

        // Width of the selected toggle image fitted to size_32 with base padding; it falls back to
        // zero, unlike the two buttons, which fall back to femto.
        val imageHeight = toggleImageData?.selectedConfig?.imageData?.let { imageData ->
            SnippetLayoutUtils.getImageWidth(
                imageData,
                getDimenOffset(R.dimen.size_32),
                extraPaddingPx = getDimenOffset(R.dimen.sushi_spacing_base),
            )
        } ?: 0

        // Widest of the three actions, deducted from the text width. For width 360, if
        // paddingLayout comes to 32 and the action widths to 96, 80 and 0, the max is 96 and every
        // title and subtitle wraps within 232 px.
        val actionHeightWidth = maxOf(toggleButtonHeight, buttonHeight, imageHeight)
        // Vertical counterpart of the widths above: height of the selected toggle button, else
        // femto.
        val actionHeight = toggleButtonData?.stateSelected?.let { toggleButtonData ->
            SnippetLayoutUtils.getButtonHeight(
                toggleButtonData,
                getDimenOffset(R.dimen.sushi_spacing_base),
            )
        } ?: getDimenOffset(R.dimen.sushi_spacing_femto)

        val buttonActionHeight = buttonData?.let { button ->
            SnippetLayoutUtils.getButtonHeight(
                button,
                getDimenOffset(R.dimen.sushi_spacing_base),
            )
        } ?: 0

        // Toggle image height at size_32 width with a base bottom margin, or zero when there is no
        // selected image.
        val toggleButtonActionHeight =
            toggleImageData?.selectedConfig?.imageData?.let { imageData ->
                SnippetLayoutUtils.getImageHeightWithDefaults(
                    imageData,
                    width = getDimenOffset(R.dimen.size_32),
                    bottomMargin = getDimenOffset(R.dimen.sushi_spacing_base),
                )
            } ?: 0

        // The tallest action sets the height of the action column.
        val actionButtonHeight = maxOf(actionHeight, buttonActionHeight, toggleButtonActionHeight)

        // The title gets base extra padding, while the subtitles below get mini.
        val titleHeight = title?.let { title ->
            SnippetLayoutUtils.getTextHeight(
                title,
                width - paddingLayout - actionHeightWidth,
                extraPadding = getDimenOffset(R.dimen.sushi_spacing_base),
            )
        } ?: 0

        val subtitle1Height = subtitle1?.let { subtitle1 ->
            SnippetLayoutUtils.getTextHeight(
                subtitle1,
                width - paddingLayout - actionHeightWidth,
                extraPadding = getDimenOffset(R.dimen.sushi_spacing_mini),
            )
        } ?: 0

        val subtitle2Height = subtitle2?.let { subtitle2 ->
            SnippetLayoutUtils.getTextHeight(
                subtitle2,
                width - paddingLayout - actionHeightWidth,
                extraPadding = getDimenOffset(R.dimen.sushi_spacing_mini),
            )
        } ?: 0

        val subtitle3Height = subtitle3?.let { subtitle3 ->
            SnippetLayoutUtils.getTextHeight(
                subtitle3,
                width - paddingLayout - actionHeightWidth,
                extraPadding = getDimenOffset(R.dimen.sushi_spacing_mini),
            )
        } ?: 0

        // Fixed top spacing that is always added, even when every field is null.
        val topHeight =
            getDimenOffset(R.dimen.sushi_spacing_base) + getDimenOffset(R.dimen.sushi_spacing_nano)

        // Example: a title of 40, subtitles of 20, 0 and 20, and an action column of 60 give a
        // text column of 80, which beats 60, so 80 is added to topHeight, videoHeight and
        // topTitleHeight.
        return topHeight + videoHeight + topTitleHeight + maxOf(
            titleHeight + subtitle1Height + subtitle2Height + subtitle3Height,
            actionButtonHeight,
        )
    }

    /**
     * Carries the top title measured in provideViewHeight and a background gradient that plays no
     * part in the height.
     */
    data class TopContainer(
        val title: ZTextData? = null,
        val bgGradient: GradientColorData? = null,
    ) : Serializable {
        companion object
    }
}
