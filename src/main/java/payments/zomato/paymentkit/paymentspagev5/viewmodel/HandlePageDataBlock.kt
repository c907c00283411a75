/*
 * Applies a page response to the view model. It stores the response as the current page data, sets
 * the header, the curated list items and the sticky header on their LiveData, and records the
 * back-press click action. It then starts the wallets fetch. A null wrapper or response is logged
 * and shown as the error state instead.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.application.zomato.eduikit.utils.DefaultLambdaFunction
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import payments.zomato.paymentkit.common.RvItemsUtils
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper
import payments.zomato.paymentkit.tracking.PaymentTracker

internal suspend fun PaymentsOptionsViewModelImpl.handlePageDataBlock(
    response: PaymentOptionsPageResponseWrapper?
) {
    val pageResponse = response?.response
    if (pageResponse != null) {
        currentPageData = pageResponse
        onResponseReceived()
        val rvItems = RvItemsUtils.getCuratedItems(pageResponse.items, mapper = DefaultLambdaFunction(4))
        // setValue is the synchronous LiveData setter, so this function has to run on the main
        // thread.
        headerLD.setValue(pageResponse.navigationHeaderData)
        rvItemsLD.setValue(rvItems)
        clickActionOnBackpress = pageResponse.clickActionOnBackpress
        stickyHeaderLD.setValue(pageResponse.stickyHeader)
        updateLastExpandedSnippet()
        // Impressions are only tracked once the atomic UI kit has been initialised
        val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicInitConfig else null
        // When the communicator is null, trackingProvider is null and no impression is sent.
        trackingProvider?.trackEvent(pageResponse, "impression")
        fetchAllWallets()
    } else {
        PaymentTracker.logError("PaymentOptionsFragment", "Response is null")
        displayErrorState()
    }
}
