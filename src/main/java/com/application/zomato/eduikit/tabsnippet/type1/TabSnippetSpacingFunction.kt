/*
 * Maps an adapter position to a top spacing in pixels, chosen by the type of the item at that
 * position.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import ticketnew.android.ui.R

class TabSnippetSpacingFunction (
    private val adapter: UniversalAdapter,
) : (Int) -> Int {

    override fun invoke(position: Int): Int {
        // Items of type EdHeaderSnippetDataType1 get size_30, and every other item, including a
        // null item, gets sushi_spacing_extra.
        return if (adapter.getItem(position) is EdHeaderSnippetDataType1){
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_30)
            } else {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        }
    }
}
