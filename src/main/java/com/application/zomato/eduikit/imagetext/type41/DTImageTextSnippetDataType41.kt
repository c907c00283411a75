/*
 * Turns a type-41 image-text proto item into a list data object and estimates the pixel height its
 * cell needs before layout. create maps each proto field into UI data, attaches identity and
 * reports the item as served. provideViewHeight then measures the title and subtitle against the
 * given width and adds the left image and fixed padding.
 */
package com.application.zomato.eduikit.imagetext.type41

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType41
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

class DTImageTextSnippetDataType41(
    val title: ZTextData? = null,
    val leftImage: ImageData? = null,
    val subtitle: ZTextData?= null,
    val bgImage: ImageData?= null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {

        /**
         * Title and subtitle go to toZTextData without a null check, while the images and click
         * action use safe calls and stay null when the proto field is null.
         */
        fun create(snippetData: ImageTextSnippetType41.Item): DTImageTextSnippetDataType41 {
            val data = DTImageTextSnippetDataType41(
                title = snippetData.title.toZTextData(),
                leftImage = snippetData.left_image?.toImageData(null),
                subtitle = snippetData.subtitle.toZTextData(),
                bgImage = snippetData.bg_image?.toImageData(null),
                clickAction = snippetData.click_action?.toActionItemData()
            )
            // identity is not a constructor parameter, so it is set afterwards and stays null when
            // the proto has none.
            data.identity = snippetData.identity?.toEdIdentificationData()

            // Served tracking fires on every create call, so converting the same proto item twice
            // reports it twice.
            TrackingHelper.trackServed(data, snippetData.snippet_common_data?.tracking_data)

            return data
        }
    }

    /**
     * Result is max(title, left image) + subtitle + size_36, because the title and image share one
     * row; for example, a 40px title beside a 60px image with a 30px subtitle gives 90px plus
     * size_36.
     */
    override fun provideViewHeight(width: Int): Int {
        // The title shares its row with the left image, so the image width is taken off the text width
        val titleHeight = SnippetLayoutUtils.getTextHeight(
            title,
            width - ResourceUtils.getDimensionPixelOffset3(R.dimen.size_32) -
                (leftImage?.width?.dpToPx() ?: AtomicContextHolder.getDimenOffset(R.dimen.size_20))
        )

        // The subtitle spans the full width minus size_32 of insets, with size_32 more passed as
        // extra padding.
        val subtitleHeight = SnippetLayoutUtils.getTextHeight(
            subtitle, width- ResourceUtils.getDimensionPixelOffset3(R.dimen.size_32),
            extraPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_32)
        )

        // With no left image this is 0, so the title alone sets the row height, although the title
        // width above still reserves size_20.
        val imageHeight = leftImage?.let {
            SnippetLayoutUtils.getImageHeightWithDefaults(
                it, AtomicContextHolder.getDimenOffset(R.dimen.size_20),
                AtomicContextHolder.getDimenOffset(R.dimen.size_20)
            )
        } ?: 0


        return maxOf(titleHeight, imageHeight) + subtitleHeight  +  ResourceUtils.getDimensionPixelOffset3(
            R.dimen.size_36
        )

    }
}
