/*
 * Handles the cart's no-content view: retry hides it and refetches the cart through the fragment's
 * view model, and showing it logs a tracking event.
 */
package com.jalmevel.dining.cart

import android.view.View
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.district.jumbo.helpers.AppErrorReporter

class NoContentCallbacks(private val fragment: EdGenericCartFragment) : NoContentView.ActionListener {

    override fun onRetry() {
        fragment.noContentView?.visibility = View.GONE
        fragment.viewModel.fetchCart(true)
    }

    override fun onContentShown() {
        AppErrorReporter.trackEvent(
            14,
            "EVENT_NAME_NCV_ON_GENERIC_CART_DINING_SHOWN",
            null,
            null
        )
    }
}
