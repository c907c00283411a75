/*
 * Drives an offer wall screen. It builds an offer wall request from the init model, the payment
 * info and the promos collected so far, calls the repository, and turns the response into snippet,
 * header, search bar and no-content state flows for the UI. initPaymentAndFetchData is the entry
 * point: when both auth tokens are stored, it sets up the payment helper before launching
 * fetchData. updateCart fills promoDataMap, and fetchData sends that map back with each request,
 * so the promos picked so far travel with the next fetch. fetchPaymentInfo runs a separate payment
 * info call and reports success through successActionEvents.
 */
package com.application.edition.promo.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.cart.payment.CartPaymentView
import com.application.edition.cart.utils.toGenericPaymentSdkData
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.promo.payment.PromoPaymentInfoHelper
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.searchbar.toSearchBarData
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.OfferWallResponse
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * offerWallId, initModel and cartPaymentHelper are set from outside and must be in place before
 * fetchData. A null offerWallId skips the request, and a null helper is passed to buildPaymentInfo
 * unchanged.
 */
class GenericOfferWallViewmodel(
    val repository: GenericOfferWallRepository,
    private val promoPaymentInfoHelper: PromoPaymentInfoHelper
) : ViewModel() {

    var offerWallId: String? = null
    var initModel: GenericOfferWallInitModel? = null
    /**
     * Holds the last fetched response. fetchData overwrites it, with null when the call was
     * skipped or had no data, before updateSnippets reads it for tracking.
     */
    var offerWallResponse: OfferWallResponse? = null

    /**
     * Only one payment info call runs at a time, because fetchPaymentInfo cancels this job before
     * starting another.
     */
    private var paymentJob: Job? = null
    var cartPaymentHelper: CartPaymentView? = null

    // Promo data sent with the offer wall request
    val promoDataMap = HashMap<String, PromoData>()

    /**
     * Same list instance that updateSnippets last pushed to mutableSnippets.
     */
    var currentSnippets: ArrayList<UniversalRvData>? = null

    val mutableSnippets = MutableStateFlow<ArrayList<UniversalRvData>?>(null)
    val snippets: StateFlow<ArrayList<UniversalRvData>?> = mutableSnippets

    private val mutableHeaderData = MutableStateFlow<GenericHeaderData?>(null)
    val headerData: StateFlow<GenericHeaderData?> = mutableHeaderData

    private val mutableSearchBar = MutableStateFlow<DTSearchBarData?>(null)
    val searchBar: StateFlow<DTSearchBarData?> = mutableSearchBar

    val mutableLoading = MutableLiveData(true)
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Starts as Shimmer2. initPaymentAndFetchData moves it to Loading, and fetchData moves it to
     * Empty on success or TypeError on error.
     */
    val mutableNcvState = MutableStateFlow<NoContentView.NCVState?>(NoContentView.NCVState.Shimmer2)
    val ncvState: StateFlow<NoContentView.NCVState?> = mutableNcvState

    // Swallows errors of the offer wall request
    private val errorHandler = ErrorLoggingHandler()

    /**
     * Created with no replay and no buffer. With no active collector, an emitted action is
     * dropped; otherwise emit waits until every collector has received it.
     */
    private val mutableSuccessActionEvents = MutableSharedFlow<ActionItemData?>()
    val successActionEvents: SharedFlow<ActionItemData?> = mutableSuccessActionEvents

    var successAction: ActionItemData? = null

    /**
     * Starts as INITIAL so the first successful fetch also builds the header and search bar.
     * fetchData switches it to DEFAULT after any success, while an error leaves it unchanged, so a
     * retry still builds them.
     */
    var requestType: RequestType = RequestType.REQUEST_TYPE_INITIAL

    val defaultImageUrl: String = "https://cdn.example/data/edition_assets/17446256524352.png"

    // Ignores failures of the payment info request
    private val silentHandler = CoroutineExceptionHandler { _, _ ->
    }


    /**
     * A null response leaves the snippets as they were. When called from fetchData, tracking reads
     * offerWallResponse, which has already been set to this same response.
     */
    fun updateSnippets(response: OfferWallResponse?) {
        if (response == null) {
            return
        }

        offerWallResponse?.api_common_data?.let {
            TrackingHelper.trackPageLoaded(it)
        }

        val curatedSnippets = SnippetCurator.getInstance().buildSnippets(response.results)
        mutableSnippets.value = curatedSnippets
        currentSnippets = curatedSnippets
    }

    // --- SUBMISSION LOGIC ---
    fun fetchPaymentInfo(paymentInfoData: FetchPaymentInfoData?, failureAction: (String?) -> Unit) {
        // Null data returns at once, before successAction is stored or any job starts.
        if (paymentInfoData == null) return

        // Saved on the view model as well as handed to the helper below.
        val successAction = paymentInfoData.success_action?.toActionItemData()
        this.successAction = successAction

        val promoData = paymentInfoData.promo_data

        // Cancel previous payment task
        if (paymentJob?.isActive == true) paymentJob?.cancel()

        // Runs on IO with silentHandler, so an exception from request building or from the helper
        // ends the job without reaching the caller. failureAction is handed to the helper
        // unchanged.
        paymentJob = viewModelScope.launch(Dispatchers.IO + silentHandler) {
            val url = paymentInfoData.url
            // A missing init model or cart data sends an empty cart type.
            val cartType = initModel?.cartData?.cart_type ?: ""
            val paymentInfo = promoPaymentInfoHelper.buildPaymentInfo(cartPaymentHelper)
            val request = FetchPaymentInfoRequest(
                payment_info = paymentInfo,
                promo_data = paymentInfoData.promo_data,
                cart_type = cartType
            )
            // The helper's success callback goes through triggerSuccessAction, which emits on
            // viewModelScope rather than inside this IO job.
            promoPaymentInfoHelper.fetchPromoPaymentInfo(url, request, cartPaymentHelper, promoData, successAction, failureAction) { actionItemData ->
                triggerSuccessAction(actionItemData)
            }
        }
    }


    /**
     * Launches a new coroutine so callers need not suspend while emit waits for collectors.
     */
    fun triggerSuccessAction(successAction: ActionItemData?) {
        viewModelScope.launch {
            mutableSuccessActionEvents.emit(successAction)
        }
    }

    /**
     * Keeps a promo posted by the payment helper, keyed by voucher code. Body as compiled:
     * StorageSettingsCallback kind 2 (the fragment's cart-update observer).
     */
    fun updateCart(promoData: PromoData?) {
        if (promoData != null) {
            // A later promo with the same voucher code replaces the earlier one, so each code is
            // sent once.
            promoDataMap[promoData.voucher_code] = promoData
        }
    }

    /**
     * Copies values in HashMap iteration order, not the order in which updateCart received them;
     * an empty map yields an empty list.
     */
    fun collectPromoData(): ArrayList<PromoData> {
        return ArrayList<PromoData>().apply {
            promoDataMap.forEach { (_, promoData) -> add(promoData) }
        }
    }

    /**
     * Sets up the payment SDK when auth tokens are present, then fetches the offer wall.
     */
    fun initPaymentAndFetchData(sdkData: PaymentSdkData?) {
        // errorHandler catches anything thrown in this coroutine, including the setup failure
        // below, and keeps nothing of it.
        viewModelScope.launch(errorHandler) {
            mutableNcvState.value = NoContentView.NCVState.Loading
            // 1. Check Auth Tokens (Synchronous check from Prefs)
            val accessToken = BasePreferencesManager.getString("ed_auth_token", "")
            val refreshToken = BasePreferencesManager.getString("ed_refresh_token", "")

            // Payment setup happens only when both tokens are non-empty. Otherwise, or with null
            // sdkData, the fetch goes ahead without setup.
            if (accessToken.isNotEmpty() && refreshToken.isNotEmpty()) {
                sdkData?.let { sdkData ->
                    val genericPaymentSdkData = sdkData.toGenericPaymentSdkData(null)
                    // 2. Init Payment SDK
                    val isPaymentInitialized = cartPaymentHelper?.setup(genericPaymentSdkData)
                    // Polling starts before the setup result is checked, so it runs even when
                    // setup returned false.
                    cartPaymentHelper?.startPolling(viewModelScope)
                    // A null helper also gives null here and throws. The throw ends this coroutine
                    // before fetchData is launched, which leaves ncvState at Loading.
                    if (isPaymentInitialized != true) {
                        throw Exception("Payment sdk setup failed")
                    }
                }
            }

            // 3. Start loading UI and fetching data
            mutableNcvState.value = NoContentView.NCVState.Loading
            // Launched directly on viewModelScope with its own errorHandler rather than as a
            // child, so a failure inside fetchData is handled there on its own.
            viewModelScope.launch(errorHandler) {
                fetchData()
            }
        }
    }

    suspend fun fetchData() {
        // With no offerWallId nothing is requested: result is null, the when below takes its empty
        // branch, and only offerWallResponse changes, to null.
        val result = offerWallId?.let { id ->
            val cartData = OfferWallRequest.CartData(
                cart_type = initModel?.cartData?.cart_type ?: "",
                primary_entity_id = initModel?.cartData?.primary_entity_id ?: "",
                items = initModel?.cartData?.items ?: listOf(),
                cart_postback_params = initModel?.cartData?.cart_postback_params ?: "",
            )
            val paymentInfo = promoPaymentInfoHelper.buildPaymentInfo(cartPaymentHelper)
            val request = OfferWallRequest(
                cart_data = cartData,
                payment_info = paymentInfo,
                promo_data = collectPromoData(),
                post_body = initModel?.postBody ?: emptyMap(),
                offer_wall_type = initModel?.offerWallType ?: ""
            )

            repository.fetchData(id, request)
        }
        // Set before the status is checked, so an error result also replaces the last response
        // with its data.
        offerWallResponse = result?.data

        when (result?.status) {
            Resource.Status.SUCCESS -> {
                mutableNcvState.value = NoContentView.NCVState.Empty

                // Example: on the first success, INITIAL builds the snippets, header and search
                // bar, then requestType becomes DEFAULT; a later call made after new promos
                // refreshes only the snippets.
                when (requestType) {
                    RequestType.REQUEST_TYPE_INITIAL -> {
                        updateSnippets(result?.data)
                        result?.data?.let { fullResponse ->
                            // Build header data from the header snippets
                            val billboardData = SnippetCurator.getInstance()
                                .buildBillboardData(fullResponse.header_data?.billboard_snippet)
                            val navigationHeaderData = SnippetCurator.getInstance()
                                .buildNavigationHeaderData(fullResponse.header_data?.navigation_header_snippet)
                            val searchToolbarData = SearchToolbarData.fromHeaderData(fullResponse.header_data)
                            val headerData = GenericHeaderData(navigationHeaderData, billboardData, searchToolbarData)

                            mutableHeaderData.value = headerData

                            // 4. Update SearchBar
                            val searchData = fullResponse.searchbar_object?.toSearchBarData(0)
                            mutableSearchBar.value = searchData
                        }
                    }

                    else -> {
                        updateSnippets(result?.data)
                    }
                }

                requestType = RequestType.REQUEST_TYPE_DEFAULT
            }

            Resource.Status.ERROR -> {
                mutableNcvState.value = NoContentView.NCVState.TypeError()
            }

            else -> {} // Loading handled at start
        }
    }

    /**
     * Registers under the CoroutineExceptionHandler key, which is how launch finds it as the
     * handler. handleException builds the exception's text and then discards it.
     */
    private class ErrorLoggingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.toString()
        }
        
    }

}
