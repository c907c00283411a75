/*
 * Picks a horizontal inset pair for the adapter item at a given position, for use as a row spacing
 * callback. It looks up the current item and tests its type in a fixed order. The first match
 * returns equal left and right insets; when no branch matches, the result is null.
 */
package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import ticketnew.android.ui.R

class SpacingOffsetFunction(
    val adapter: UniversalAdapter?,
) : Function5<
    Int,
    Int,
    Int,
    Int,
    Boolean,
    Pair<Int, Int>?
    > {

    override fun invoke(
        adapterPosition: Int,
        parentWidth: Int,
        itemTop: Int,
        parentHeight: Int,
        isVisible: Boolean,
    ): Pair<Int, Int>? {

        // This stays null, meaning no inset, unless a branch below matches.
        var offset: Pair<Int, Int>? = null
        // A null item matches none of the type checks, so the result stays null.
        val current = getListItemOrNull(adapterPosition, adapter?.items) as UniversalRvData?
        val next = getListItemOrNull(adapterPosition + 1, adapter?.items) as UniversalRvData?

        if (current is V2ImageTextSnippetDataType14) {
            val offsetValue =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_femto,
                )
            offset = Pair(offsetValue, offsetValue)
        } else if (current is CouponSnippetType1Data && current.shouldRemoveOffset != false) {
            val offsetValue =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            offset = Pair(offsetValue, offsetValue)
        } else if (current is SnippetConfigSeparatorType && current.shouldRemoveOffset == true) {
            val offsetValue =
                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            offset = Pair(offsetValue, offsetValue)
        } else if (current is V3ImageTextSnippetDataType22) {
            // Without horizontalMargin the result stays null rather than zero; a given margin is
            // in dp and is converted to pixels.
            if (current.horizontalMargin != null) {
                val horizontalMargin = current.horizontalMargin
                val margin = if (horizontalMargin != null) {
                    ViewUtils.dpToPx(horizontalMargin)
                } else {
                    0
                }
                offset = Pair(margin, margin)
            }
        }

        return offset
    }
}
