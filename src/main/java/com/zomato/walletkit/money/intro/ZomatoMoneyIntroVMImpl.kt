/*
 * Loads the money intro page and publishes it to the screen through LiveData. fetchItems builds a
 * post body from the init model, cancels any request still running, and fetches on the IO
 * dispatcher. When the response status is success, it switches to the main thread to publish the
 * navigation header, list items, footer button and overlay state. When the response fails, or when
 * any exception reaches the handler, it sends tracking data, turns the overlay into a
 * connectivity-dependent error, and posts it. The same overlay object is mutated for every state,
 * and its retry callback calls fetchItems again as a refresh.
 */
package com.zomato.walletkit.money.intro

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.tabbed.data.NavigationHeaderData
import com.zomato.dining.search.view.RvItemMapper
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.CollectionUtils
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.buildEndpointUrl
import com.zomato.walletkit.trackPageShown
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZomatoMoneyIntroVMImpl(
    private val fetcher: IntroPageRepository,
    private val initModel: ZomatoMoneyIntroPageActivity.InitModel? = null,
    private val serviceType: String,
) : ViewModel(), MoneyIntroView {

    override val errorLD: MutableLiveData<String> = MutableLiveData()
    override val loadingLD: MutableLiveData<ButtonData> = MutableLiveData()
    /**
     * Observers see a read-only type, but the object is created mutable, and fetchItems casts it
     * back to publish the list.
     */
    override val rvItemsLD: LiveData<List<UniversalRvData>> = MutableLiveData()

    private val overlay = MutableLiveData<NitroOverlayData>()
    override val overlayLD: LiveData<NitroOverlayData> = overlay

    override val actionLD: MutableLiveData<NavigationHeaderData?> = MutableLiveData()

    /**
     * Keeps the latest request so a new fetchItems call can cancel one that is still active.
     */
    private var fetchJob: Job? = null

    // Overlay states: 2 while loading, 1 on error, 0 once content is shown
    private val overlayData: NitroOverlayData =
        NitroOverlayData().apply {
            overlayType = 2
            sizeType = 5
            progressBarType = 1
            // A retry from the overlay counts as a refresh, so the loading state is not posted
            // before the new request starts.
            this.callback = NitroOverlayData.NitroOverlayCallback {
                fetchItems(true, null)
            }
        }

    override fun fetchItems(isRefresh: Boolean, data: GenericRefreshData?) {
        // Only a first load posts the loading overlay; a refresh leaves the overlay unchanged
        // until the result arrives.
        if (!isRefresh) {
            overlayData.overlayType = 2
            overlay.postValue(overlayData)
        }

        // Postback params from refresh data replace the ones stored on the init model, so this
        // request and every later one sends them.
        data?.postbackParams?.let { initModel?.postbackParams = it }

        // Cancelling here stops a stale request instead of letting it race the new one to publish.
        fetchJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }

        fetchJob = viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            // Entries are added in this order: the raw post body under post_body, then every
            // non-empty deeplink query param under its own key, then postback_params. A query
            // param named post_body therefore replaces the first entry, and postback params
            // replace a query param with that key.
            val postBody = HashMap<String, String>().apply {
                initModel?.postBody?.let { postBody ->
                    put("post_body", postBody)
                }
                initModel?.deeplinkQueryParams?.forEach { (key, value) ->
                    if (!value.isNullOrEmpty()) {
                        put(key, value)
                    }
                }
                initModel?.postbackParams?.let {
                    put("postback_params", it)
                }
            }

            val result = fetcher.fetchIntroPage(postBody)
            val data = result.body()
            // Any other outcome goes to the error branch, including an HTTP error with no parsed
            // body or a parsed body whose status is not success.
            if (data != null && data.status == "success") {
                // Setting LiveData.value requires the main thread, and the same handler still
                // catches failures thrown there.
                withContext(exceptionHandler + Dispatchers.Main) {
                    overlayData.overlayType = 0
                    overlay.value = overlayData

                    val headerData = data.headerData
                    actionLD.value = headerData?.navigationHeaderData
                    // The header snippet goes first when it is list data, followed by the mapped
                    // results; for example, a header with mapped results R1 and R2 gives [header,
                    // R1, R2].
                    val rvItems = mutableListOf<UniversalRvData>().apply {
                        val headerItem = headerData?.headerSnippet?.snippetData
                        if (headerItem is UniversalRvData) add(headerItem)
                        addAll(CollectionUtils.mapToRvData(data.results, RvItemMapper(1)))
                    }
                    (rvItemsLD as MutableLiveData<List<UniversalRvData>>).value = rvItems

                    val footerData = data.footer
                    loadingLD.value = footerData?.buttonData

                    val actionData = data.nativeActionData
                    // A dismiss_intro action publishes its postback params on errorLD, not an
                    // error text.
                    if (actionData != null && actionData.type == "dismiss_intro") {
                        errorLD.postValue(actionData.postbackParams)
                    }
                    // isTracked stops a second view event for the same response object, and it is
                    // set even when the tracking call is skipped.
                    if (!data.isTracked) {
                        h_2.b?.let {
                            TrackingProvider.TrackingProviderDefaults.trackView(
                                AtomicInitConfig.trackingProvider,
                                data,
                            )
                        }
                        data.isTracked = true
                    }
                }
            } else {
                // For a successful HTTP code whose body status is not success, errorBody is null,
                // so the tracked type is null.
                val errorMessage = result.errorBody()?.string()
                val code = result.raw().code.toString()
                trackPageShown(
                    screenType = "ZomatoMoneyIntroPageFragment",
                    type = errorMessage,
                    pageUrl = buildEndpointUrl(
                        serviceType,
                        WalletKitEndpointType.INTRO_PAGE_ENDPOINT,
                    ),
                    message = result.raw().message,
                    source = code,
                )
                updateConnectivityOverlay()
                // postValue is used because this branch still runs on the IO dispatcher.
                overlay.postValue(overlayData)
            }
        }
    }

    /**
     * Mutates the shared overlay into its error form without publishing it, so every caller posts
     * overlay afterwards.
     */
    private fun updateConnectivityOverlay() {
        overlayData.overlayType = 1
        val errorData = NoContentViewData()
        val connectivityManager = (c_2.b.getSystemService(
            Context.CONNECTIVITY_SERVICE,
        ) as ConnectivityManager)
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected =
            activeNetwork?.isConnected == true
        // The no-content type is 1 when a network is active and connected, and 0 when no network
        // is active or it is not connected.
        if (isConnected) {
            errorData.type = 1
        } else {
            errorData.type = 0
        }
        overlayData.noContentData = errorData
    }

    /**
     * Handles anything thrown inside the fetch, such as network or parsing errors, by logging,
     * tracking and showing the error overlay. Cancellations caused by a replaced request are
     * skipped.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable !is CancellationException) {
            AtomicContextHolder.logException(Exception(throwable))
            trackPageShown(
                "ZomatoMoneyIntroPageFragment",
                type = throwable.localizedMessage,
                pageUrl = null,
                exception = throwable,
            )
            updateConnectivityOverlay()
            overlay.postValue(overlayData)
        }
    }

    class ViewModelFactory(
        private val fetcher: IntroPageRepository,
        private val initModel: ZomatoMoneyIntroPageActivity.InitModel? = null,
        private val serviceType: String,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and this view model is always built, so the factory must only be
         * used to request ZomatoMoneyIntroVMImpl.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ZomatoMoneyIntroVMImpl(fetcher, initModel, serviceType) as T
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
