/*
 * Holds the footer's image choice (a fallback drawable id plus optional remote ImageData) and
 * gives every instance fixed outer spacing. The spacing is read from dimension resources through
 * AtomicContextHolder when each instance is constructed.
 */
package com.application.zomato.eduikit.footer.snippet

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import ticketnew.android.ui.R

data class FooterSnippetData(
    val defaultImageRes: Int,
    val imageData: ImageData? = null,
) : DTBaseSnippetData(), UniversalFooterViewRenderer.FooterData {

    init {
        // Each constructor call resolves these four dimensions again.
        outerSpacing = ItemSpacing(
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra),
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra),
            AtomicContextHolder.getDimenOffset(R.dimen.size_124),
            AtomicContextHolder.getDimenOffset(R.dimen.size_60)
        )
    }
}
