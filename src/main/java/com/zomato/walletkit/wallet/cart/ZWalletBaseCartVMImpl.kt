/*
 * Runs the wallet add-money cart screen. It fetches cart data from the add-money endpoint through
 * ZWalletFetcher, keeps it as currentPageData and posts each part to the LiveData fields the
 * screen observes, while ZWalletCartPaymentContract does the payment work. Typed amounts, snippet
 * interactions and payment method choices collect in changeMap; the next cart call sends them as
 * parameters, and handleResult clears them. Checkout gathers extra params, may run a timed
 * confirmation countdown, and then asks the helper to pay. paymentInProgressLD merges the helper's
 * outcome events and resets isPlaceOrderActionRequestOngoing, the flag that blocks repeated
 * checkout taps.
 */
package com.zomato.walletkit.wallet.cart

import com.zomato.ui.atomiclib.data.interfaces.OverlayCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.GoOutAtomicInitHandler
import com.google.gson.internal.c
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.lifecycle.addSourceSafely
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.buildEndpointUrl
import com.zomato.walletkit.logWalletError
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.dashboard.domainComponents.ZWalletFetcher
import com.zomato.walletkit.wallet.utils.WalletFinishEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import ticketnew.android.ui.R
import kotlin.coroutines.CoroutineContext

/**
 * fetcher performs the cart request and paymentHelper owns payment state, including many events
 * exposed below. initModel supplies the amount, minimum recharge, source and track id; serviceType
 * selects the endpoint URL through buildEndpointUrl.
 */
class ZWalletBaseCartVMImpl(
    private val fetcher: ZWalletFetcher,
    private val paymentHelper: ZWalletCartPaymentContract,
    val initModel: ZWalletActivity.InitModel?,
    private val serviceType: String
) : ViewModel(), ZWalletBaseCartVM {

    /**
     * The last response passed to handleResult, or null before the first one arrives; while it is
     * null, most reads fall back to defaults.
     */
    private var currentPageData: ZWalletCartApiData? = null
    /**
     * Set by setPostbackParams and sent as postback_params on every later fetchCart call; nothing
     * here clears it.
     */
    private var postBackParams: String? = null
    /**
     * The running cart request. loadPage, refreshCartCall and typing cancel it before starting
     * another, so normally only the newest request reaches handleResult.
     */
    private var fetchPageJob: Job? = null
    /**
     * The typing debounce job; each new value cancels the previous one before it can reach
     * refreshCartCall.
     */
    private var userTypedFetchPageJob: Job? = null
    override val checkoutButtonDisabledStateLd: MutableLiveData<Boolean> = MutableLiveData()
    override val nitroOverlayLD = MutableLiveData<NitroOverlayData>()
    /**
     * These fields pass the helper's own event objects through, so values the helper posts reach
     * the screen directly.
     */
    override val showToastLD = paymentHelper.getToastEvent()
    override val startPlaceOrderProgress = SingleLiveEvent<DineActionProgressData>()
    override val toggleCartButtonContainer = MutableLiveData<Boolean>()
    /**
     * The latest typed text. handleOnTextChanged stores an empty entry as "0" and skips repeats.
     * getAmountText prefers this over the server's field text when it is non-empty.
     */
    private var lastTextFieldData: String? = null
    /**
     * Coroutines launched here run on Dispatchers.Default or IO inside viewModelScope's job, so
     * they end with the view model and must use postValue for UI updates.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default
    override val headerDataLD = MutableLiveData<HeaderData>()
    override val cartButtonDataLD = paymentHelper.cartButtonDataLD

    /**
     * This is the helper's paymentSdkIntentLD. The paymentSdkIntentLD field declared below is a
     * separate event created by this class.
     */
    override val startActivityForResult: SingleLiveEvent<Pair<Intent, Int>> = paymentHelper.paymentSdkIntentLD

    override val paymentFailureLD: SingleLiveEvent<PaymentFailureData> = paymentHelper.paymentFailureLD

    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData> = paymentHelper.paymentSuccessfulLD

    override val paymentSdkIntentLD = SingleLiveEvent<Pair<Intent, Int>>()

    override val pollingFinishedLD: SingleLiveEvent<Triple<Long, Int?, String>> = paymentHelper.pollingFinishedLD

    override val paymentCancelledLD: SingleLiveEvent<Boolean?> = paymentHelper.paymentCancelledLD

    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument?> = paymentHelper.paymentMethodChangeLD

    override val paymentSdkErrorLD: SingleLiveEvent<String?> = paymentHelper.paymentSdkErrorLD

    override val openCardNoCvvFlow: LiveData<NoCvvDetailsData?> = paymentHelper.openCardNoCvvFlow

    override val closeCardNoCvvFlow: SingleLiveEvent<Void?> = paymentHelper.closeCardNoCvvFlow
    override val showCartPaymentTooltip = MutableLiveData<TooltipActionData>()
    override val resolveActionItemData = MutableLiveData<ActionItemData>()
    override val hideKeyboard = MutableLiveData<Unit>()

    override val bottomButtonLD = MutableLiveData<ButtonData?>()
    override val showButtonLoaderLD = SingleLiveEvent<Boolean>()
    override val showRefreshProgressContainerLD = SingleLiveEvent<Boolean>()
    override val triggerDeeplinkLD = MutableLiveData<Pair<String, Int?>>()
    override val finishPageLD = MutableLiveData<Boolean>()
    override val snackbarDataLD = MutableLiveData<SnackbarSnippetDataType3>()

    override val centerViewDataLD = MutableLiveData<ZWalletCartPageContainerData.CartCenterContainerData?>()
    override val updateCenterTextFieldLD = MutableLiveData<String>()
    /**
     * Built in init as a mediator over the helper's outcome events. A null value clears the
     * in-progress text; clearPaymentInProgressText posts an empty ZTextData instead.
     */
    override val paymentInProgressLD: MediatorLiveData<ZTextData?>
    override val pageBgColorLD = MutableLiveData<ColorData>()
    override val disableBottomButtonLD = MutableLiveData<Boolean>()
    override val openSelectPaymentsPage = MutableLiveData<Pair<Int, Bundle>?>()
    override val showAlert = MutableLiveData<AlertData?>()
    override val infoContainerLD = MutableLiveData<MultilineTextSnippetDataType5?>()
    override val removeInfoContainerLD = MutableLiveData<() -> Any>()
    /**
     * One overlay object that is changed in place and posted again. loadPage and a refreshCart
     * that shows the loader set overlayType to 2, handleResult sets 0, and updateErrorOverlayData
     * sets 1.
     */
    private val overlayData: NitroOverlayData
    /**
     * Blocks checkout and change-payment taps while a place-order step runs. It is set by the
     * confirmation countdown or by in-progress payments. It is cleared by outcome events,
     * handleResult, doOnError and the countdown callbacks.
     */
    private var isPlaceOrderActionRequestOngoing = false

    /**
     * Parameters for the next cart call: payment method, validity, amount, source, threshold,
     * has_user_typed and snippet interactions. Only handleResult clears it, so after a failed call
     * the same entries are sent again.
     */
    private val changeMap: HashMap<String, Any> = HashMap()

    /**
     * Every launch in this class passes this handler, so an exception from fetchCart or
     * handleResult ends in doOnError and shows the error overlay.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        doOnError()
    }

    fun getOverlayData(): NitroOverlayData {
        return overlayData
    }

    /**
     * MediatorLiveData observes its sources only while it has an active observer. The flag resets
     * and the makePayment call below therefore run only while the screen observes
     * paymentInProgressLD.
     */
    init {
        paymentInProgressLD = MediatorLiveData<ZTextData?>().apply {

            // A cancel, failure or success each end the place-order step: the guard flag is
            // cleared and null hides the in-progress text.
            addSourceSafely(paymentCancelledLD) {
                isPlaceOrderActionRequestOngoing = false
                postValue(null)
            }

            addSourceSafely(paymentFailureLD) {
                isPlaceOrderActionRequestOngoing = false
                postValue(null)
            }

            addSourceSafely(paymentSuccessfulLD) {
                isPlaceOrderActionRequestOngoing = false
                postValue(null)
            }

            // An SDK error switches to the error overlay through onPaymentSdkError; the guard flag
            // is left as it is.
            addSourceSafely(paymentSdkErrorLD) {
                onPaymentSdkError(it)
            }

            // A payment action event only clears the guard flag; any in-progress text stays.
            addSourceSafely(paymentHelper.getPaymentActionEvent()) {
                isPlaceOrderActionRequestOngoing = false
            }

            // These two observers take no action here.
            addSourceSafely(pollingFinishedLD) {}

            addSourceSafely(paymentMethodChangeLD) {}

            // The helper or handleResult (for automatic payment) posts this event. It shows the
            // in-progress state and then starts the payment.
            addSourceSafely(paymentHelper.getProceedToPaymentEvent()) {
                clearPaymentInProgressText()
                paymentHelper.makePayment()
            }

        }
        // The shimmer layout id goes in through scrollOffset. A retry from the overlay calls
        // loadPage, which fetches again.
        overlayData = NitroOverlayData().apply {
            overlayType = 2
            sizeType = 5
            progressBarType = 1
            scrollOffset = R.layout.zwallet_payments_shimmer
            callback = OverlayCallback {
                loadPage()
            }
        }
        paymentHelper.attachScope(this)
    }

    /**
     * A null or empty message skips the toast, but the error is still logged and the error overlay
     * is still shown.
     */
    private fun onPaymentSdkError(error: String?) {
        error?.takeIf { it.isNotEmpty() }?.let {
            showToastLD.postValue(it)
        }
        updateErrorOverlayData()
        logWalletError("ZWalletCartFragment", "Payments SDK error", null, error)
        nitroOverlayLD.postValue(overlayData)
    }

    /**
     * Called from the fetch jobs on the IO dispatcher, so every UI change is posted. It stores the
     * response, sets up the helper, clears changeMap and the guard flag, then posts each page
     * part.
     */
    suspend fun handleResult(it: ZWalletCartApiData) {
        currentPageData = it
        it.paymentSdkData?.let { paymentSdkData ->
            paymentHelper.setup(paymentSdkData)
        }

        // This is read before the clear. After a refresh triggered by typing, it marks the center
        // view so the input field keeps the user's text rather than the server's.
        val hasUserTyped = changeMap["has_user_typed"] as? Boolean
        changeMap.clear()
        isPlaceOrderActionRequestOngoing = false
        currentPageData?.let { zWalletCartApiData ->
            val pageContainer = zWalletCartApiData.pageContainer
            val inputValue = pageContainer?.centerViewData?.textFieldData?.text?.text
            pageContainer?.centerViewData?.shouldNotUpdateInputFieldText = hasUserTyped ?: false
            // Drop a leading zero from the entered amount
            if (inputValue != null && inputValue.startsWith("0")) {
                // Only the first character is removed: "0500" becomes "500", "00" becomes "0" and
                // "0" becomes "". The write goes into the same object posted to centerViewDataLD
                // below.
                val resultWithoutZero = if (inputValue == "") "" else inputValue.substring(startIndex = 1)
                currentPageData?.pageContainer
                    ?.centerViewData
                    ?.textFieldData
                    ?.text
                    ?.text = resultWithoutZero
            }

            // Clears the in-progress text and sets overlayType to 0 on the shared overlay before
            // posting it again.
            paymentInProgressLD.postValue(null)
            overlayData.overlayType = 0
            nitroOverlayLD.postValue(overlayData)
            zWalletCartApiData.headerData?.let { headerDataLD.postValue(it) }
            snackbarDataLD.postValue(zWalletCartApiData.bottomContainerData?.bottomSnackbar)
            zWalletCartApiData.pageLoadActionData?.let { resolveActionItemData.postValue(it) }
            zWalletCartApiData.pageContainer?.let { pageContainer ->
                centerViewDataLD.postValue(pageContainer.centerViewData)
                bottomButtonLD.postValue(pageContainer.bottomViewData?.bottomButton)
                val infoContainerData = pageContainer.bottomViewData?.infoContainerData
                // Spacing, a white background and margins are set on the info container before it
                // is posted. They replace whatever the response held for these fields.
                infoContainerData?.betweenItemSpacing = ResourceUtils.getDimenInPixels(R.dimen.sushi_spacing_micro)
                infoContainerData?.bgColor = ColorData("white", "500", null, null, null, null,
                    BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY))
                infoContainerData?.layoutConfigData = LayoutConfigData(0, 0, 0, 0, 0, 0,
                    R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_micro)
                infoContainerData?.marginLayoutConfigData = LayoutConfigData(R.dimen.sushi_spacing_micro)
                infoContainerLD.postValue(infoContainerData)
            }

            pageBgColorLD.postValue(zWalletCartApiData.pageBgColorData)
            // The helper's cart amount comes from the server's paymentSdkData amount, not from the
            // typed text.
            currentPageData?.paymentSdkData?.amount?.let { amount ->
                paymentHelper.setCartAmount(amount)
            }

            // Posting here fires the init observer, which clears the in-progress text and calls
            // makePayment. This happens only while paymentInProgressLD is observed.
            if (zWalletCartApiData.shouldProceedToPaymentAutomatically == true) {
                paymentHelper.getProceedToPaymentEvent().postValue(null)
            }

            currentPageData?.let { pageData ->
                val goOutAtomicInitConfig = if (AtomicContextHolder.initConfig != null) GoOutAtomicInitHandler.instance else null
                goOutAtomicInitConfig?.let { config ->
                    TrackingProvider.trackEvent(config, pageData, "impression", null, null)
                }
            }
        }
    }

    /**
     * Prefers the non-empty typed text, returned unchanged. Otherwise it takes the server's field
     * text, trims it and strips commas and every character other than digits and dots. Example: "
     * $1,250.50 " gives "1250.50". It returns "" when both texts are missing or empty.
     */
    private fun getAmountText(): String {
        return lastTextFieldData?.takeIf { it.isNotEmpty() } ?: currentPageData?.pageContainer
            ?.centerViewData?.textFieldData?.text?.text?.takeIf {
                it.isNotEmpty()
            }?.let {
                (currentPageData?.pageContainer?.centerViewData?.textFieldData?.text?.text ?: "").trim()
                    .filter { it != ',' }.replace(
                        regex = Regex(pattern = "[^0-9.]"),
                        replacement = ""
                    )
            } ?: ""
    }

    /**
     * A source deeplink query parameter wins over initModel.source. When neither exists the result
     * is null and callers omit the key.
     */
    private fun getSource(): String? {
        return initModel?.deeplinkQueryParams?.get("source")?.toString() ?: initModel?.source
    }

    /**
     * Posts a non-null empty text. The outcome handlers post null instead, so observers can tell a
     * payment start from a clear.
     */
    private fun clearPaymentInProgressText() {
        paymentInProgressLD.postValue(ZTextData.create(25, TextData("")))
    }

    /**
     * Sets overlayType to 1 and picks the no-content type from connectivity: 1 when an active
     * network is connected, 0 otherwise.
     */
    private fun updateErrorOverlayData() {
        overlayData.overlayType = 1
        val noContentViewData = NoContentViewData()
        val currentConnectivityManager = c.b.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = currentConnectivityManager.activeNetworkInfo
        noContentViewData.type = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) 1 else 0
        overlayData.noContentData = noContentViewData
    }

    /**
     * Fills changeMap from the current payment method, field validity, source, threshold and
     * amount, then lets externalChanges overwrite any of those keys. Example: externalChanges of
     * amount to "500" replaces the value from getAmountText. is_checkout_button_disabled is true
     * only when the field reports invalid; a missing field counts as valid.
     */
    fun refreshCartCall(externalChanges: Map<String, String>? = null) {
        fetchPageJob?.takeIf { it.isActive }?.cancel()
        changeMap["payment_method_type"] = paymentHelper.paymentInstrument?.paymentMethodType ?: ""
        changeMap["payment_method_id"] = paymentHelper.paymentInstrument?.paymentMethodId ?: ""
        changeMap["is_checkout_button_disabled"] = !(currentPageData?.pageContainer
            ?.centerViewData?.textFieldData?.isValid ?: true)
        getSource()?.let { changeMap["source"] = it }
        currentPageData?.pageContainer?.centerViewData?.checkboxContainerData
            ?.thresholdAmount?.let { changeMap["auto_add_threshold_amount"] = it.toInt().toString() }
        changeMap["amount"] = getAmountText()
        externalChanges?.forEach { (k, v) ->
            changeMap[k] = v
        }
        // The request runs on IO. A null result is logged and ends in doOnError; a thrown
        // exception reaches doOnError through exceptionHandler.
        fetchPageJob = launch(exceptionHandler + Dispatchers.IO) {
            fetchCart(changeMap)?.also {
                handleResult(it)
            } ?: run {
                logWalletError("ZWalletCartFragment", "Response is null")
                doOnError()
            }
        }
    }

    /**
     * The shared failure path: it releases the guard flag, clears the in-progress text and shows
     * the error overlay. changeMap is kept, so the next call resends the same changes.
     */
    fun doOnError() {
        isPlaceOrderActionRequestOngoing = false
        paymentInProgressLD.postValue(null)
        updateErrorOverlayData()
        nitroOverlayLD.postValue(overlayData)
    }

    /**
     * Works on a copy, so the keys added here never enter changeMap. initModel.amount fills amount
     * only when the caller set none. min_recharge_amount and source are added whenever present,
     * and country_id whenever WalletKit.communicator is set, replacing same-named keys. Returns
     * the response body, which may be null.
     */
    override suspend fun fetchCart(changeMap: HashMap<String, Any>): ZWalletCartApiData? {
        val params = HashMap<String, Any>()
        params.putAll(changeMap)
        postBackParams?.let { params["postback_params"] = it }
        if (!params.containsKey("amount")) {
            initModel?.amount?.let { params["amount"] = it }
        }
        initModel?.minRechargeAmount?.let { params["min_recharge_amount"] = it }
        getSource()?.let { params["source"] = it }
        val additionalParams = HashMap<String, Any>()
        with(additionalParams) {
            WalletKit.communicator?.let { put("country_id", it.getConfigInt()) }
        }
        params.putAll(additionalParams)
        val url = buildEndpointUrl(serviceType, WalletKitEndpointType.ADD_MONEY_CART_ENDPOINT)
        return fetcher.fetchData(url, params).body()
    }

    /**
     * A non-null value means the payment SDK drives checkout; handleFormField branches on this.
     */
    override val cartButtonData: CartButtonNetworkData?
        get() = currentPageData?.paymentSdkData?.cartButtonsData

    /**
     * Shows the overlay with type 2, hides the keyboard, cancels any running fetch and fetches
     * with the current changeMap. The overlay's retry callback also calls this.
     */
    override fun loadPage() {
        overlayData.overlayType = 2
        nitroOverlayLD.postValue(overlayData)
        hideKeyboard.postValue(Unit)
        fetchPageJob?.takeIf { it.isActive }?.cancel()
        fetchPageJob = launch(exceptionHandler) { fetchPage() }
    }

    /**
     * Unlike refreshCartCall, this does not rebuild changeMap. Only pending interactions are sent,
     * plus the defaults fetchCart adds.
     */
    private suspend fun fetchPage() {
        withContext(Dispatchers.IO) {
            val data = fetchCart(changeMap)
            if (data != null) {
                handleResult(data)
            } else {
                doOnError()
            }
        }
    }

    override fun setPostbackParams(postbackParams: String) {
        this.postBackParams = postbackParams
    }

    /** A snippet's cart change, kept in changeMap for the next cart call. */
    fun handleCartInteraction(interactionData: Map<String, Any>) {
        changeMap.putAll(interactionData)
    }

    /**
     * Debounces typing. Empty text counts as "0", repeated values are ignored, and each new value
     * cancels both the pending debounce and any running fetch. After apiCallDelayInMillis (700 ms
     * when unset), it marks has_user_typed and refreshes. Example: typing "5" then "50" within 700
     * ms sends one request, with amount "50".
     */
    override fun handleOnTextChanged(text: String?) {
        var newText = text
        if (newText == "") {
            newText = "0"
        }
        if (lastTextFieldData == newText) {
            return
        }
        lastTextFieldData = newText
        userTypedFetchPageJob?.cancel()
        fetchPageJob?.cancel()
        userTypedFetchPageJob = launch(exceptionHandler + Dispatchers.IO) {
            delay(currentPageData?.apiCallDelayInMillis ?: 700L)
            changeMap["has_user_typed"] = true
            refreshCartCall()
        }
    }

    /**
     * With cart buttons, the text goes through the debounced refresh. Without them no request is
     * made: the cleaned amount goes straight to the helper, and the bottom button is enabled only
     * when the field is valid. An empty entry is stored as is, so getAmountText then falls back to
     * the server text.
     */
    override fun handleFormField(formField: FormFieldData) {
        val textFieldData = formField as? TextFieldData
        val data = textFieldData?.text?.text
        if (cartButtonData != null) {
            handleOnTextChanged(data)
        } else {
            data?.trim()?.filter { it != ',' }?.replace(Regex("[^0-9.]"), "")?.let {
                paymentHelper.setCartAmount(it)
            }
            lastTextFieldData = data
            if (textFieldData?.isValid == true) {
                disableBottomButtonLD.postValue(false)
            } else {
                disableBottomButtonLD.postValue(true)
            }
        }
    }

    override fun handleDropdownClick(actionItemData: ActionItemData) {

    }

    /**
     * Only cancel_transaction acts: it cancels the payment for initModel.trackId when one exists
     * and posts false to finishPageLD. Any other button does nothing here.
     */
    override fun handleAlertButtonClick(buttonData: ButtonData?) {
        if (buttonData?.clickAction?.actionType == "cancel_transaction") {
            initModel?.trackId?.let { trackId ->
                paymentHelper.cancelPayment(trackId)
            }
            finishPageLD.postValue(false)
        }
    }

    /**
     * Tracks the tap with the typed amount, or 0.0 when the text is missing or not numeric. It
     * then runs the given action. With no action it opens the payment options page in select mode;
     * amount and cartAmount both come from getAmountText.
     */
    override fun handleBottomBottom(data: ActionItemData?) {
        currentPageData?.pageContainer?.bottomViewData?.bottomButton?.let { bottomButton ->
            val goOutAtomicInitConfig = if (AtomicContextHolder.initConfig != null) GoOutAtomicInitHandler.instance else null

            goOutAtomicInitConfig?.let { config ->
                val amount = lastTextFieldData?.toDoubleOrNull() ?: 0.0
                TrackingProvider.trackButtonClick(config, bottomButton, mapOf("amount" to amount))
            }
        }
        if (data != null) {
            handleClickActions(data)
        } else {
            val bundle = Bundle()
            bundle.putSerializable("page_option_page_type", PaymentOptionsPageType.SELECT)
            val amount = getAmountText()
            val additionalParams = currentPageData?.paymentSdkData?.additionalParams
            val onlinePaymentFlag = currentPageData?.paymentSdkData?.onlinePaymentFlag
            val priceText = currentPageData?.paymentSdkData?.priceText
            val cartAmount = getAmountText()
            val businessFeatures = currentPageData?.paymentSdkData?.businessFeatures
            bundle.putSerializable(
                "payment_method_request",
                PaymentMethodRequest(amount, null, null, null, null, additionalParams, priceText, null,
                    onlinePaymentFlag, businessFeatures, null, null, null, cartAmount)
            )
            // The result comes back through handleActivityResult with this request code.
            openSelectPaymentsPage.postValue(Pair(SELECT_PAYMENTS_PAGE_REQUEST_CODE, bundle))
        }
    }

    // The interfaces re-declare these abstract, so there is no default to call; the form field's
    // default for both is to do nothing.
    override fun handleKeyboardBackPressed(formField: FormFieldData) {
    }

    override fun handleClickAction(clickAction: ActionItemData) {
    }

    /**
     * A deeplink with a request code posts the URL and code and keeps the page open. Without a
     * code, it posts the URL, broadcasts WalletFinishEvent and finishes with true. A deeplink with
     * an empty or null URL is dropped; any other action goes to resolveActionItemData.
     */
    override fun handleClickActions(actionData: ActionItemData?) {
        if (actionData == null) return

        when (val data = actionData.actionData) {
            is DeeplinkActionData -> {
                (data as? DeeplinkActionData)?.takeIf { it.url?.isNotEmpty() == true }?.let {
                    it.requestCode?.let { requestCode ->
                        triggerDeeplinkLD.postValue(Pair(data.url!!, requestCode.toInt()))
                    } ?: run {
                        triggerDeeplinkLD.postValue(Pair(data.url!!, null))
                        EventBus.post(Event(WalletFinishEvent))
                        finishPageLD.postValue(true)
                    }
                }
            }

            else -> {
                resolveActionItemData.postValue(actionData)
            }
        }
    }

    /**
     * The payment options result is handled here; every other request code goes to the helper.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SELECT_PAYMENTS_PAGE_REQUEST_CODE) {
            handleSelectPaymentsPageActivityResult(requestCode, data, resultCode)
            return
        }

        paymentHelper.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * On RESULT_OK with data, the chosen method goes to the helper, the next action is set to
     * place order, and checkout runs with auto debit, which skips the confirmation countdown. A
     * cancel or missing data does nothing.
     */
    private fun handleSelectPaymentsPageActivityResult(requestCode: Int, data: Intent?, resultCode: Int) {
        if (requestCode == SELECT_PAYMENTS_PAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                paymentHelper.handleActivityResult(data)
                paymentHelper.handleNextAction(NextActionType.PLACE_ORDER)
                clearPaymentInProgressText()
                onCheckoutClicked(true)
            }
        }
    }

    /**
     * Returns true after showing the back dialog when the response has one, meaning the press is
     * consumed; otherwise it returns false.
     */
    override fun onBackPressed(): Boolean {
        return currentPageData?.backButtonDialogData?.run {
            showAlert.postValue(currentPageData?.backButtonDialogData)
            hideKeyboard.postValue(Unit)
            true
        } ?: false
    }

    /**
     * With the loader, the overlay switches to type 2 before the helper is told of the refresh and
     * the cart is fetched again.
     */
    override fun refreshCart(externalChanges: Map<String, String>?, shouldShowLoader: Boolean) {
        if (shouldShowLoader) {
            overlayData.overlayType = 2
            nitroOverlayLD.postValue(overlayData)
        }
        paymentHelper.onRefreshCart()
        refreshCartCall(externalChanges)
    }

    override fun retryPayment() {
        clearPaymentInProgressText()
        paymentHelper.retryPayment()
    }

    /**
     * Ignored while a place-order step runs. The tap is tracked with the current method type,
     * which becomes the string "null" when there is no instrument.
     */
    override fun onChangePaymentClicked() {
        if (isPlaceOrderActionRequestOngoing) return
        currentPageData?.paymentSdkData?.cartButtonsData?.paymentMethodButton?.let {
            val goOutAtomicInitConfig = if (AtomicContextHolder.initConfig != null) GoOutAtomicInitHandler.instance else null

            goOutAtomicInitConfig?.let { config ->
                TrackingProvider.trackEvent(
                    config,
                    it,
                    "tap",
                    mapOf("var3" to paymentHelper.paymentInstrument?.paymentMethodType.toString())
                )
            }
        }
        paymentHelper.onChangePaymentClicked()
    }

    /**
     * Uses setValue, so this must be called on the main thread, unlike the posted updates
     * elsewhere.
     */
    override fun onCheckboxContainerRightButtonClicked(actionItemData: ActionItemData?) {
        resolveActionItemData.value = actionItemData
    }

    /**
     * Uses setValue as well, so it is main-thread only.
     */
    override fun onCheckboxClicked(actionItemData: ActionItemData?) {
        resolveActionItemData.value = actionItemData
    }

    /**
     * Always hides the keyboard, then returns if a place-order step is running. It passes the
     * amount, threshold, features, payment method, service type and source to the helper. With
     * auto debit it pays at once; otherwise it tracks the tap, then either runs the confirmation
     * countdown or pays directly.
     */
    override fun onCheckoutClicked(isEligibleToAutoDebit: Boolean) {
        hideKeyboard.postValue(Unit)
        if (isPlaceOrderActionRequestOngoing) {
            return
        }
        val additionalParams = HashMap<String, String>()
        currentPageData?.pageContainer?.centerViewData?.checkboxContainerData?.thresholdAmount?.let { additionalParams["auto_add_threshold_amount"] = it.toInt().toString() }
        additionalParams["amount"] = getAmountText()
        currentPageData?.paymentSdkData?.businessFeatures?.let {
            // businessFeatures is sent as a JSON array string.
            additionalParams["business_s2s_features"] = JSONArray(it).toString()
        }
        additionalParams["payment_method_type"] = paymentHelper.paymentInstrument?.paymentMethodType ?: ""
        additionalParams["payment_method_id"] = paymentHelper.paymentInstrument?.paymentMethodId ?: ""
        additionalParams["service_type"] = currentPageData?.paymentSdkData?.serviceType ?: "ZM_RECHARGE"
        getSource()?.let { additionalParams["source"] = it }
        paymentHelper.setExtraParams(additionalParams)
        if (isEligibleToAutoDebit) {
            paymentHelper.makePayment()
        } else {
            currentPageData?.paymentSdkData?.cartButtonsData?.cartButtonRightButtonData?.let {
                val goOutAtomicInitConfig = if (AtomicContextHolder.initConfig != null) GoOutAtomicInitHandler.instance else null

                goOutAtomicInitConfig?.let { config ->
                    TrackingProvider.trackEvent(
                        config,
                        it,
                        "tap",
                        mapOf("var3" to paymentHelper.getPaymentTypeForTracking())
                    )
                }
            }
            // When the helper needs confirmation, the flag is set before the countdown, so
            // repeated taps return early until a callback clears it.
            if (paymentHelper.isConfirmationRequired()) {
                if (!isPlaceOrderActionRequestOngoing) {
                    isPlaceOrderActionRequestOngoing = true
                    val confirmationData = currentPageData?.paymentSdkData?.cartButtonsData?.confirmationData
                    // This overwrites the title in the stored response with the paying string.
                    confirmationData?.title?.text = AtomicContextHolder.context.getString(R.string.paying, "")
                    // The countdown lasts confirmationData.time seconds, or 3 when unset: a time
                    // of 5 gives 5000 ms.
                    val duration = (confirmationData?.time ?: 3L) * 1000L
                    val currentPageTitleTextData = ZTextData.create(25, confirmationData?.title)
                    startPlaceOrderProgress.postValue(
                        DineActionProgressData(
                            100,
                            0,
                            duration,
                            currentPageTitleTextData,
                            confirmationData?.button,
                            ColorData("green", "300"),
                            ColorData("teal", "400"),
                            {
                                // Cleared first because the nested onCheckoutClicked would
                                // otherwise stop at its guard. It then pays with auto debit.
                                isPlaceOrderActionRequestOngoing = false
                                onCheckoutClicked(isEligibleToAutoDebit = true)
                            },
                            {
                                // Cancelling the countdown only clears the flag; no payment
                                // starts.
                                isPlaceOrderActionRequestOngoing = false
                            }
                        )
                    )
                }
            } else {
                // The flag is set only when the helper shows progress. Otherwise checkout stays
                // tappable while the payment starts.
                if (paymentHelper.shouldShowPaymentInProgress()) {
                    isPlaceOrderActionRequestOngoing = true
                    clearPaymentInProgressText()
                }
                paymentHelper.makePayment()
            }
        }
    }

    /** The countdown's completion step: clears the in-flight flag, then checks out with auto debit. */
    fun retryCheckoutAfterReset() {
        // Cleared first so the guard in onCheckoutClicked lets the call through.
        isPlaceOrderActionRequestOngoing = false
        onCheckoutClicked(isEligibleToAutoDebit = true)
    }

    override fun onFocusChange(hasFocus: Boolean) {

    }

    override fun onEditTextClicked(query: Boolean?, action: () -> Any) {
        // Hands the caller's action to whoever observes removeInfoContainerLD; setValue makes this
        // main-thread only.
        removeInfoContainerLD.value = action
    }

    override fun onStarted() {
        // Both loaders turn on at the start of an API call action, and onSuccess turns them off.
        showButtonLoaderLD.postValue(true)
        showRefreshProgressContainerLD.postValue(true)
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        showButtonLoaderLD.postValue(false)
        showRefreshProgressContainerLD.postValue(false)
    }

    override fun onFailure(error: ApiCallActionResponse?, request: Request?) {}

    override fun updateButtonState(disable: Boolean) {}

    companion object {
        /**
         * handleActivityResult uses this code to send the payment options result away from the
         * helper.
         */
        const val SELECT_PAYMENTS_PAGE_REQUEST_CODE = 101

        /* What paymentInProgressLD does when a payment is cancelled or fails (see init), in the static form the
         * dispatchers (HeaderActionFunction kind 3, SheetActionHandler kind 4) call: the ongoing-order flag is
         * cleared and the in-progress text goes away. */
        @JvmStatic
        fun resetOngoingAndClearProgressOnCancel(viewModel: ZWalletBaseCartVMImpl, liveData: MediatorLiveData<*>?) {
            viewModel.isPlaceOrderActionRequestOngoing = false
            @Suppress("UNCHECKED_CAST")
            (liveData as MediatorLiveData<Any?>?)?.postValue(null)
        }

        /**
         * Failure reuses the cancel steps unchanged.
         */
        @JvmStatic
        fun resetOngoingAndClearProgressOnFailure(viewModel: ZWalletBaseCartVMImpl, liveData: MediatorLiveData<*>?) =
            resetOngoingAndClearProgressOnCancel(viewModel, liveData)

        /* The steps FormBottomSheetLambda's default arm and CrystalSwitchFunction's default arm return; no line
         * creates either arm for this view model and none shows the step, so both are empty hooks giving Unit. */
        @JvmStatic
        fun createLazyValue(viewModel: ZWalletBaseCartVMImpl): Any = Unit

        @JvmStatic
        fun resetPaymentAndShowInProgress(viewModel: ZWalletBaseCartVMImpl): Any = Unit
    }
}
