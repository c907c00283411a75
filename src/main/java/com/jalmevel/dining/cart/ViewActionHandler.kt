package com.jalmevel.dining.cart

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import ticketnew.android.ui.R

/**
 * Bottom spacing of a cart item in pixels: the item's own bottom spacing (in dp) when it sets one,
 * else the femto spacing, as CartSpacingFunction's kind 1 does for the top.
 */
class ViewActionHandler(private val providerConfig: UniversalAdapter) : (Int) -> Int {
    override fun invoke(position: Int): Int {
        val item = getListItemOrNull(position, providerConfig.items) as? BaseSnippetData
        val bottom = item?.itemSpacing?.bottom
        return if (bottom != null) ViewUtils2.dpToPx(bottom) else ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    }
}
