/*
 * Applies a fetched cart page to the view model's state. It stores collapsible snippet lists,
 * turns the header and result snippets into list items and publishes them with the page's other
 * sections to LiveData. It starts payment SDK setup in the background and records each checkbox's
 * form value in piggyBackParams. It must run on the main thread because of the LiveData writes,
 * and it always ends by turning off the full-screen shimmer.
 */
package com.zomato.cartkit.genericcartV2

import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.checkbox.CheckBoxSnippetDataMarker
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun GenericCartViewModel.handleFetchCartResult(fetchCartResult: Resource<GenericCartPageResponse?>) {
    val pageResponse = fetchCartResult.data
    if (pageResponse != null) {
        // The flag is read from repository.pageResponse, not from the page being applied.
        if (repository.pageResponse?.clearSelectedLocation == true) {
            repository.selectedLocation = null
        }
        // Collapsible snippet lists are kept by their id, or by their position when they have none
        pageResponse.results?.forEachIndexed { mapKey, resultSnippetData ->
            if (resultSnippetData.snippetData is SnippetItemListResponse<*>) {
                val layoutData = resultSnippetData.layoutData
                when {
                    // Only lists with a collapsedCount are kept. For example, a list with no id at
                    // index 3 is stored under "3", but a list whose id is an empty string is
                    // skipped rather than falling back to its index.
                    layoutData?.collapsedCount != null -> {
                        val key = (resultSnippetData.snippetData as? SnippetItemListResponse<*>)?.id
                            ?: mapKey.toString()
                        if (key.isNotEmpty()) {
                            snippetResponses[key] = resultSnippetData
                        }
                    }
                }
            }
        }

        val headerData = toRvData(pageResponse.headerSnippets)

        headerData?.forEach {
            if (it is ZV2ResCardData12) {
                // Header cards of this type take their gradient from the page's header config.
                it.gradientColorData = pageResponse.headerConfig?.bgGradient
            }
        }

        val resultsData = toRvData(pageResponse.results)

        promoServiceType = pageResponse.promoServiceType

        paymentInProgress =
            pageResponse.paymentSdkData?.cartButtonsData?.shouldHideLeftView ?: false

        val paymentSdkData = pageResponse.paymentSdkData

        // Setup runs on IO only when c_2.a.hasAuthTokens() returns true and the page has payment
        // data. A setup failure is thrown and reaches exceptionHandler.
        if (c_2.a.hasAuthTokens() && paymentSdkData != null) {
            viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
                setupPaymentSdk(paymentSdkData)
            }
        }
        // The visible cart list is the header items followed by the result items.
        cartLiveData.value = (headerData!! + resultsData!!)

        this.headerData.value = pageResponse.headerData
        headerRvLiveData.value = headerData
        pageUiConfig.value = pageResponse.pageConfig

        backClickActionLiveData.value = pageResponse.backClickAction

        stickySnippetData.value = pageResponse.bottomStickySnippetData
        bottomInputContainerData.value = pageResponse.bottomInputContainerData
        checkoutButtonLiveData.value = pageResponse.checkoutButtonData

        successActionLiveData.value = pageResponse.successAction

        bottomContainerData.value = pageResponse.bottomContainerData

        statusBarDarkLiveData.value = pageResponse.isStatusBarDark

        // Each checkbox snippet whose click action holds a RefreshPagesData with a
        // RefreshGenericCartData form key records its state. For example, a checked box with
        // formKey "x" sets piggyBackParams["x"] to "1", and an unchecked one sets it to "0".
        resultsData.forEach {
            if (it is CheckBoxSnippetDataMarker) {
                val data = it.checkBoxData?.clickActionData?.actionData
                val key = (data as? List<*>)?.find { item ->
                    item is RefreshPagesData
                }?.let { item ->
                    (item as RefreshPagesData).refreshPageData
                }
                val formKey = (key as? RefreshGenericCartData)?.formKey

                val valueForFormKey =
                    if (it.checkBoxData?.isChecked == true) "1" else "0"
                formKey?.let { formKeyValue ->
                    piggyBackParams[formKeyValue] = valueForFormKey
                }
            }
        }

        promoClickAction = pageResponse.promoClickAction
        // The view is tracked only when a logger is present.
        AtomicContextHolder.logger?.let {
            AtomicInitConfig.config.trackView(pageResponse)
        }
    }
    // This also runs when the response has no data, so the shimmer never stays on.
    fullScreenLoaderData.value = GenericCartViewModel.LoaderState.FullScreenShimmer(false)
}
