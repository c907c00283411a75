/*
 * Drives the gift-card cart screen: it builds a cart request, fetches the cart on the IO
 * dispatcher, and turns a successful response into list items, header, overlay and checkout state.
 * Placing an order is handed to paymentHelper. Shared mutable state ties the calls together:
 * submitOrder stores requestData, onRefresh stores postBody, promo results set voucherCode and
 * voucherAppliedNow, and each successful fetch replaces cartData, which reload and
 * onChangePaymentClicked read later. Many observable properties are forwarded from paymentHelper.
 * The paymentInProgress flag, together with paymentInProgressLD, blocks repeat order or
 * payment-change taps while a payment runs. Coroutine failures are turned into an error overlay
 * whose retry refetches the cart.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.gson.internal.LinkedTreeMap
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.CartButtonMessageContainer
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.Voucher
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.buildOverlayData
import com.zomato.walletkit.parseJsonMap
import com.zomato.walletkit.giftCard.GoBackAfterClaiming
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCartApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardPromoActivityIntentModel
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentInfo
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartRequestData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftPlaceOrderRequestData
import com.quavaren.location.LocationHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import java.util.HashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * The class is its own CoroutineScope. Launched fetches therefore share viewModelScope's job and
 * are cancelled with the view model.
 */
class GiftCartViewModelImpl(
    private val fetcher: GiftCardRepository,
    private val curator: GiftCardCurator,
    private val paymentHelper: GiftCardPaymentViewModel,
    isOfflineMode: HashMap<String, String>?
) : ViewModel(), GiftCardActions, CoroutineScope {
    /**
     * Filled from curator.curate on each successful cart.
     */
    val rvItems = MutableLiveData<List<UniversalRvData>>()
    /**
     * Shows shimmer while loading, an error state with retry on failure, and the empty state on
     * success, which hides the shimmer.
     */
    val nitroOverlay = MutableLiveData<NitroOverlayData>()
    val toast = SingleLiveEvent<String?>()
    /**
     * Posted by reload, once per payment attempt.
     */
    val placeOrderProgress = SingleLiveEvent<DineActionProgressData>()
    override val loaderLD = MutableLiveData<Boolean>()
    override val paymentInProgressLD = MediatorLiveData<ZTextData?>()
    /**
     * Blocks reload and onChangePaymentClicked. It becomes true when the helper reports a payment
     * in progress or failed. It becomes false on a fetched result, SDK error, void event,
     * coroutine exception or progress cancel.
     */
    var paymentInProgress = false

    /**
     * Takes the Job from viewModelScope and runs on Dispatchers.Default unless a block switches
     * context.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    /**
     * Raw JSON from the refresh data. When it parses to a non-empty map, that map is sent in place
     * of the field-built request.
     */
    private var postBody: String? = null
    /**
     * Null until submitOrder supplies it. Until then the field-built maps carry no request fields.
     */
    private var requestData: GiftCartRequestData? = null
    /**
     * The last successful cart. A failed fetch leaves the previous value in place.
     */
    private var cartData: GiftCardCartApiData? = null

    /**
     * The latest fetch job, so refreshCartCall can cancel it if it is still running.
     */
    private var refreshJob: Job? = null

    /**
     * These getters forward to paymentHelper, so observers subscribe to the helper's own LiveData
     * objects.
     */
    override val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData>
        get() = paymentHelper.cartButtonDataLD

    override val openCardNoCvvFlow: LiveData<NoCvvDetailsData?>
        get() = paymentHelper.openCardNoCvvFlow

    override val closeCardNoCvvFlow: SingleLiveEvent<Void?>
        get() = paymentHelper.closeCardNoCvvFlow

    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData?>
        get() = paymentHelper.paymentFailureLD

    override val startActivityForResult: SingleLiveEvent<Pair<Intent?, Int?>?>
        get() = paymentHelper.paymentSdkIntentLD

    /** The same event as [startActivityForResult], under the payment interaction's name. */
    override val paymentSdkIntentLD: SingleLiveEvent<Pair<Intent?, Int?>?>
        get() = paymentHelper.paymentSdkIntentLD

    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData?>
        get() = paymentHelper.paymentSuccessfulLD

    /**
     * Calls getActionItemLD on every read and returns whatever object the helper hands back.
     */
    override val actionItemLD: SingleLiveEvent<ActionItemData?>
        get() = paymentHelper.getActionItemLD()

    val headerLD = MutableLiveData<HeaderData?>()
    /**
     * Set synchronously in reload when the checkout button holds a deeplink action, so reload must
     * run on the main thread in that case.
     */
    val cartButtonLD = MutableLiveData<CartButtonNetworkData>()
    val messageContainerLD = MutableLiveData<CartButtonMessageContainer>()
    /**
     * The Boolean is the isClick flag passed to onActionClicked.
     */
    override val dialogLD = MutableLiveData<Pair<AlertData, Boolean>>()
    val actionLD = MutableLiveData<ActionItemData>()
    /**
     * The Int is the request code. It is null when the deeplink should open without waiting for a
     * result.
     */
    override val triggerDeeplinkLD = MutableLiveData<Pair<String, Int?>>()
    override val finishPageLD = MutableLiveData<Unit>()
    val paymentMethodLD = MutableLiveData<GiftCardPromoActivityIntentModel>()

    /**
     * Cleared by remove_cart_promo and set from promo results unless the offer type is "salt". It
     * is written into requestData on each buildRequestMap.
     */
    private var voucherCode = ""
    /**
     * Set when a promo is picked. It is cleared after a successful cart that carries a page-load
     * action.
     */
    private var voucherAppliedNow: Boolean = false

    /**
     * The same LiveData object as cartButtonLD, exposed under the interface's name.
     */
    override val errorLD: MutableLiveData<CartButtonNetworkData> = cartButtonLD

    /**
     * The same LiveData object as messageContainerLD.
     */
    override val paymentLD: MutableLiveData<CartButtonMessageContainer> = messageContainerLD

    init {
        // Sources only deliver while paymentInProgressLD itself has an active observer. Cancel,
        // failure and success clear the progress text through resetWidget.
        paymentInProgressLD.addSource(paymentHelper.paymentCancelledLD) { resetWidget() }
        paymentInProgressLD.addSource(paymentHelper.paymentFailureLD) { resetWidget() }
        paymentInProgressLD.addSource(paymentHelper.paymentSuccessfulLD) { resetWidget() }
        // SDK errors and void events only release the flag and leave the shown text as it is.
        paymentInProgressLD.addSource(paymentHelper.paymentSdkErrorLD) { paymentInProgress = false }
        paymentInProgressLD.addSource(paymentHelper.getVoidEventLD()) { paymentInProgress = false }
        paymentInProgressLD.addSource(paymentHelper.pollingFinishedLD) { }
        paymentInProgressLD.addSource(paymentHelper.paymentMethodChangeLD) { }
        // Hands this view model's scope to the helper.
        paymentHelper.startCoroutine(this)
    }

    /** The promo page to open (posted on "open_offer_wall"); the screen observes it as cartLD. */
    override val cartLD: MutableLiveData<GiftCardPromoActivityIntentModel>
        get() = paymentMethodLD

    override val retryLD: MutableLiveData<ActionItemData>
        get() = actionLD

    /**
     * Starts a full load: shimmer first, then the fetch. postBody must be stored before
     * buildRequestMap, because the map is built from it.
     */
    override fun onRefresh(data: GenericRefreshData?) {
        nitroOverlay.postValue(buildOverlayData(shimmer = true))
        postBody = data?.postBody
        // Built on the calling thread before launch, so the request reflects state at the time of
        // the call.
        val requestMap = buildRequestMap()
        refreshJob = launch(ExceptionHandler(viewModel = this)) {
            withContext(Dispatchers.IO) {
                // A null cart ends the call with an error overlay whose retry refetches the cart.
                val cart = fetchCart(requestMap) ?: run {
                    nitroOverlay.postValue(
                        buildOverlayData(customErrorState = true, retryClickHandler = { refreshCartCall() })
                    )
                    return@withContext
                }
                // Runs inside the IO context. handleResult therefore only posts to LiveData and
                // never sets values directly.
                handleResult(cart)
                // isTracked marks the cart object so the view event is considered at most once per
                // response. The flag is set even when the tracking call is skipped.
                if (!cart.isTracked) {
                    if (co.touchlab.kermit.h_2.b != null) {
                        AtomicInitConfig.instance.trackView(cart)
                    }
                    cart.isTracked = true
                }
            }
        }
    }

    /**
     * First copies the current voucher, location and payment instrument into requestData, if
     * present. It then prefers the map parsed from postBody. Only when that map is missing or
     * empty does it build one from requestData's fields.
     */
    fun buildRequestMap(): HashMap<String, Any> {
        requestData?.voucherCode = voucherCode
        requestData?.isVoucherCodeAppliedNow = voucherAppliedNow

        requestData?.locationDetails = buildLocationDetails()

        requestData?.paymentDetails = GenericPaymentSdkData(
            paymentMethodId = paymentHelper.paymentInstrument?.paymentMethodId,
            paymentMethodType = paymentHelper.paymentInstrument?.paymentMethodType
        )

        // Reads the property once, so every field below comes from the same object.
        val requestData = requestData
        // A parsed non-empty postBody is returned as is, without the voucher, location or payment
        // values written above.
        val requestMap = postBody?.parseJsonMap() ?: hashMapOf()
        if (requestMap.isEmpty()) {
            val oldMap = hashMapOf<String, Any>()
            // The amount is converted with toInt() before being added.
            requestData?.amount?.let { oldMap["amount"] = it.toInt() }
            requestData?.message?.let { oldMap["message"] = it }
            requestData?.cardId?.let { oldMap["card_id"] = it }
            requestData?.source?.let { oldMap["source"] = it }
            requestData?.voucherCode?.let { oldMap["voucher_code"] = it }
            requestData?.isVoucherCodeAppliedNow?.let {
                oldMap["is_voucher_code_applied_now"] = it
            }

            // Each location key is added only for a non-null field. buildLocationDetails always
            // leaves POI and cell null, so at most city_id and country_id appear. For example,
            // cityId 5 with no country gives {"city_id": 5}.
            requestData?.locationDetails?.let {
                val locationDetailsMap = hashMapOf<String, Any>()
                it.cityId?.let { cityId -> locationDetailsMap["city_id"] = cityId }
                it.countryId?.let { countryId -> locationDetailsMap["country_id"] = countryId }
                it.currentPoiId?.let { poiId -> locationDetailsMap["location_poi"] = poiId }
                it.cellId?.let { cellId -> locationDetailsMap["cell_id"] = cellId }
                oldMap["location_details"] = locationDetailsMap
            }

            // Present whenever requestData is, because it was assigned just above. The value is
            // rebuilt from the instrument selected now.
            requestData?.paymentDetails?.let {
                oldMap["payment_details"] = GenericPaymentSdkData(
                    paymentMethodId = paymentHelper.paymentInstrument?.paymentMethodId,
                    paymentMethodType = paymentHelper.paymentInstrument?.paymentMethodType
                )
            }

            requestData?.videoData?.let {
                oldMap["video_data"] = it
            }

            return oldMap
        }
        return requestMap
    }

    /**
     * The city id is used only when WalletKit.communicator is set, and it is parsed with
     * toIntOrNull, so a non-numeric id becomes null. The country id also comes from the
     * communicator, so both are null without it.
     */
    private fun buildLocationDetails(): GiftCartRequestData.LocationDetails {
        val cityId = when {
            WalletKit.communicator != null -> LocationHelper.getCityId()?.toIntOrNull()
            else -> null
        }
        val countryId = WalletKit.communicator?.getConfigInt()
        return GiftCartRequestData.LocationDetails(
            cityId = cityId,
            countryId = countryId,
            currentPoiId = null,
            cellId = null
        )
    }

    /**
     * A deeplink action is handled before actionType is looked at, and it returns even when the
     * URL is empty, in which case nothing is posted. Other actions are routed by their type
     * string.
     */
    override fun onActionClicked(data: ActionItemData?, isClick: Boolean) {
        data ?: return
        if (data.actionData is DeeplinkActionData) {
            val deeplinkActionData = data.actionData as? DeeplinkActionData
            val deeplink = deeplinkActionData?.url
            if (!deeplink.isNullOrEmpty()) {
                // With a request code, the screen opens the link for a result and this page stays
                // open.
                val requestCode = deeplinkActionData.requestCode
                if (requestCode != null) {
                    triggerDeeplinkLD.postValue(deeplink to requestCode)
                } else {
                    // Without a request code, the link is opened, GoBackAfterClaiming is broadcast
                    // and this page is closed.
                    triggerDeeplinkLD.postValue(deeplink to null)
                    EventBus.publish(Event(GoBackAfterClaiming))
                    finishPageLD.postValue(Unit)
                }
            }
            return
        }
        when (data.actionType) {
            "remove_cart_promo" -> {
                // The refetch then sends an empty voucher_code through buildRequestMap.
                voucherCode = ""
                refreshCartCall()
            }
            "open_offer_wall" -> {
                // Opens the promo page with the selected instrument and the cart's postback
                // params. The chosen promo or payment method comes back through
                // handleActivityResult.
                paymentMethodLD.postValue(
                    GiftCardPromoActivityIntentModel(
                        null,
                        paymentHelper.paymentInstrument?.paymentMethodId,
                        "GIFT_CARD",
                        cartData?.postbackParams,
                        paymentHelper.paymentInstrument?.paymentMethodType,
                        "",
                        paymentHelper.paymentInstrument?.paymentMethodType
                    )
                )
            }
            "custom_alert_type_2", "custom_alert" -> {
                // The alert is shown only when actionData really is an AlertData. Otherwise the
                // click is dropped.
                val alertData = data.actionData as? AlertData
                if (alertData != null) {
                    dialogLD.postValue(alertData to isClick)
                }
            }
            else -> {
                // Any other action type is left for the screen to handle.
                actionLD.postValue(data)
            }
        }
    }

    /**
     * Delegates to the repository. A null result is handled by the caller: onRefresh shows the
     * error overlay, while refreshCartCall leaves the screen unchanged.
     */
    suspend fun fetchCart(requestMap: HashMap<String, Any>): GiftCardCartApiData? {
        return fetcher.fetchCart(requestMap)
    }

    /**
     * Places the order. When the checkout button is a deeplink, it re-posts that button instead.
     * While a payment is in progress, the tap is ignored so the order is not submitted twice.
     */
    override fun reload() {
        if (cartData?.checkoutButton?.cartButtonRightButtonData?.clickAction?.actionData is DeeplinkActionData) {
            cartButtonLD.value = cartData?.checkoutButton
            return
        } else if (paymentInProgress) {
            return
        }
        val paymentInfo = GiftCartPaymentInfo(
            paymentMethodId = paymentHelper.paymentInstrument?.paymentMethodId,
            paymentMethodType = paymentHelper.paymentInstrument?.paymentMethodType
        )
        // Used only when no postBody exists, as the source of the field-built map below.
        val placeOrderRequest = GiftPlaceOrderRequestData(
            requestData?.amount,
            requestData?.message,
            requestData?.cardId,
            paymentInfo,
            requestData?.source,
            requestData?.voucherCode,
            postBody,
            cartData?.promoApplicability?.isVoucherCodeApplicable,
            buildLocationDetails(),
            videoData = requestData?.videoData
        )
        // The postBody path copies every parsed key. Inside nested JSON objects, which Gson parses
        // as LinkedTreeMap, it overwrites payment_method_id and payment_method_type with the
        // current instrument. For example, {"p":{"payment_method_id":"12"}} with instrument id 34
        // becomes "34". A missing instrument yields the text "null".
        var requestMap = HashMap<String, Any>()
        postBody?.let {
            val initialData = it.parseJsonMap()
            requestMap.putAll(initialData)
            // Nested payment fields are replaced with the currently selected instrument
            for ((key, value) in initialData) {
                if (value is LinkedTreeMap<*, *>) {
                    for (innerEntry in value.entries) {
                        val innerKey = innerEntry.key as? String
                        if (innerKey == "payment_method_id") {
                            (requestMap[key] as? MutableMap<String, String>)?.put(
                                innerKey.toString(),
                                paymentHelper.paymentInstrument?.paymentMethodId.toString()
                            )
                        } else if (innerKey == "payment_method_type") {
                            (requestMap[key] as? MutableMap<String, String>)?.put(
                                innerKey.toString(),
                                paymentHelper.paymentInstrument?.paymentMethodType.toString()
                            )
                        }
                    }
                } else {
                    requestMap[key] = value
                }
            }
            // Added on every postBody path, so the map is non-empty whenever postBody is set, and
            // the field-built fallback then runs only when postBody is null.
            requestMap["payment_info"] = GiftCartPaymentInfo(
                paymentHelper.paymentInstrument?.paymentMethodId,
                paymentHelper.paymentInstrument?.paymentMethodType
            )
        }
        // Unlike buildRequestMap, is_voucher_code_applied_now here comes from the cart's
        // promoApplicability, not from voucherAppliedNow.
        if (requestMap.isEmpty()) {
            requestMap = HashMap()
            placeOrderRequest.amount?.let { requestMap["amount"] = it.toInt() }
            placeOrderRequest.message?.let { requestMap["message"] = it }
            placeOrderRequest.cardId?.let { requestMap["card_id"] = it }
            placeOrderRequest.source?.let { requestMap["source"] = it }
            placeOrderRequest.voucherCode?.let { requestMap["voucher_code"] = it }
            placeOrderRequest.isVoucherCodeApplicable?.let {
                requestMap["is_voucher_code_applied_now"] = it
            }

            placeOrderRequest.locationDetails?.let {
                val locationDetailsMap = hashMapOf<String, Any>()
                it.cityId?.let { cityId -> locationDetailsMap["city_id"] = cityId }
                it.countryId?.let { countryId -> locationDetailsMap["country_id"] = countryId }
                it.currentPoiId?.let { poiId -> locationDetailsMap["location_poi"] = poiId }
                it.cellId?.let { cellId -> locationDetailsMap["cell_id"] = cellId }
                requestMap["location_details"] = locationDetailsMap
            }

            placeOrderRequest.paymentInfo?.let {
                requestMap["payment_info"] = GiftCartPaymentInfo(
                    paymentHelper.paymentInstrument?.paymentMethodId,
                    paymentHelper.paymentInstrument?.paymentMethodType
                )
            }

            placeOrderRequest.videoData?.let {
                requestMap["video_data"] = it
            }
        }

        // A tap is tracked with the helper's tracking name for the payment type, and only when a
        // logger is configured.
        cartData?.checkoutButton?.cartButtonRightButtonData?.let {
            val trackingProvider = if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null
            trackingProvider?.trackEvent(
                it,
                "tap",
                mapOf("var3" to paymentHelper.getPaymentMethodTypeForTracking())
            )
        }

        // The helper's state is read right after submit to decide between the progress animation
        // and reset.
        paymentHelper.submit(requestMap)
        if (paymentHelper.isPaymentInProgress()) {
            // Guards against posting a second progress bar when the helper is still in progress
            // from an earlier tap.
            if (!paymentInProgress) {
                paymentInProgress = true
                val confirmationData = cartData?.paymentSdkData?.cartButtonsData
                    ?.confirmationData
                // The confirmation time is given in seconds. Without it, 3 seconds is used, so
                // duration = 3 × 1000 = 3000 ms.
                val duration = (confirmationData?.time ?: 3L) * 1000L
                placeOrderProgress.postValue(
                    DineActionProgressData(
                        100,
                        0,
                        duration,
                        ZTextData.Companion.createFromTextData(25, confirmationData?.title),
                        confirmationData?.button,
                        ColorData("green", "300"),
                        ColorData("teal", "400"),
                        {
                            // When the countdown completes, the confirmation text is shown and the
                            // helper state is reset. The second callback only releases the flag.
                            setPaymentInProgressText()
                            paymentHelper.reset()
                        },
                        { paymentInProgress = false }
                    )
                )
            }
        } else {
            // After a failure the flag stays true and the confirmation text is shown until a
            // payment event or refetch clears them.
            if (paymentHelper.isPaymentFailed()) {
                paymentInProgress = true
                setPaymentInProgressText()
            }
            paymentHelper.reset()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Turns coroutine failures into an error overlay with retry. Cancellation is ignored, so jobs
     * cancelled by refreshCartCall do not show an error.
     */
    private inner class ExceptionHandler(val viewModel: GiftCartViewModelImpl) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is CancellationException) return
            WalletKit.communicator?.logException(exception)
            viewModel.paymentInProgress = false
            viewModel.paymentInProgressLD.postValue(null)
            viewModel.nitroOverlay.postValue(
                buildOverlayData(customErrorState = true, retryClickHandler = { viewModel.refreshCartCall() })
            )
        }
    }

    /**
     * A null request keeps the previous requestData.
     */
    override fun submitOrder(request: GiftCartRequestData?) {
        request?.let {
            requestData = request
        }
    }

    override fun fireDeeplink(clickedDeeplink: String?) {
    }

    /**
     * Results for request code 601 are handled here only when they are OK and carry a promocode
     * extra. Any other request code goes to paymentHelper.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 601) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val extras = data.extras ?: return
                if (!extras.containsKey("promocode")) {
                    return
                } else if (!extras.containsKey("payment_method")) {
                    val promo = extras.getString("promocode")!!
                    val promoTyped = extras.getBoolean("promotyped")
                    val promoCodeId = extras.getString("promocodeid")
                    val isVoucher = extras.getSerializable("voucher") is Voucher

                    if (!extras.getString("promo_offer_type").equals("salt", true)) {
                        voucherCode = promo
                        voucherAppliedNow = true
                    }
                    // The cart is refetched even when a "salt" promo left voucherCode unchanged.
                    refreshCartCall()
                } else {
                    val paymentMethod = extras.getSerializable("payment_method")
                    // A payment_method extra of any other type is ignored and triggers no refetch.
                    if (paymentMethod is PaymentInstrument) {
                        val promo = extras.getString("promocode")!!
                        val promoCodeId = extras.getString("promocodeid")
                        val isPromoTyped = extras.getBoolean("promotyped")
                        val paymentChangeSource = extras.getString("payment_change_source")
                        val paymentChangeSubSource = extras.getString("payment_change_sub_source")
                        val promoOfferType = extras.getString("promo_offer_type")
                        val currentInstrument = paymentHelper.paymentInstrument
                        // A new instrument is selected only when none is set or its type or id
                        // differs from the current one.
                        if (currentInstrument == null ||
                            currentInstrument.paymentMethodType != paymentMethod.paymentMethodType
                            || paymentMethod.paymentMethodId != currentInstrument.paymentMethodId
                        ) {
                            paymentHelper.selectPaymentInstrument(paymentMethod)
                        }
                        // An empty promo keeps the current voucher.
                        if (!TextUtils.isEmpty(promo) && !promoOfferType.equals("salt", true)) {
                            voucherCode = promo
                            voucherAppliedNow = true
                        }
                        refreshCartCall()
                    }
                }
            }
        } else {
            paymentHelper.handleActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Sets the value synchronously, so it must run on the main thread. MediatorLiveData source
     * callbacks already run there.
     */
    fun resetWidget() {
        paymentInProgressLD.value = null
    }

    /**
     * Shows only the confirmation title's text. Other styling on that title is dropped.
     */
    private fun setPaymentInProgressText() {
        val confirmationData = cartData?.paymentSdkData?.cartButtonsData?.confirmationData
        paymentInProgressLD.postValue(
            ZTextData.Companion.createFromTextData(25, TextData(confirmationData?.title?.text))
        )
    }

    override val showToastLD: SingleLiveEvent<String?>
        get() = toast

    override val rvItemsLD: LiveData<List<UniversalRvData>>
        get() = rvItems

    override val headerDataLD: LiveData<HeaderData?>
        get() = headerLD

    override val nitroOverlayLD: MutableLiveData<NitroOverlayData>
        get() = nitroOverlay

    override val startPlaceOrderProgress: SingleLiveEvent<DineActionProgressData>
        get() = placeOrderProgress

    override fun titleButtonClicked(item: TitleRvData) {
    }

    /**
     * Cancels a still-running fetch, clears the helper, then fetches again with a freshly built
     * request. A null cart leaves the current screen in place.
     */
    internal fun refreshCartCall() {
        refreshJob?.let {
            if (it.isActive)
                it.cancel()
        }
        // Clearing happens before the new request is built, so buildRequestMap reads the helper's
        // instrument after the clear.
        paymentHelper.clear()
        refreshJob?.let {
            if (it.isActive)
                it.cancel()
        }
        refreshJob = launch(ExceptionHandler(viewModel = this)) {
            withContext(Dispatchers.IO) {
                val requestData = buildRequestMap()
                val cart = fetchCart(requestData)
                if (cart != null) {
                    handleResult(cart)
                }
            }
        }
    }

    /**
     * Only status "success" updates the screen. Any other status, including null, shows the error
     * overlay with retry and releases the payment flag.
     */
    private suspend fun handleResult(cart: GiftCardCartApiData) {
        when (cart.status) {
            "success" -> {
                loaderLD.postValue(true)
                // Copies the checkout button into the payment data, because
                // setPaymentInProgressText and reload read the confirmation details from it.
                cart.paymentSdkData?.cartButtonsData = cart.checkoutButton
                cartData = cart
                if (cart.checkoutButton
                        ?.cartButtonRightButtonData?.clickAction?.actionData is DeeplinkActionData
                ) {
                    // With a deeplink checkout button, the helper gets the button's right title as
                    // failure text. Otherwise the failure is cleared.
                    paymentHelper.setPaymentFailure(cart.checkoutButton?.cartButtonRightButtonData?.rightContainerRightTitle?.text)
                } else {
                    paymentHelper.setPaymentFailure(null)
                }
                messageContainerLD.postValue(cart.checkoutButton?.messageContainer)

                cart.paymentSdkData?.let {
                    paymentHelper.setup(it)
                }

                paymentInProgress = false
                // cartData was just assigned from a non-null cart, so this block runs on every
                // successful result.
                val cartData = cartData
                if (cartData != null) {
                    paymentInProgressLD.postValue(null)
                    nitroOverlay.postValue(buildOverlayData(customEmptyState = true))
                    rvItems.postValue(curator.curate(cartData))
                    headerLD.postValue(cartData.header)
                    // A page-load action is posted once per response, and voucherAppliedNow is
                    // reset so later requests stop reporting the voucher as newly applied.
                    cartData.pageLoadActionData?.let {
                        actionLD.postValue(it)
                        voucherAppliedNow = false
                    }
                }

                // An impression is tracked only when a logger is configured.
                cartData?.checkoutButton?.let {
                    val trackingProvider = if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null
                    trackingProvider?.trackEvent(
                        it,
                        "impression",
                        mapOf("var3" to paymentHelper.paymentInstrument?.paymentMethodType.toString())
                    )
                }
            }
            else -> {
                paymentInProgress = false
                paymentInProgressLD.postValue(null)
                nitroOverlay.postValue(
                    buildOverlayData(customErrorState = true, retryClickHandler = { refreshCartCall() })
                )
            }
        }
    }

    override val paymentCancelledLD: SingleLiveEvent<Boolean>
        get() {
            throw NotImplementedError()
        }

    override val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int, String>>
        get() {
            throw NotImplementedError()
        }

    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument>
        get() {
            throw NotImplementedError()
        }

    override val paymentSdkErrorLD: SingleLiveEvent<String>
        get() {
            throw NotImplementedError()
        }

    /**
     * Ignored while a payment is in progress. Otherwise the tap is tracked and the helper opens
     * payment selection.
     */
    override fun onChangePaymentClicked() {
        if (paymentInProgress) return

        val checkoutButton = cartData?.checkoutButton
        checkoutButton?.paymentMethodButton?.let {
            val trackingProvider = if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null
            trackingProvider?.trackEvent(
                it,
                "tap",
                mapOf("var3" to paymentHelper.paymentInstrument?.paymentMethodType.toString())
            )
        }

        paymentHelper.onChangePaymentClicked()
    }
}
