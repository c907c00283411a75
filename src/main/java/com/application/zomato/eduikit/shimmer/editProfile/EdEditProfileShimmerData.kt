/*
 * Supplies the row model for the edit-profile loading placeholder. It carries no content and only
 * sets the outer spacing around the placeholder row.
 */
package com.application.zomato.eduikit.shimmer.editProfile

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

class EdEditProfileShimmerData : DTBaseSnippetData(), UniversalRvData {
    init {
        // Both ItemSpacing arguments come from the same sushi_spacing_extra dimension. It is read
        // as a pixel offset through AtomicContextHolder when each object is constructed.
        outerSpacing = ItemSpacing(
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra),
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
        )
    }
}
