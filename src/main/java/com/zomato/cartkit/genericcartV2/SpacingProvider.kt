/*
 * Gives fixed margins to the cart list's SpacingItemDecoration based only on whether the adapter
 * item at a position is a V3 image-text type-63 snippet. Such items get sushi_spacing_base on the
 * top, left and right sides. All other items get the fragment's defaultSpacing on the left and
 * right and zero on top, and the bottom margin is zero for every item. When the adapter is null,
 * the type check fails, so the values for other items apply.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.organisms.snippets.helper.SpacingItemDecoration
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63

import ticketnew.android.ui.R

class SpacingProvider(private val fragment: GenericCartFragment) : SpacingItemDecoration.MarginConfig {
    override fun getBottomMargin(position: Int): Int {
        return 0
    }

    override fun getLeftMargin(position: Int): Int {
        return if (fragment.adapter?.getItem(position) is V3ImageTextSnippetDataType63) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else {
            fragment.defaultSpacing
        }
    }

    override fun getRightMargin(position: Int): Int {
        return if (fragment.adapter?.getItem(position) is V3ImageTextSnippetDataType63) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else {
            fragment.defaultSpacing
        }
    }

    override fun getTopMargin(position: Int): Int {
        return if (fragment.adapter?.getItem(position) is V3ImageTextSnippetDataType63) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        } else{
            0
        }
    }
}
