/*
 * Observes emitted values and routes each one by the integer id, casting owner and value to what
 * that branch expects, so a mismatched id throws ClassCastException. Id 0 drives the scratch card
 * fragment's list and overlay from a Resource, telling an initial load from a paginated one by the
 * view model's current request type. Ids 1, 2, 3 and 5 hand the value to a lambda owner, and the
 * remaining ids toggle shimmer, progress views or header text on specific screens.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.Resource
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.utils.rv.adapter.RvAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

class ReferralScratchCardDispatcher(
    val owner: Any,
    val id: Int,
) : TypedObserver<Any?> {
    override fun onChanged(it: Any?) {
        when(id){ 
            0 -> {
                owner as ReferralScratchCardFragment; 
                it as Resource<*>
                // A SUCCESS with a null list changes nothing, so the overlay and load-more state
                // stay as the LOADING step left them.
                if (it.status==Resource.Status.SUCCESS) {
    val list = it.data as List<UniversalRvData>?
    if (list != null) {
        // Overlay type 0 is set for any non-null list, including an empty one.
        owner.referralFragmentNitroOverlay.overlayType = 0
        (owner.adapter as? UniversalAdapter)?.onLoadMoreProcessed(UniversalAdapter.LoadMoreRequestState.FINISHED)
        when (owner.viewModel?.networkRequestType) {
            RequestType.COMMONS_ZOMSCRATCH_GET_SCRATCH_CARDS -> {
                (owner.adapter as? HelperAdapter<UniversalRvData>)?.let {
                    // A paginated result is appended after the items already shown.
                    it.insertDataAt(it.dataList.size, list)
                }
            }
            RequestType.INIT_COMMONS_GET_PAGINATION_DATA -> {
                (owner.adapter as? RvAdapter)?.init(list, true)
                // The scroll target is the index of the first sticky snippet, or -1 when the list
                // has none.
                owner.scrollPositionLiveData.value = list.indexOfFirst { it is StickySnippetType1Data }
            }
            else -> Unit
        }
    }
} else if (it.status==Resource.Status.LOADING) {
                    when (owner.viewModel?.networkRequestType) {
                        RequestType.COMMONS_ZOMSCRATCH_GET_SCRATCH_CARDS -> {
                            (owner.adapter as? UniversalAdapter)?.onLoadMoreProcessed(UniversalAdapter.LoadMoreRequestState.STARTED)   
                        }
                        // An initial load clears the adapter and sets overlay type 3, while a
                        // paginated load only flags load-more as started.
                        RequestType.INIT_COMMONS_GET_PAGINATION_DATA -> {
                            (owner.adapter as? HelperAdapter<UniversalRvData>)?.reset()
                            owner.referralFragmentNitroOverlay.overlayType = 3
                        }
                        else -> Unit
                    }
                } else if (it.status==Resource.Status.ERROR) 
                // On error, a paginated load marks load-more as failed. An initial load sets type
                // 1 on the overlay's existing data and passes it back through setItem, which
                // receives null when the overlay has no data.
                when (owner.viewModel?.networkRequestType) {
                    RequestType.COMMONS_ZOMSCRATCH_GET_SCRATCH_CARDS -> {
                        (owner.adapter as? UniversalAdapter)?.onLoadMoreProcessed(UniversalAdapter.LoadMoreRequestState.ERROR)
                    }
                    RequestType.INIT_COMMONS_GET_PAGINATION_DATA -> {
                        owner.referralFragmentNitroOverlay.setItem(owner.referralFragmentNitroOverlay.data?.apply {
                            overlayType = 1
                            noContentData = noContentData
                        })
                    }
                    else -> Unit
                }

        
            }
            // Ids 1, 2, 3 and 5 behave the same way: the owner must be a function that takes the
            // raw value.
            1 -> {
                (owner as (Any?) -> Unit).invoke(it)
            }
            2 -> {
                (owner as (Any?) -> Unit).invoke(it)
            }
            3 -> {
                (owner as (Any?) -> Unit).invoke(it)
            }
            
            4 -> {
                (owner as DiningSearchV14Fragment).handleDataResource(it as Resource<List<UniversalRvData>>);
            }
            
            5 -> {
                (owner as (Any?) -> Unit).invoke(it)
            }
            
            6 -> {
                // The value must be a non-null Boolean: true shows and starts the shimmer, and
                // false hides and stops it.
                it as Boolean
                (owner as ZomatoPayV3CartFragment).binding.shimmerView.apply {
                    if(it) {
                        visibility = View.VISIBLE
                        startShimmer()
                    } else {
                        visibility = View.GONE
                        stopShimmer()
                    }
                }
            }

            
            7 -> {
                it as Boolean?
                (owner as ZWalletCartFragment).refreshProgressBar?.visibility = View.GONE
                owner.processingPaymentText?.visibility = View.GONE 
                if (it==true) {
                  owner.refreshProgressContainer?.visibility = View.VISIBLE 
                } else {
                  owner.refreshProgressContainer?.visibility = View.GONE
                }
            }
            
            else -> {
                // A null value leaves the header text unchanged.
                it as String?
                if (it != null) {
                    (owner as VPAVerificationActivity).headerText?.text = it
                }
            }
        }
    }
}
