/*
 * Holds the state of a generic cart screen. It loads the cart from GenericCartRepository and turns
 * the response into snippets, header, bottom container and button data, published through
 * StateFlows, LiveData and SharedFlows. It also keeps the cart items and applied promos that the
 * next request is built from. buildCartRequest assembles every cart request and stores the result
 * in cartRequest. fetchData and placeOrder both call it, and fetchPaymentInfo later reads
 * cart_type back from that stored request. After a successful load, payment SDK setup runs in its
 * own coroutine through paymentCallbacks, which callers assign from outside.
 */
package com.application.edition.cart.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.cart.payment.CartPaymentView
import com.application.edition.cart.utils.toGenericPaymentSdkData
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.promo.payment.PromoPaymentInfoHelper
import com.application.zomato.eduikit.bottomContainer.type1.CartBottomSnippetContainerData
import com.application.zomato.eduikit.bottomContainer.type1.EdCartBottomSnippetContainerDataType1
import com.application.zomato.eduikit.bottomContainer.type2.DTCartBottomSnippetContainerDataType2
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.CartCheckoutRequest
import com.quavaren.snippetregistrykt.protos.CartPollingRequest
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.GenericCartItem
import com.quavaren.snippetregistrykt.protos.GenericCartRequest
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData

class GenericCartViewmodel(
    private val repository: GenericCartRepository,
    private val promoPaymentInfoHelper: PromoPaymentInfoHelper
) : ViewModel() {

    /**
     * Assigned from outside. Every use in this class is a null-safe call, so while it is null,
     * setup yields no result and hideLoader does nothing.
     */
    var paymentCallbacks: CartPaymentView? = null
    /**
     * Written only by setupPaymentSdk, before the SDK setup result is known, so it can hold params
     * for a setup that then failed.
     */
    var paymentSdkParams: GenericPaymentSdkData? = null
    var paymentSdkData: PaymentSdkData? = null
    /**
     * Replaced on every fetchData response, even on ERROR. buildCartRequest takes postback_params
     * from it first.
     */
    var cartResponse: GenericCartResponse? = null
    /**
     * Used as the repository type for order polling and as the preferred cart_type in
     * buildCartRequest. When it is null, the previous request's cart_type is kept.
     */
    var cartType: String? = null
    /**
     * Built from previous_results on each successful load. fetchData only stores it and never
     * publishes it.
     */
    var previousResults: ArrayList<UniversalRvData>? = null
    var dismissAction: ActionItemData? = null
    var successAction: ActionItemData? = null
    var pollingJob: Job? = null

    // Applied Promos
    val appliedPromos = HashMap<String, PromoData>()

    // Success actions
    private val _successActionFlow = MutableSharedFlow<ActionItemData?>()
    /**
     * MutableSharedFlow with default settings has no replay. An action emitted while nothing
     * collects is lost, and with collectors attached, emit waits until each has received it.
     */
    val successActionEvents = _successActionFlow

    // Cart actions, which GenericCartFragment collects into handleAction; nothing emits them yet.
    private val _cartActionFlow = MutableSharedFlow<ActionItemData?>()
    val cartActionEvents = _cartActionFlow

    // SnippetData
    private val _snippets = MutableStateFlow<List<UniversalRvData>?>(null)
    val snippets = _snippets

    // Header Datas
    private val _headerData = MutableStateFlow<GenericHeaderData?>(null)
    val headerData = _headerData

    // Bottom Button
    private val _bottomButton = MutableLiveData<ButtonData?>(null)
    val bottomButton = _bottomButton

    // Action for the bottom button's state, which GenericCartFragment hands to handleAction; nothing posts it yet.
    val bottomButtonState = MutableLiveData<ActionItemData?>()

    // Bottom Container
    private val _bottomContainer = MutableLiveData<CartBottomSnippetContainerData?>(null)
    val bottomContainer = _bottomContainer

    // Postback params text that the pay-bill cart shows in its bottom bar; nothing posts it yet.
    val postbackParams = MutableLiveData<String?>()

    // The tracking event CartActionSupplier case 0 reads for the cart; nothing posts it yet.
    val trackingEvent = MutableLiveData<UiTrackingEvent?>(null)

    // Order State
    private val _orderState = MutableStateFlow<OrderPollingState?>(null)
    val orderStateView = _orderState

    // Data state for showing Shimmer, Empty, Loading and Error States
    private val _noContentState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    /**
     * Starts as Shimmer2 and stays there until fetchData first runs.
     */
    val noContentStateView = _noContentState

    // Page load action
    private val _pageLoadAction = MutableLiveData<ActionItemData?>()
    val pageLoadAction = _pageLoadAction

    // Custom Req Params
    val extraParams = HashMap<String, String>()
    private val metadata = HashMap<String, String>()

    // Order Details Key
    val orderDetailsKey = "enterprise_order_details"

    // Cart Item Data
    var businessType: String = BusinessType.GENERIC.toString()
    /**
     * Keyed by item id, so a later item with a repeated id overwrites the earlier one. Each
     * successful fetchData clears the map and refills it from the response.
     */
    val cartItems = HashMap<String, GenericCartItem>()
    /**
     * Stores the last request built. Its cart_type and primary_entity_id are the fallbacks when
     * newer values are null.
     */
    private var cartRequest = GenericCartRequest()
    private val errorHandler = CoroutineExceptionHandler { _, _ ->
        // Exceptions are ignored
    }

    /**
     * Takes the view model as a parameter and writes paymentSdkParams onto that instance. It
     * returns quietly, without setup, when either stored token is empty or paymentSdkData is null.
     */
    suspend fun setupPaymentSdk(
        viewmodel: GenericCartViewmodel,
        paymentSdkData: PaymentSdkData?,
        cartButtonData: GenericCartResponse.CartButtonData?
    ) {
        val enterpriseAuthToken = BasePreferencesManager.getString("ed_auth_token", "")
        if (enterpriseAuthToken.isEmpty()) return
        val enterpriseRefreshToken = BasePreferencesManager.getString("ed_refresh_token", "")
        if (enterpriseRefreshToken.isEmpty() || paymentSdkData == null) return
        val paymentSdkParams = paymentSdkData.toGenericPaymentSdkData(cartButtonData)
        viewmodel.paymentSdkParams = paymentSdkParams
        // setup and startPolling both run before the result is checked, so polling is started even
        // when setup reports failure. A null paymentCallbacks makes isSetupDone null and leads to
        // the throw below.
        val isSetupDone: Boolean? = viewmodel.paymentCallbacks?.setup(paymentSdkParams)
        viewmodel.paymentCallbacks?.startPolling(viewmodel.viewModelScope)
        if (isSetupDone != true) throw Exception("Payment sdk setup failed")
    }

    /**
     * Only the data part of the repository result is returned, so the caller cannot see the
     * status. A null orderContext is sent as an empty string.
     */
    suspend fun fetchOrderStatus(
        orderId: String?,
        orderContext: String?
    ) = repository.fetchOrderStatus(
        type = cartType,
        request = CartPollingRequest(
            order_context = orderContext ?: "",
            metadata = HashMap<String, String>().apply {
                // A key is added only for non-null values. For example, with cartType null and
                // orderId "A1", the metadata holds only order_id.
                cartType?.let { put("cart_type", it) }
                orderId?.let { put("order_id", it) }
            }
        )
    ).data

    fun buildCartRequest(
        primaryEntityId: String? = null,
        orderContext: String? = null
    ): GenericCartRequest {
        // Each field prefers the newest value. postback_params comes from the last response, then
        // from orderContext, then falls back to empty. For example, with no response yet and
        // orderContext "ctx", "ctx" is sent, but once a response with postback_params exists,
        // orderContext is ignored.
        cartRequest = GenericCartRequest(
            cart_type = cartType ?: cartRequest.cart_type,
            primary_entity_id = primaryEntityId ?: cartRequest.primary_entity_id,
            items = ArrayList(cartItems.values),
            postback_params = cartResponse?.postback_params ?: orderContext ?: "",
            payment_info = promoPaymentInfoHelper.buildPaymentInfo(paymentCallbacks),
            applied_promos = getPromoList(),
            extra_params = extraParams.toMap(),
            metadata = metadata
        )
        return cartRequest
    }

    /**
     * Returns a fresh list, so callers can change it without touching appliedPromos. Its order
     * follows HashMap iteration.
     */
    fun getPromoList(): ArrayList<PromoData> {
        val list = arrayListOf<PromoData>()
        appliedPromos.entries.forEach { list.add(it.value) }
        return list
    }
    /**
     * Uses businessType as the repository type, not cartType. Building the request here also
     * overwrites the stored cartRequest.
     */
    suspend fun placeOrder() = repository.placeOrder(
        type = businessType,
        CartCheckoutRequest(
            cart = buildCartRequest()
        )
    ).data

    /**
     * Runs in viewModelScope, so callers need not be suspending, and the emit is cancelled if the
     * view model is cleared first.
     */
    fun triggerSuccessAction(successAction: ActionItemData?) {
        viewModelScope.launch { _successActionFlow.emit(successAction) }
    }
    /**
     * A null list clears every promo. With duplicate voucher codes, the last promo in the list
     * wins.
     */
    fun setAppliedPromos(promos: List<PromoData>?) {
        appliedPromos.clear()
        promos?.forEach {
            appliedPromos[it.voucher_code] = it
        }
    }
    fun fetchPaymentInfo(
        fetchPaymentInfoData: FetchPaymentInfoData,
        currentPromoData: PromoData,
        continueWithoutPromoAction: ActionItemData?,
        onFailure: (message: String?) -> Unit
    ) {
        // errorHandler catches any exception thrown inside the helper call, so none surfaces from
        // this launch. The caller hears of failures only through onFailure, invoked through
        // failAction.
        viewModelScope.launch(errorHandler) {
            // cart_type comes from the last built request, so buildCartRequest must already have
            // run for this to be set. A fallback action is routed to successActionEvents.
            promoPaymentInfoHelper.fetchPromoPaymentInfo(
                promoData = currentPromoData,
                cartPaymentView = paymentCallbacks,
                request = FetchPaymentInfoRequest(
                    cart_type = cartRequest.cart_type,
                    payment_info = promoPaymentInfoHelper.buildPaymentInfo(paymentCallbacks),
                    promo_data = currentPromoData
                ),
                url = fetchPaymentInfoData.url,
                actionItemData = continueWithoutPromoAction,
                failAction = { onFailure(it) },
                fallbackAction = { triggerSuccessAction(it) }
            )
        }
    }
    fun fetchData() {
        // Set before the request starts. A status other than SUCCESS or ERROR leaves the screen in
        // Loading.
        _noContentState.value = NoContentView.NCVState.Loading
        viewModelScope.launch(CrashLogger) {
            val response = repository.fetchData(
                type = businessType,
                request = buildCartRequest()
            )
            // Stored before the status is checked, so an error response also replaces the previous
            // cartResponse.
            cartResponse = response.data
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // Set as soon as the status is SUCCESS, even if the response carries no data
                    // and nothing else below runs.
                    _noContentState.value = NoContentView.NCVState.Empty
                    response.data?.let { data ->
                        // Api Common Data
                        cartResponse?.api_common_data?.let {
                            TrackingHelper.trackPageLoaded(it)
                        }
                        // Payment Sdk Data
                        paymentSdkData = data.payment_sdk_data
                        // Dismiss Action
                        dismissAction = data.cart_dismiss_action?.let { ActionItemMapper.toActionItemData(it) }

                        // Snippet Results
                        _snippets.value = SnippetCurator.getInstance().buildSnippets(data.results)
                        previousResults = SnippetCurator.getInstance().buildSnippets(
                            data.previous_results
                        )

                        // Billboard Image
                        val billboardBottomSheetData = SnippetCurator.getInstance().buildBillboardData(data.header_data?.billboard_snippet)

                        // Navigation Header
                        val headerBottomSheetData: UniversalRvData? =
                            SnippetCurator.getInstance().buildNavigationHeaderData(navigationHeaderSnippetData = data.header_data?.navigation_header_snippet)

                        // Search Toolbar
                        val searchToolbarData = SearchToolbarData.fromHeaderWithBackButton(data.header_data)

                        // Header Data
                        _headerData.value = GenericHeaderData(
                            headerBottomSheetData,
                            billboardBottomSheetData,
                            searchToolbarData
                        )
                        // Bottom container selection
                        val bottomContainerData = data.bottom_container_data
                        // Only TYPE_1 and TYPE_2 produce snippet data. Any other type, or a
                        // missing container, leaves null, which is still wrapped and published
                        // below.
                        val bottomContainerDataSnippetData: UniversalRvData? =
                            when (bottomContainerData?.bottom_container_type) {
                                GenericCartResponse.BottomContainer.BottomContainerType.TYPE_1 -> {
                                    EdCartBottomSnippetContainerDataType1
                                        .fromBottomContainer(bottomContainerData?.bottom_container_type_1)
                                }
                                GenericCartResponse.BottomContainer.BottomContainerType.TYPE_2 -> {
                                    // TYPE_2 reuses the TYPE_1 mapping for each of its items.
                                    DTCartBottomSnippetContainerDataType2(bottomContainerData?.bottom_container_type_2?.bottom_container_items?.map {
                                        EdCartBottomSnippetContainerDataType1.fromBottomContainer(it)
                                    } as ArrayList<EdCartBottomSnippetContainerDataType1>?)
                                }
                                else -> null
                            }
                        _bottomContainer.value = CartBottomSnippetContainerData(bottomContainerDataSnippetData)

                        // Bottom Button
                        val bottomButton = data.cart_button_data?.bottom_button
                        // Posted rather than set directly, so observers receive the button after
                        // the other values assigned synchronously in this block.
                        _bottomButton.postValue(bottomButton?.toButtonData())

                        // Cart Items
                        val enterPriseCartItems = data.items
                        // Cleared before refilling, so items missing from the new response drop
                        // out of the next request.
                        cartItems.clear()
                        enterPriseCartItems?.forEach { cartItems[it.id] = it }

                        // Applied Promos
                        setAppliedPromos(data.applied_promos)

                        // Page Load Event
                        _pageLoadAction.value = data.page_load_action?.let { ActionItemMapper.toActionItemData(it) }

                        // The exception thrown by setupPaymentSdk goes to CrashLogger. The loader
                        // is hidden whether setup succeeds, fails or throws.
                        viewModelScope.launch(CrashLogger) {
                            // Runs as a separate coroutine, so the outer fetch finishes without
                            // waiting for payment setup.
                            try {
                                setupPaymentSdk(
                                    viewmodel = this@GenericCartViewmodel,
                                    paymentSdkData = data.payment_sdk_data,
                                    data.cart_button_data
                                )
                            } finally {
                                paymentCallbacks?.hideLoader()
                            }
                        }
                    }
                }
                // Only the NCV state changes here. Snippets, header and cart items keep their
                // previous values.
                Resource.Status.ERROR -> {
                    _noContentState.value = NoContentView.NCVState.TypeError()
                }
                else -> {}
            }
        }
    }
}
