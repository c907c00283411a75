/*
 * Loads the cart page for the view model: it turns on the shimmer, fetches with formParams through
 * the repository, and on success hands the result to handleFetchCartResult on the main dispatcher.
 * On error it shows a retry overlay and turns the shimmer off; any other status leaves the shimmer
 * as set.
 */
package com.zomato.cartkit.genericcartV2

import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.utils.ViewUtilsKt2
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun GenericCartViewModel.loadCart(showFullScreenShimmer: Boolean) {
    fullScreenLoaderData.value = GenericCartViewModel.LoaderState.FullScreenShimmer(showFullScreenShimmer)
    val result = repository.fetchCart(formParams)
    when (result.status) {
        Resource.Status.SUCCESS -> {

            overlayData.value = ViewUtilsKt2.createNoInternetOverlay()
            // Main is needed because handleFetchCartResult writes LiveData values, and any
            // exception it throws goes to exceptionHandler.
            viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
                handleFetchCartResult(result)
            }
        }

        Resource.Status.ERROR -> {
            // Retrying goes through onRefreshClicked.
            overlayData.value = ViewUtilsKt2.createRetryOverlay { onRefreshClicked() }
            fullScreenLoaderData.value = GenericCartViewModel.LoaderState.FullScreenShimmer(false)
        }

        else -> {
        }
    }
}
