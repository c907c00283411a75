/*
 * Holds the content of one image-and-text snippet and estimates its height in pixels before it is
 * laid out. `fromItem` maps a protocol item into this class field by field, then reports the built
 * snippet as served to `TrackingHelper`. `provideViewHeight` sizes two stacked rows. The top row
 * is the left image beside the title and subtitles. The bottom row is the bottom image or the
 * bottom button.
 */
package com.application.zomato.eduikit.imagetext.type16

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType16
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * Every field is nullable and defaults to null, so an absent part simply adds nothing to the
 * height estimate.
 */
data class EdImageTextSnippetDataType16(
    val imageData: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val bottomImage: ImageData? = null,
    val bottomButton: ButtonData? = null,
    val bottomIcon: IconData? = null,
    val clickAction: ActionItemData? = null,
    val imageTagData: TagData? = null,
    val rightButton: ButtonData? = null
): DTBaseSnippetData(), UniversalRvData {

    /**
     * `spanCount` is used as the available width in pixels: each text block is measured against
     * `spanCount - leftSpacing`.
     */
    override fun provideViewHeight(spanCount: Int): Int {
        // With no left image the image height is 0. `getImageHeightWithDefaults` is given the
        // `size_54` dimension for both height and width.
        val imageHeight = imageData?.let {
            SnippetLayoutUtils.getImageHeightWithDefaults(
                imageData = it,
                height = ResourceUtils.getDimensionPixelOffset(R.dimen.size_54),
                width = ResourceUtils.getDimensionPixelOffset(R.dimen.size_54)
            )
        } ?: 0
        // The width comes from `imageData.width` converted from dp, or falls back to `size_54`
        // when there is no image or no width. Because of that fallback, text is narrowed even when
        // no image is shown.
        val imageWidth = imageData?.width?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelOffset(R.dimen.size_54)
        // The space left of the text is the image width plus two `dimen_12` gaps.
        val leftSpacing = imageWidth + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12) + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
        val titleHeight = title?.let {
            SnippetLayoutUtils.getTextHeight(
                data = it,
                maxWidth = spanCount - leftSpacing
            )
        } ?: 0
        // Each subtitle is measured with an extra `dimen_4` padding, which the title does not get.
        val subtitleHeight = subtitle?.let {
            SnippetLayoutUtils.getTextHeight(
                data = it,
                maxWidth = spanCount - leftSpacing,
                extraPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4)
            )
        } ?: 0
        val subtitleHeight2 = subtitle2?.let {
            SnippetLayoutUtils.getTextHeight(
                data = it,
                maxWidth = spanCount - leftSpacing,
                extraPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4)
            )
        } ?: 0
        val subtitleHeight3 = subtitle3?.let {
            SnippetLayoutUtils.getTextHeight(
                data = it,
                maxWidth = spanCount - leftSpacing,
                extraPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_4)
            )
        } ?: 0
        // The bottom image is sized with `dimen_16` before it, `dimen_10` after it, and a
        // `size_54` base.
        val rightImageHeight = bottomImage?.let { SnippetLayoutUtils.getImageHeight(
            image = it,
            spacingStart = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16),
            size = ResourceUtils.getDimensionPixelOffset(R.dimen.size_54),
            spacingEnd = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)
        ) } ?: 0
        // The bottom button's height includes `dimen_10` vertical padding.
        val rightButtonHeight = bottomButton?.let {
            SnippetLayoutUtils.getButtonHeight(
                buttonData = it,
                paddingVertical = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)
            )
        } ?: 0
        // Each row takes the taller of its two parts, and `sushi_spacing_macro` is added once. For
        // example, an image of 54 against text totalling 70 gives 70. A bottom image of 0 against
        // a button of 40 gives 40. The total is then 70 + 40 + macro.
        return imageHeight.coerceAtLeast(titleHeight + subtitleHeight + subtitleHeight2 + subtitleHeight3) + rightImageHeight.coerceAtLeast(rightButtonHeight) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    }

    companion object {
        /**
         * A null `item` still yields a snippet whose other fields are all null. `also` runs
         * tracking only after construction, passing null tracking data when the item or its common
         * data is absent.
         */
        fun fromItem(item: ImageTextSnippetType16.Item?): EdImageTextSnippetDataType16 {
            return EdImageTextSnippetDataType16(
            imageData = item?.left_image?.toImageData(null),
            // The title is always built, even when the item carries none
            title =  item?.title.toZTextData(
                textSize = 33,
                colorResId = R.color.sushi_grey_100,
            ),
            subtitle = item?.subtitle1?.toZTextData(
                textSize = 12,
                colorResId = R.color.sushi_grey_300,
            ),
            subtitle2 = item?.subtitle2?.toZTextData(
                textSize = 11,
                colorResId = R.color.sushi_grey_400,
            ),
            subtitle3 = item?.subtitle3?.toZTextData(
                textSize = 33,
                colorResId = R.color.sushi_grey_100,
            ),
            bottomImage = item?.bottom_image?.toImageData(null),
            bottomButton = item?.bottom_button?.toButtonData(),
            bottomIcon = item?.bottom_icon?.toIconData(),
            clickAction = item?.click_action?.let { ActionItemMapper.toActionItemData(it) },
            imageTagData = item?.left_image_tag?.toTagData(),
            rightButton = item?.right_button?.toButtonData()
        ).also { snippet ->
                TrackingHelper.trackServed(snippet, item?.snippet_common_data?.tracking_data)
            }
        }
    }
}
