/*
 * Loads an offer wall page through the repository on a background coroutine and publishes its
 * parts as LiveData for the UI. fetchDiningOfferWallPage cancels any running fetch, sends the
 * stored postBackParams with the caller's map, and on success posts the page config, header, promo
 * flag, search bar and items. On a null body or an error it posts a retry overlay that reruns the
 * same fetch. postBackParams carries state between calls, so each successful response shapes the
 * next request.
 */
package com.zomato.cartkit.genericOfferWall.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.search.data.ExpandableActionData
import com.zomato.android.zcommons.utils.ViewUtilsKt
import com.zomato.cartkit.genericOfferWall.data.DiningOfferWallHeaderData
import com.zomato.cartkit.genericOfferWall.data.PageUIConfig
import com.zomato.cartkit.genericOfferWall.repo.OfferWallRepo
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class GenericOfferWallViewModel(val repository: OfferWallRepo): ViewModel(), CoroutineScope {

    companion object {}

    private val _items = MutableLiveData<List<UniversalRvData>?>()
    val items: LiveData<List<UniversalRvData>?>
        get() = _items

    val _headerData = MutableLiveData<DiningOfferWallHeaderData?>()
    val headerData: LiveData<DiningOfferWallHeaderData?>
        get() = _headerData

    val _pageConfig = MutableLiveData<PageUIConfig?>()
    val pageConfig: LiveData<PageUIConfig?> = _pageConfig

    val _promoSearchBar = MutableLiveData<Pair<String?,ButtonData?>?>()
    val promoSearchBar: LiveData<Pair<String?,ButtonData?>?> = _promoSearchBar

    val _stickyItem = MutableLiveData<UniversalRvData?>()
    val stickyItem : LiveData<UniversalRvData?> = _stickyItem

    private val fetchChannel = Channel<Any>()

    /** Accordion snippets opened or closed on the page; the fragment applies each to its adapter. */
    val accordionSnippetActionDataChannel = Channel<ExpandableActionData>()

    /**
     * Null until the first successful response, then replaced by that response's value and sent
     * with the next fetch.
     */
    private var postBackParams : String? = null

    val shouldFetchPromo = MutableLiveData<Boolean>()

    /**
     * Set to true while the repository reports LOADING and to false once a response or an error is
     * handled.
     */
    val loadingEvent = SingleLiveEvent<Boolean>()

    val overlayEvent = SingleLiveEvent<NitroOverlayData?>()

    /**
     * Built on viewModelScope's context, so coroutines launched here are cancelled when the
     * ViewModel is cleared; the fetch overrides the Default dispatcher with IO.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    private val exceptionHandler = ExceptionHandler()

    private class ExceptionHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        // Cancellation is expected whenever a newer fetch or onCleared cancels the job, so it is
        // not logged; every other exception is.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException)
                AtomicContextHolder.logException(exception)
        }
    }

    /**
     * Holds the latest fetch so that a new call or onCleared can cancel it.
     */
    var job : Job? = null

    /**
     * Clears all resources
     */
    override fun onCleared() {
        fetchChannel.close()
        job?.cancel()
        super.onCleared()

    }

    fun fetchDiningOfferWallPage(map : Map<String, Any?>) {
        // Cancelling the previous fetch keeps an older response from overwriting postBackParams
        // and the LiveData after a newer request.
        job?.let {
            if(it.isActive) {
                it.cancel()
            }
        }
        // The block runs off the main thread, which is why every update uses postValue rather than
        // setValue.
        job = launch(Dispatchers.IO + exceptionHandler) {
            val data = repository.fetchDiningOfferWallPage(postBackParams, map)
            when(data.status) {
                Resource.Status.SUCCESS -> {
                    val response = data.data
                    if (response != null) {
                        overlayEvent.postValue(ViewUtilsKt.createNoInternetOverlay())
                        loadingEvent.postValue(false)
                        // Stored directly rather than posted, because only the next fetch reads
                        // it.
                        postBackParams = response.postBackParams
                        _pageConfig.postValue(response.pageConfig)
                        _headerData.postValue(response.headerData)
                        shouldFetchPromo.postValue(response.shouldFetchPromoDetails)
                        // When promoSearchBar is null, this posts the pair (null, null) rather
                        // than a null pair.
                        _promoSearchBar.postValue(response.promoSearchBar?.placeholder to response.promoSearchBar?.rightButton)
                        // If h_2.b is null, let yields null and the item list is posted as null.
                        _items.postValue(h_2.b?.let { ClickActionDispatch.curateSnippets(it, response.items, null, 478) })
                        if (h_2.b != null) {
                            AtomicInitConfig.defaultConfig.trackEvent(response, "page_success")
                        }
                    } else
                    {
                        // The retry lambda captures the same map, so a retry repeats the request
                        // with whatever postBackParams is current at that time.
                        overlayEvent.postValue(ViewUtilsKt.createRetryOverlay { fetchDiningOfferWallPage(map) })
                        loadingEvent.postValue(false)
                    }
                }

                Resource.Status.LOADING ->
                {
                    loadingEvent.postValue(true)
                }
                Resource.Status.ERROR ->
                {   overlayEvent.postValue(ViewUtilsKt.createRetryOverlay { fetchDiningOfferWallPage(map) })
                    loadingEvent.postValue(false)
                }
            }
        }

    }

    class Factory(val repository: OfferWallRepo): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so this factory returns a GenericOfferWallViewModel whatever
            // modelClass asks for.
            return GenericOfferWallViewModel(repository) as T
        }
    }
}
