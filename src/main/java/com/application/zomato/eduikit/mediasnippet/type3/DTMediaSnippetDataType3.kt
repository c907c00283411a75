/*
 * Describes a media snippet and estimates, before layout, the pixel height its view will need at a
 * given width. provideViewHeight stacks an optional top container title, then the taller of a left
 * text column and a right column (toggle icon, button, toggle image), then the media, plus fixed
 * base and pico spacing. The right column's widest element also narrows the width the left texts
 * wrap in, so button and image widths change the text heights. Every size comes from
 * AtomicContextHolder dimensions and SnippetLayoutUtils measurements.
 */
package com.application.zomato.eduikit.mediasnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleButtonProvider
import com.application.zomato.eduikit.base.ToggleIconProvider
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.base.atoms.EdToggleIconData
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * Every field is nullable. A null view adds either nothing or only femto spacing to the estimated
 * height.
 */
data class DTMediaSnippetDataType3(
    override val mediaData: MediaData? = null,
    val clickAction: ActionItemData? = null,
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val buttonData: ButtonData? = null,
    override val toggleIconData: EdToggleIconData? = null,
    override val toggleImageData: DTToggleImageData? = null,
    val cornerRadius: Float? = null,
    val borderData: Border? = null,
    val bottomRightTagData: TagData? = null,
    val topContainerData: TopContainer? = null,
    override val toggleButtonData: EdToggleButtonData? = null,
): DTBaseSnippetData(), UniversalRvData, MediaDataProvider, ToggleImageProvider, ToggleIconProvider, ToggleButtonProvider {

    /**
     * Only title affects the measured height; bgGradient does not.
     */
    data class TopContainer(
        val title: ZTextData? = null,
        val bgGradient: GradientColorData? = null,
    ) : Serializable {
        companion object
    }

    /**
     * fixedWidth is the full snippet width in pixels. Each section is measured on its own and then
     * summed, so the estimate holds only if the view's layout keeps these same dimension
     * resources.
     */
    override fun provideViewHeight(fixedWidth: Int): Int {
        val snippetLayoutUtils = SnippetLayoutUtils
        val paddingHorizontal = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base) * 2
        val paddingBoxIconToPrecedingView = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_nano)

        // The width of the widest view within the right section, including its margin
        val rightSectionViewsHeight = maxOf(
            // toggle_icon + margin
            toggleIconData?.let {
                // A present toggle icon takes the size_32 width plus a macro margin. An absent one
                // still reserves femto spacing rather than zero, so the left texts never get the
                // full width.
                AtomicContextHolder.getDimenOffset(R.dimen.size_32) + AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
            } ?: AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_femto),
            // button + margin
            buttonData?.let {
                // Width is measured from the button's text, size and type. A null text is measured
                // as an empty string, so a text-less button still reserves its padding width.
                val buttonWidth = ViewUtils2.getButtonWidth(
                    context = ResourceUtils.getAppContext(),
                    buttonSize = ViewUtils2.getButtonSize(it.size),
                    buttonType = ViewUtils2.getButtonType(it.type),
                    text = it.text ?: ""
                ).toInt()
                buttonWidth + AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
            } ?: AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_femto),
            // box_icon + margin
            toggleImageData?.selectedConfig?.imageData?.let {
                // Image width is scaled from a size_32 height plus macro padding. A missing
                // selected image contributes 0.
                SnippetLayoutUtils.getImageWidth(
                    imageData = it,
                    standardHeightPx = AtomicContextHolder.getDimenOffset(R.dimen.size_32),
                    extraPaddingPx = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
                )
            } ?: 0
        )

        // Vertical extent of the right column, taken as its tallest element, since the icon,
        // button and image are compared rather than added.
        val rightSectionHeight = maxOf(
            // toggle_icon + top margin
            toggleIconData?.let {
                AtomicContextHolder.getDimenOffset(R.dimen.size_32) + AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
            } ?: AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_femto),
            buttonData?.let {
                snippetLayoutUtils.getButtonHeight(
                    buttonData = it,
                    paddingVertical = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
                )
            } ?: 0,
            toggleImageData?.selectedConfig?.imageData?.let {
                snippetLayoutUtils.getImageHeightWithDefaults(
                    imageData = it,
                    width = AtomicContextHolder.getDimenOffset(R.dimen.size_32),
                    bottomMargin = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)
                )
            } ?: 0,
        )

        // Media is measured at the full width minus nano spacing, not minus the horizontal
        // padding. With no media this adds 0.
        val mediaHeight = mediaData?.let {
            snippetLayoutUtils.getMediaHeight(
                mediaData = it,
                width = fixedWidth - paddingBoxIconToPrecedingView
            )
        } ?: 0

        // A titled top container adds the wrapped title height plus base spacing. A container
        // without a title, or no container, adds only femto spacing.
        val topContainerHeight = topContainerData?.let {
            if (it.title != null) {
                snippetLayoutUtils.getTextHeight(
                    data = it.title,
                    maxWidth = fixedWidth - paddingHorizontal
                ) + AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
            } else {
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_femto)
            }
        } ?: AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_femto)

        // Each text wraps in fixedWidth minus padding minus the right column width. For example,
        // if fixedWidth is 1000, padding is 64 and the right width is 120, the texts wrap at 816.
        // The title and subtitles 2 and 3 add micro padding, while subtitle1 adds base padding.
        val leftSectionHeight = (this.titleData?.let {
            snippetLayoutUtils.getTextHeight(
                data = it,
                maxWidth = fixedWidth - paddingHorizontal - rightSectionViewsHeight,
                extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
            )
        } ?: 0) + (this.subtitle1Data?.let {
            snippetLayoutUtils.getTextHeight(
                data = it,
                maxWidth = fixedWidth - paddingHorizontal - rightSectionViewsHeight,
                extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
            )
        } ?: 0) + (this.subtitle2Data?.let {
            snippetLayoutUtils.getTextHeight(
                data = it,
                maxWidth = fixedWidth - paddingHorizontal - rightSectionViewsHeight,
                extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
            )
        } ?: 0) + (this.subtitle3Data?.let {
            snippetLayoutUtils.getTextHeight(
                data = it,
                maxWidth = fixedWidth - paddingHorizontal - rightSectionViewsHeight,
                extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
            )
        } ?: 0)

        // The columns sit side by side, so only the taller one counts. For example, a left height
        // of 180 and a right height of 72 give 180.
        val leftRightMaxHeight = maxOf(leftSectionHeight, rightSectionHeight)

        // Media and top container heights are added below and above the row. Base plus pico
        // spacing covers the snippet's remaining vertical padding, so an empty snippet still
        // returns a positive height.
        return leftRightMaxHeight + mediaHeight + topContainerHeight +
                    AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base) +
                    AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_pico)
    }
}
