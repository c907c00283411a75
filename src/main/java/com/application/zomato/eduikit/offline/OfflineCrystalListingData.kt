/*
 * Describes a listing card with an image, a title, two subtitles and a click action, and estimates
 * the card's height before layout. provideViewHeight measures each text at the given width and
 * sizes the image with a fixed default box. It then takes the taller of the image and the stacked
 * texts and adds fixed vertical padding.
 */
package com.application.zomato.eduikit.offline

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

/**
 * Data model for an offline crystal listing snippet.
 * Holds an image, a title, two subtitles and a click action.
 */
data class OfflineCrystalListingData(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val imageData: ImageData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {}

    override fun provideViewHeight(width: Int): Int {
        val titleHeight = SnippetLayoutUtils.getTextHeight(titleData, width)
        // Both subtitles are measured with micro spacing passed as extra padding, so each adds a
        // little more than its text height.
        val subtitleHeight = SnippetLayoutUtils.getTextHeight(
            subtitleData,
            width,
            extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
        )
        val subtitle2Height = SnippetLayoutUtils.getTextHeight(
            subtitle2Data,
            width,
            extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
        )

        // With no image data the image counts as zero, so the height comes from the texts alone.
        val imageHeight = imageData?.let {
            SnippetLayoutUtils.getImageHeightWithDefaults(
                it,
                AtomicContextHolder.getDimenOffset(R.dimen.size_64),
                AtomicContextHolder.getDimenOffset(R.dimen.size_64)
            )
        } ?: 0

        // Four base spacings are always added, even when every field is null, so an empty card
        // still gets this height.
        val padding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base) * 4

        // The content height is the max of (Image) vs (Title + Subtitle Container)
        // effectively `max(imageHeight, titleHeight + subtitleHeight + subtitle2Height)`
        val contentHeight = Math.max(imageHeight, titleHeight + subtitleHeight + subtitle2Height)
        // For example, if the title measures 20 and the subtitles 16 each, the stack is 52;
        // against a 64 image the content height is 64, plus the padding.
        return padding + contentHeight
    }
}
