package com.zomato.dining.maps.viewmodel

/**
 * Ends the loading state after a fetch, and does nothing while no interaction is attached.
 */
internal fun DiningMapsViewModelImpl.hideLoaderFromFetchData() {
    interaction?.hideLoader()
}
