/*
 * Holds the content of an NCV billboard snippet and predicts its height for a given width. The
 * height is the sum of fixed dimensions and the measured heights of the title and subtitle texts.
 */
package com.application.zomato.eduikit.billboardsnippets.ncv

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

data class EdNCVBillBoardSnippetData(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageRes: Int = R.drawable.ed_ncv_something_went_wrong,
    val buttonData: ButtonData? = null
) : DTBaseSnippetData(), UniversalRvData {

    override fun provideViewHeight(width: Int): Int {
        val verticalSpacing = AtomicContextHolder.getDimenOffset(R.dimen.dimen_20)

        val imageHeight = AtomicContextHolder.getDimenOffset(R.dimen.size_90)

        // Text is measured at the width minus the base spacing on each side. For example, a width
        // of 360 with a base spacing of 16 gives a max width of 328.
        val offset = 2 * AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)

        val topPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_loose)

        val titleHeight = SnippetLayoutUtils.getTextHeight(
            data = titleData,
            maxWidth = width - offset
        )

        val spacing = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)

        val subtitleHeight = SnippetLayoutUtils.getTextHeight(
            data = subtitleData,
            maxWidth = width - offset
        )

        // The total is the fixed gaps and image height plus the two measured text heights.
        return verticalSpacing + imageHeight + topPadding + titleHeight + spacing + subtitleHeight
    }
}
