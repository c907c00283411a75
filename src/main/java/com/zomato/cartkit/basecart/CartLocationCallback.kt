/*
 * Forwards location-holder actions to the fragment. When a logger is present, it then tracks the
 * bottom sticky snippet's right button.
 */
package com.zomato.cartkit.basecart

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class CartLocationCallback(val fragment: BaseCartFragment) : CartLocationViewHolder.LocationCallback {
    override fun logAndPrintException(e: Exception) {

    }

    override fun onActionClick(data: ActionItemData?) {
        fragment.handleClickAction(data)
        // The tracking config is read only when AtomicContextHolder has a logger, so no event is
        // tracked without one.
        val config = if (AtomicContextHolder.getLogger() != null) AtomicInitConfig.config else null
        if (config != null) {
            val response = fragment.getViewModel()?.repository?.pageResponse
            // Only a GenericCartPageResponse carries sticky data. A null view model, a null
            // response or another response type passes null to trackEventWithName.
            val sticky = (response as? GenericCartPageResponse)?.bottomStickySnippetData
            config.trackEventWithName(sticky?.rightButton)
        }
    }
}
