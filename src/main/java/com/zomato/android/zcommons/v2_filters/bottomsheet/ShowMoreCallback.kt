/*
 * Acts as a one-argument callback whose behavior is chosen by caseIndex, with arg and owner
 * supplying the context. Index 0 scrolls the owning V2FiltersBottomSheetFragment's list back to a
 * saved position. Any other index reads p1 as a network Resource and republishes its state into
 * the MediatorLiveData held in arg. On success it also hands paging and tracking data to the
 * PurchaseGiftVMImpl held in owner.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.PurchaseGiftVMImpl

class ShowMoreCallback(
    private val caseIndex: Int,
    private val arg: Any?,
    private val owner: Any?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val recyclerView = p1 as RecyclerView
                // A null position leaves the scroll where it is.
                val firstCompletelyVisibleItemPosition = arg as Int?

                if (firstCompletelyVisibleItemPosition != null)
                    (owner as V2FiltersBottomSheetFragment).recyclerView?.scrollToPosition(firstCompletelyVisibleItemPosition)

            }
            else -> {
                val resource = p1 as Resource<*>
                @Suppress("UNCHECKED_CAST")
                val data = arg as MediatorLiveData<Any?>

                when (resource.status) {

                    Resource.Status.SUCCESS -> {
                        // A null response still publishes a success value: toUniversalRvList
                        // receives null items and pagePath becomes null.
                        val response = resource.data as GiftCardOrderHistoryApiData?
                        val viewModel = owner as PurchaseGiftVMImpl

                        data.value = Resource.success(
                            PurchaseGiftVMImpl.toUniversalRvList(response?.items))
                        viewModel.pagePath = response?.postbackParams
                        viewModel.isInitialLoadDone = response?.hasMore == true
                        PurchaseGiftVMImpl.trackOnce(response as BaseTrackingData?)
                    }
                    // Only the message is carried over, and any data in an error resource is
                    // dropped.
                    Resource.Status.ERROR -> data.value = Resource.failure<Any?>(resource.message)
                    Resource.Status.LOADING -> data.value = Resource.loading<Any?>()
                }
            }
        }
    }
}
