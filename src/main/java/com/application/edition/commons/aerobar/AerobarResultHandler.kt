/*
 * Adapts two unrelated callbacks into one function object, and kind decides which runs. Kind 0
 * takes a RecyclerView and either fills the aerobar from the captured data or hides it. Any other
 * kind takes a Resource from the gift card page load and updates the purchase view model's loading
 * flag, page state, list live data and tracking. target and payload must match the casts of the
 * chosen branch, or a ClassCastException is thrown.
 */
package com.application.edition.commons.aerobar

import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.eduikit.aerobar.DTAerobarData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.getEndpointUrl
import com.zomato.walletkit.logApiError
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.PurchaseGiftVMImpl

// Handles a callback value; kind 0 binds the aerobar, any other kind handles the gift card page response.
class AerobarResultHandler(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Function1<Any?, Any?> {

    override operator fun invoke(result: Any?): Any {
        when (kind) {
            0 -> {
                val view = result as RecyclerView
                val data = target as DTAerobarData?
                val aerobar = payload as Aerobar
                // Any Throwable from binding or hiding is logged, not rethrown, so a failed bind
                // never escapes the callback.
                try {
                    if (data != null) {
                        aerobar.setData(data)
                    } else {
                        aerobar.updateVisibility(false)
                    }
                } catch (e: Throwable) {
                    CrashLogger.logException(e)
                }
            }
            else -> {
                val resource = result as Resource<*>
                val viewModel = target as PurchaseGiftVMImpl
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // Loading and page index are cleared before the new list is published, so
                        // observers stop showing progress first.
                        viewModel.loadingLiveData.setValue(false)
                        viewModel.pageIndexLiveData.setValue(null)
                        // The data is read as a Pair of customisation data (first) and order
                        // history (second). A null pair makes every value derived below null.
                        val pair = resource.data as Pair<*, *>?
                        viewModel.selectedIdentifier = (pair?.first as GiftCardCustomisationApiData?)?.currency
                        // The combined list holds the tab snippets first, then the order history
                        // items.
                        val list = ArrayList<Any?>()
                        val results = (pair?.first as GiftCardCustomisationApiData?)?.results
                        val snippetData = (pair?.first as GiftCardCustomisationApiData?)?.tabsData?.snippetData
                        // The safe cast passes null when the snippet data is not a BaseTabSnippet,
                        // instead of throwing.
                        list.addAll(viewModel.buildTabSnippetList(results, snippetData as? BaseTabSnippet))
                        val items = (pair?.second as GiftCardOrderHistoryApiData?)?.items
                        list.addAll(PurchaseGiftVMImpl.toUniversalRvList(items))
                        @Suppress("UNCHECKED_CAST")
                        (payload as MediatorLiveData<Any?>).setValue(Resource.success(list))
                        viewModel.pagePath = (pair?.second as GiftCardOrderHistoryApiData?)?.postbackParams
                        // Only an explicit true counts, so a null history or a null hasMore both
                        // leave isInitialLoadDone false.
                        viewModel.isInitialLoadDone = (pair?.second as GiftCardOrderHistoryApiData?)?.hasMore == true
                        // Each half of the pair is tracked on its own.
                        PurchaseGiftVMImpl.trackOnce(pair?.first as BaseTrackingData?)
                        PurchaseGiftVMImpl.trackOnce(pair?.second as BaseTrackingData?)
                    }
                    Resource.Status.LOADING -> {
                        viewModel.loadingLiveData.setValue(true)
                        viewModel.pageIndexLiveData.setValue(null)
                    }
                    Resource.Status.ERROR -> {
                        // On error, the customisation endpoint URL is resolved from the service
                        // type so the logged failure names the endpoint, and then paging is reset.
                        val endpoint = getEndpointUrl(viewModel.serviceType, WalletKitEndpointType.CUSTOMISATION_PAGE_ENDPOINT)
                        logApiError("GiftCardCustomisationFragment", resource.message, endpoint)
                        viewModel.resetPaging()
                    }
                }
            }
        }

        return Unit
    }
}
