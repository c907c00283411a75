/*
 * Marks a shimmer placeholder for the crystal header. It carries no fields and only sets its outer
 * spacing, using the sushi_spacing_extra offset for all three ItemSpacing values.
 */
package com.application.zomato.eduikit.shimmer.crystal

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import ticketnew.android.ui.R

class EdCrystalHeaderShimmerData(
) : DTBaseSnippetData(), UniversalRvData {
    init {
        outerSpacing = ItemSpacing(
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra),
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra),
                AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
            )
    }
}
