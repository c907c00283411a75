/*
 * Runs the cart fetch for CartViewModel and turns the repository's Resource into loading, overlay
 * and page LiveData updates. A loading state is posted first, then the result's status picks one
 * branch. On success the payment SDK setup runs on a separate IO coroutine, while the header,
 * fragment state and page config LiveData are filled on the calling coroutine.
 */
package com.zomato.cartkit.basecart

import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.genericHeaderFragmentComponents.ActionInvoker
import com.zomato.android.zcommons.refreshAction.data.CartRefreshPageData
import com.zomato.android.zcommons.utils.createNoInternetOverlay
import com.zomato.android.zcommons.utils.createOverlay
import com.zomato.android.zcommons.utils.createRetryOverlay
import com.zomato.cartkit.basecart.CartViewModel.CartViewState
import com.zomato.cartkit.basecart.CartViewModel.StateEvent
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun CartViewModel.fetchCartRequest(
  showFullScreenShimmer: Boolean?,
  showPartialLoader: Boolean,
  refreshCartData: CartRefreshPageData?,
  extraMap: Map<String, Any?>?,
  source: String?,
) {
  // The shimmer is shown unless it was explicitly turned off
  loadingEvent.value =
    StateEvent(
      CartViewState
        .LoadingState(showFullScreenShimmer != false, showPartialLoader)
    )
  // With no repository the function returns here, after the loading state has already been posted.
  val response: Resource<GenericCartPageResponse?> =
    repository?.fetchCart(extraMap) ?: return
  when (response.status) {
    Resource.Status.SUCCESS -> {
      loadingEvent.value =
        StateEvent(
          CartViewState
            .LoadingState(false, false),
          overlayData = createNoInternetOverlay(),
        )
      response.data
        ?.let { rData ->
          val sdkData = rData.paymentSdkData
          // setupPaymentSdk throws when setup does not return true, so a failure reaches
          // exceptionHandler instead of this function.
          viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            setupPaymentSdk(sdkData)
          }

          // cartLiveData is cleared before the new header and page config are published.
          cartLiveData.value = null
          headerLiveData.value = rData.headerData
          fragmentStateLiveData.value =
            BaseCartFragment.HeaderHelperData(rData.headerData, rData.pageConfig?.offset)
          pageConfigLiveData.value = rData.pageConfig
        }
    }

    // The error message travels as a Throwable alongside a retry overlay bound to an
    // ActionInvoker.
    Resource.Status.ERROR -> {
      loadingEvent.value =
        StateEvent(
          CartViewState.LoadingState(false, false),
          overlayData = createRetryOverlay(
            ActionInvoker(
              1,
              this,
              null,
            )::invoke
          ),
          throwable = Throwable(response.message),
        )
    }

    Resource.Status.LOADING -> {
      loadingEvent.value =
        StateEvent(
          CartViewState
            .LoadingState(showFullPageLoader = true, showPartialLoader = true),
          overlayData = createOverlay(true),
        )
    }
  }
}
