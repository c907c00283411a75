/*
 * Routes the no-content view's retry to fetching the listing data again and its secondary action
 * to the fragment's onListingReady.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.ncv.NoContentView

class NoContentActionListener(val fragment: BaseGenericListingFragment) : NoContentView.ActionListener {
    override fun onRetry() = fragment.fetchData()
    override fun onSecondaryAction() = fragment.onListingReady()
}
