/*
 * Holds the image, title, subtitle and click action for one image-text snippet and builds them
 * from an ImageTextSnippetType3.Item. fromSnippetData maps each optional field of the item,
 * centres both texts by default and reports the served tracking data once the instance is built.
 * provideViewHeight estimates the rendered height for a given width by adding the image height to
 * the title and subtitle heights with their bottom spacing. ghostConfig reuses the image corner
 * radius for the placeholder view.
 */
package com.application.zomato.eduikit.imagetext.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType3
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.GhostConfig
import com.zomato.ui.atomiclib.utils.GhostConfigProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

data class EdImageTextSnippetDataType3(
    val image: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), GhostConfigProvider, UniversalRvData {
    override fun provideViewHeight(width: Int): Int = getViewHeightByWidth(width)

    /**
     * Each missing part adds 0, so a snippet with only a title measures the title height plus the
     * base spacing, and one with no image or texts gives 0. The title is padded by
     * sushi_spacing_base and the subtitle by dimen_4.
     */
    private fun getViewHeightByWidth(selectedWidth: Int): Int = with(SnippetLayoutUtils) {
        val extraHeight =
            (image?.let { getImageHeightWithDefaults(it, width = selectedWidth) } ?: 0) +
            (titleData?.getTextHeight(width = selectedWidth, bottomPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)) ?: 0) +
            (subtitleData?.getTextHeight(width = selectedWidth, bottomPadding = AtomicContextHolder.getDimenOffset(R.dimen.dimen_4)) ?: 0)
        extraHeight
    }

    /**
     * To provide similar ghost UI for a given view
     */
    override val ghostConfig = GhostConfig(
        image?.cornerRadius,
    )

    companion object {
        /**
         * Creates and returns an instance of [EdImageTextSnippetDataType3] from the provided [snippetData].
         *
         * This function also tracks the served data using [TrackingHelper].
         *
         * @param snippetData The base snippet data containing an image, title, subtitle, and click action.
         * @return A new instance of [EdImageTextSnippetDataType3] with the mapped data.
         */
        fun fromSnippetData(snippetData: ImageTextSnippetType3.Item): EdImageTextSnippetDataType3 {
            return EdImageTextSnippetDataType3(
                image = snippetData.image?.toImageData(null),
                titleData = snippetData.title?.toZTextData(
                    defaultAlignment = TextData.ALIGNMENT.center.toString(),
                ),
                subtitleData = snippetData.subtitle?.toZTextData(
                    defaultAlignment = TextData.ALIGNMENT.center.toString(),
                ),
                clickAction = snippetData.click_action?.let {
                    ActionItemMapper.toActionItemData(it)
                }
            ).apply {
                // Tracking runs inside apply so it gets the built instance, and it fires on every
                // call, so mapping the same item twice reports it twice.
                TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
            }
        }
    }
}
