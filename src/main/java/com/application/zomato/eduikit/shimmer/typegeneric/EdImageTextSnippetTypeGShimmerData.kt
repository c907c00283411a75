/*
 * Data item for the generic image-text shimmer, whose height defaults to -1 so the shimmer view
 * uses its own default height.
 */
package com.application.zomato.eduikit.shimmer.typegeneric

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdImageTextSnippetTypeGShimmerData(override var height: Int = -1): DTBaseSnippetData(),
    UniversalRvData {
    init {
        val spacing = AtomicContextHolder.getDimenOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
        val spacingSecond= AtomicContextHolder.getDimenOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
        val spacingThird = AtomicContextHolder.getDimenOffset(ticketnew.android.ui.R.dimen.sushi_spacing_extra)
        // All three values come from the same dimension, so the outer spacing is equal on every
        // side it covers, and it is set on each construction.
        outerSpacing = ItemSpacing(
               spacing, spacingThird, spacingSecond
            )
    }
}
