/*
 * Works as a window insets callback that clears the toolbar's padding and sets its gradient top
 * offset to the action bar height plus the system bar top inset. For example, an action bar size
 * of 168 plus a top inset of 63 gives 231.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import androidx.core.view.WindowInsetsCompat

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.lib.utils.GradientUtils

class ToolbarInsetsHandler(
    private val fragment: GiftCardClaimFragmentV2
) : (WindowInsetsCompat) -> Unit {
    override fun invoke(insets: WindowInsetsCompat) {
        ViewUtils2.setPadding(fragment.toolbar, 0, 0, 0, 0)
        val topOffset = ResourceUtils.getActionBarSize(fragment.context)
        GradientUtils.setTopOffset(fragment.toolbar, topOffset + InsetsProvider.getSystemBarInsets(insets).top)
    }
}
