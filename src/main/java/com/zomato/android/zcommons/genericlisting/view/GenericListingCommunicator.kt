package com.zomato.android.zcommons.genericlisting.view

/**
 * Implemented by the activity hosting a generic listing page, which the page tells when its
 * listing has been updated.
 */
interface GenericListingCommunicator {
    fun onListingUpdated()
}
