package com.zomato.dining.maps.viewmodel

/**
 * Hides the loader before showing the error alert, and both calls are skipped when interaction is
 * null.
 */
internal fun DiningMapsViewModelImpl.handleErrorStateInteraction() {
    interaction?.hideLoader()
    interaction?.showErrorAlert()
}
