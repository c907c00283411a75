/*
 * Placeholder list item for the type-1 shimmer: it carries no content and only sets its outer
 * spacing when built.
 */
package com.application.zomato.eduikit.shimmer.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

class EdImageTextSnippetType1ShimmerData : DTBaseSnippetData(), UniversalRvData {
    init {
        // Start, end and top all use sushi_spacing_extra; bottom is not passed, so ItemSpacing's
        // own default applies.
        outerSpacing = ItemSpacing(
                start = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra),
                end = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra),
                top = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra),
            )
    }
}
