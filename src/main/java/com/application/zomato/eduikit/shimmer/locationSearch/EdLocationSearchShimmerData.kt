/*
 * Supplies the row model for the location-search loading placeholder. It carries no content and
 * only sets the outer spacing around the row.
 */
package com.application.zomato.eduikit.shimmer.locationSearch

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

class EdLocationSearchShimmerData : DTBaseSnippetData(), UniversalRvData {
    init {
        // Both ItemSpacing arguments read sushi_spacing_extra as a pixel offset when each object
        // is constructed.
        outerSpacing = ItemSpacing(
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra),
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
        )
    }
}
