/*
 * Applies a bottom-sheet page response much like the main page handler. It also sets the bottom
 * container data and derives the bottom button's enabled state from the curated items. It records
 * no back-press action and starts no wallets fetch. A null wrapper or response only shows the
 * error state, with no error log.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper

internal suspend fun PaymentsOptionsViewModelImpl.handlePaymentsBottomSheetResponseDataBlock(
    paymentOptionsBottomSheetResponse: PaymentOptionsPageResponseWrapper?
) {
    paymentOptionsBottomSheetResponse?.response?.also {
        currentPageData = it
        onResponseReceived()
        val itemsData = getCuratedDataFromResults(it.items)
        headerLD.setValue(it.navigationHeaderData)
        rvItemsLD.setValue(itemsData)
        bottomContainerLD.setValue(it.bottomContainerData)
        // Receives the same curated list that was just set on rvItemsLD, so the button state
        // matches the items shown.
        checkBottomButtonEnabledState(itemsData)
        // Impressions are only tracked once the atomic UI kit has been initialised
        val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
        trackingProvider?.trackEvent(it, "impression")
    } ?: run {
        displayErrorState()
    }
}
