/*
 * Supplies the row model for the footer placeholder. It holds no content and only sets outer
 * spacing, taking all three values from one dimension.
 */
package com.application.zomato.eduikit.shimmer.footer

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

class EdFooterType1ShimmerData : DTBaseSnippetData(), UniversalRvData {
    init {
        val sidePadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
        val topPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
        val bottomPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
        // The values are passed as side, bottom, top. All three read sushi_spacing_extra, so their
        // order has no visible effect while they stay equal.
        outerSpacing =
            ItemSpacing(sidePadding, bottomPadding, topPadding)
    }
}
