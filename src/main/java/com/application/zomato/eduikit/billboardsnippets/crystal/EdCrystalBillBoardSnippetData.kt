/*
 * Data for the crystal billboard snippet, which estimates its height for a given width so a list
 * can size the row before it lays out text. The height is a fixed image block plus a text block
 * whose size depends on the title and subtitle.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder.getDimenOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

data class EdCrystalBillBoardSnippetData(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val buttonData: ButtonData? = null
) : DTBaseSnippetData(),
    UniversalRvData {

    /**
     * For example, if dimen_20=20, size_80=80, base=16, loose=24 and micro=4 px, a width of 360
     * gives a text width of 328 and a height of 100 + 24 + titleHeight + 4 + subtitleHeight.
     */
    override fun provideViewHeight(width: Int): Int {
        val imageHeight = getDimenOffset(R.dimen.dimen_20) + getDimenOffset(R.dimen.size_80)
        val baseSpacing = getDimenOffset(R.dimen.sushi_spacing_base)
        val looseSpacing = getDimenOffset(R.dimen.sushi_spacing_loose)
        val microSpacing = getDimenOffset(R.dimen.sushi_spacing_micro)
        // The text is measured with base spacing taken off both sides of the width.
        val textWidth = width - baseSpacing * 2
        val textSectionHeight =
            looseSpacing +
                SnippetLayoutUtils.getTextHeight(titleData, textWidth) +
                microSpacing +
                SnippetLayoutUtils.getTextHeight(subtitleData, textWidth)
        return (imageHeight + textSectionHeight)
    }

    companion object
}
