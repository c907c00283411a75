/*
 * Sends taps on the cart's location view to the fragment's action handler, then logs a tracking
 * event for the page's bottom sticky right button when a logger is set. Exceptions reported
 * through logAndPrintException are dropped.
 */
package com.zomato.cartkit.genericcartV2

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class LocationActionListener(val fragment: GenericCartFragment) : CartLocationViewHolder.LocationCallback {
    override fun onActionClick(data: ActionItemData?) {
        fragment.handleAction(data)
        val tracking = AtomicInitConfig.takeIf { AtomicContextHolder.logger != null }
        tracking?.let { it.trackEventWithName(fragment.viewModel.repository.pageResponse?.bottomStickySnippetData?.rightButton) }
    }

    override fun logAndPrintException(e: Exception) {
    }
}
