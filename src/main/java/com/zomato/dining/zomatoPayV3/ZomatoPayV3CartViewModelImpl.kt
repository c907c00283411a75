/*
 * Runs a pay-bill cart screen: it fetches the cart page through the repository, republishes each
 * response as LiveData for the list, toolbar, ribbon, buttons and toasts, and hands payment to
 * CartPaymentHelper. Refreshes go through dispatchRefresh, which cancels pending and running jobs
 * and shows loaders, then refreshCartCall merges form values, payment-instrument fields and
 * postback params into requestParams and fetches on IO. handleCartResult clears requestParams and
 * republishes. Snippet clicks funnel into performAction, which branches on actionType. Payment
 * state is shared through PaymentSession and isPaymentInProgress, and promo flows replay
 * promoActionData with the chosen code when they return.
 */
package com.zomato.dining.zomatoPayV3

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl
import com.application.zomato.gooutandroid.init.atomic.AtomicTrackingProviderImpl
import com.google.gson.internal.c_2
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.init.ClickActionCallback
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayLoaderType
import com.zomato.android.zcommons.refreshAction.data.ZomatoPayRefreshCartActionData
import com.zomato.android.zcommons.utils.ViewUtilsKt2
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.PaymentDetails
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper.CommonPromoHelper
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.zomatoPayV3.data.ZPayV3AnimationActionData
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartPageResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3HeaderData
import com.zomato.dining.zomatoPayV3.network.CartRepository
import com.zomato.dining.zomatoPayV3.payment.CartPaymentHelper
import com.zomato.lifecycle.LiveDataTransforms
import com.zomato.lifecycle.addSourceObserver
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentifiableData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.ApplyPromoCodeActionData
import com.zomato.ui.lib.data.action.OpenDiningOfferWallActionData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputText4MiddleContainer
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.wallets.ZWallet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope on top of viewModelScope, so every launch in this class is cancelled
 * when the view model is cleared.
 */
class ZomatoPayV3CartViewModelImpl(val repository: CartRepository,
                                   val curator: CartCurator,
                                   val paymentHelper: CartPaymentHelper,
                                   val commonPromoHelper : CommonPromoHelper) : ViewModel(),
                                                                                        ZomatoPayV3CartViewModel,
                                                                                        CoroutineScope {

    /**
     * Holds a promo custom_alert that arrived while the amount input was editable;
     * onDetailPageAnimationCompleted posts it once and then clears it.
     */
    private var pendingDetailAction: ActionItemData? = null
    /**
     * Written from the response's hidePaymentButton flag, by showInputAmountView and by
     * setPaymentButtonEnabled; read back through isDetailPageVisible.
     */
    private var isPaymentButtonHidden = false
    /**
     * Null until the first response is handled; when true, setupPaymentSdk clears the session's
     * payment instrument instead of taking the helper's selection.
     */
    internal var isOfflineMode : Boolean? = null
    /**
     * Lets the location update event fire at most once for the lifetime of this view model, even
     * if later responses ask again.
     */
    private var locationPermissionRequested = false
    /**
     * The last amount text typed by the user; it skips repeated change events and is passed as
     * itemId and to tracking.
     */
    var inputAmountOfUser : String? = null
    /**
     * The action stored when a promo flow starts, replayed with the selected promo code when the
     * flow returns through handleActivityResult or applyPromo.
     */
    private var promoActionData: ActionItemData? = null
    /**
     * The running cart fetch; refreshCartCall and dispatchRefresh cancel it before starting a
     * newer one.
     */
    private var refreshJob: Job? = null
    /**
     * The pending delayed refresh started by dispatchRefresh when shouldDebounce is 1.
     */
    private var debounceJob: Job? = null
    /**
     * Guards against starting payment twice. paymentConfirmed sets it, and payment failure,
     * cancel, SDK error, the payment activity result and the progress cancel action clear it.
     */
    override var isPaymentInProgress = false
    /**
     * Written by updateLoadingState and exposed as orderId.
     */
    private var selectedPromoCode: String? = null

    /**
     * The dispatcher added after viewModelScope's context replaces its main dispatcher, so plain
     * launches run on Default while keeping viewModelScope's job for cancellation.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    override val cartButtonLiveData = LiveDataTransforms.map(paymentHelper.cartButtonDataLD, CartButtonMapper(this))

    private val toolbarLiveData = MutableLiveData<Pair<ZomatoPayV3HeaderData?, Boolean>>()
    val inputAmountLiveData = MutableLiveData<InputTextDataType4>()
    private val topStickySnippetLiveData = MutableLiveData<SnippetResponseData>()
    private val ribbonLiveData = MutableLiveData<ZomatoPayV3CartPageResponse.RibbonData?>()
    private val bottomButtonLiveData = MutableLiveData<ButtonData?>()
    /**
     * Keys of rows that should shimmer during a refresh; exposed as selectedPromoIdsLD.
     */
    private val loaderIndexesEvent = SingleLiveEvent<Set<String>?>()
    private val locationUpdateEvent = SingleLiveEvent<Void?>()
    private val refreshPagesEvent = SingleLiveEvent<Boolean>()
    private val promoAppliedLiveData = MutableLiveData<ActionItemData?>()
    private val promoInitEvent = SingleLiveEvent<GenericPromoInitModel>()
    val overlayEvent = SingleLiveEvent<NitroOverlayData?>()
    override val refreshLoadingEvent = SingleLiveEvent<Boolean>()
    /**
     * Request body for the next refresh. It is written from the UI thread in refreshCart and from
     * the IO coroutine in refreshCartCall, hence every access locks on it. It is cleared on each
     * handled response.
     */
    val requestParams = HashMap<String, String>()
    // Form values collected by piggy-back refresh requests, sent along with the order
    private val promoParams = HashMap<String, String>()
    /**
     * Makes the amount-typing tracking event fire only on the first form change.
     */
    private var isFirstInput = true
    /**
     * Written by onPaymentLoadingChanged and returned by isCartEmpty.
     */
    private var isScreenActive = true
    private val successActionLiveData = MutableLiveData<ActionItemData?>()
    private val stickyTooltipLiveData = MutableLiveData<SnippetResponseData?>()
    /**
     * Resets isRefreshing when a fetch launched with this handler throws, so isPaymentProcessing
     * does not stay true.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        isRefreshing.set(false)
    }
    private val toastLiveEvent = SingleLiveEvent<String>()
    private val inputLoadingEvent = SingleLiveEvent<Boolean>()
    private val paymentLoadingEvent = SingleLiveEvent<Boolean>()
    private val paymentSdkIntentLiveEvent = paymentHelper.paymentSdkIntentLD
    private val paymentFailureLiveEvent = paymentHelper.paymentFailureLD
    /**
     * Posted with 1 when a confirmation countdown or processing title starts; exposed as
     * errorCodeLD.
     */
    private val progressVisibilityEvent = SingleLiveEvent<Int>()
    /**
     * The curated list plus a flag; handleCartResult always posts true as the flag.
     */
    val rvItemsLiveData = MutableLiveData<Pair<List<UniversalRvData>, Boolean>>()
    private val startPlaceOrderProgressEvent = SingleLiveEvent<DineActionProgressData?>()
    private val actionLiveEvent = SingleLiveEvent<ActionItemData?>()
    private val paymentActionEvent = paymentHelper.paymentActionLD
    override val openCardNoCvvFlow: LiveData<NoCvvDetailsData> = paymentHelper.openCardNoCvvFlow
    override val closeCardNoCvvFlow: SingleLiveEvent<Void?> = paymentHelper.closeCardNoCvvFlow
    /**
     * True from dispatchRefresh until the fetch returns or fails. It is read by
     * isPaymentProcessing and by the input-view actions, which replay the input's click action
     * only mid-refresh.
     */
    private val isRefreshing = AtomicBoolean(false)
    /**
     * Set by promo selection or a returning offer wall, sent as payment_source on refresh, and
     * reset to empty on every response.
     */
    private var paymentSource = ""
    private var paymentSubSource = ""

    /**
     * Clears the status title on each payment outcome. Failure, cancel and SDK error also clear
     * isPaymentInProgress so payment can be tried again, while success and status only clear the
     * title. A payment method change triggers a refresh, and a payment update both clears the
     * title and refreshes.
     */
    private val titleLiveData: MediatorLiveData<ZTextData> = MediatorLiveData<ZTextData>().apply {
        addSourceObserver(paymentFailureLiveEvent) {
            isPaymentInProgress = false
            value = null
        }
        addSourceObserver(paymentHelper.paymentCancelledLD) {
            isPaymentInProgress = false
            value = null
        }
        addSourceObserver(paymentHelper.paymentSdkErrorLD) {
            isPaymentInProgress = false
            value = null
        }
        addSourceObserver(paymentHelper.paymentSuccessfulLD) {
            value = null
        }
        addSourceObserver(paymentHelper.paymentStatusLD) {
            value = null
        }
        addSourceObserver(paymentHelper.paymentMethodChangeLD) {
            dispatchRefresh(null)
        }
        addSourceObserver(paymentHelper.paymentUpdateLD) {
            value = null
            dispatchRefresh(null)
        }
    }

    /**
     * Registers this view model with the payment helper as soon as it is built, before any
     * response is handled.
     */
    init {
        paymentHelper.attach(this)
    }

    /**
     * Applies a fetched response. requestParams is cleared first so form values already consumed
     * are not sent again with the next refresh. The list and input are posted, then one-off
     * actions, location, toolbar, sticky views, ribbon, button and toast. Payment SDK setup comes
     * last. If that setup throws, everything posted before it stays visible and shouldProceedToPay
     * is never acted on.
     */
    internal suspend fun handleCartResult(response: ZomatoPayV3CartPageResponse) {
        synchronized(requestParams) { requestParams.clear() }
        paymentSubSource = ""
        paymentSource = ""
        isOfflineMode = response.isOfflineMode
        isPaymentButtonHidden = response.extraData?.hidePaymentButton ?: false
        // The curator builds the list on Default; postValue hands both results to the main thread.
        withContext(Dispatchers.Default) {
            inputAmountLiveData.postValue(response.inputAmountData)
            rvItemsLiveData.postValue(Pair(curator.getRvItems(response), true))
        }

        response.promoAppliedSuccessAction?.let { promoAppliedLiveData.postValue(it) }
        // The blocker runs through performAction only when its data is an ActionItemData; anything
        // else is ignored.
        response.blockerItemData?.blockerData?.let {
            (it as? ActionItemData)?.let { blockerAction -> performAction(blockerAction) }
        }
        response.successActionData?.let {
            successActionLiveData.postValue(it)
        }
        // Location is refreshed only when the response asks with updateLocation 1, permission is
        // granted, GPS is on, and this view model has not asked before.
        if (response.extraData?.updateLocation == 1 && ZomatoLocationManager.hasLocationPermission() && ZomatoLocationManager.isGpsEnabled() &&
            !locationPermissionRequested
        ) {
            locationPermissionRequested = true
            locationUpdateEvent.postValue(null)
        }
        // Keeps the toolbar's current loading flag, or false if none was set, while swapping in
        // the new header.
        toolbarLiveData.postValue(Pair(response.toolbarData, toolbarLiveData.value?.second ?: false))
        topStickySnippetLiveData.postValue(response.topStickySnippetData)
        stickyTooltipLiveData.postValue(response.stickyTooltipContainerData)
        ribbonLiveData.postValue(response.ribbon)
        bottomButtonLiveData.postValue(response.button)
        val toastText = response.extraData?.toast?.text
        // Null, empty or whitespace-only toast text posts nothing.
        if (!toastText.isNullOrBlank()) {
            toastLiveEvent.postValue(toastText)
        }

        val paymentSdkData = response.paymentSdkData
        // May throw when the payment helper's setup fails; the caller's exception handler then
        // ends the loading state.
        setupPaymentSdk(paymentSdkData)

        // The server can make the cart go straight into the confirmation or payment path after a
        // refresh.
        if (response.shouldProceedToPay == true) {
            paymentConfirmed()
        }
        val cartItemsResponse = curator.findOrderItemsCard(response.items)
        cartItemsResponse?.clickAction
    }

    override val refreshPagesLD: SingleLiveEvent<Boolean>
        get() = refreshPagesEvent

    override val isPaymentProcessing: Boolean
        get() = isRefreshing.get()

    /**
     * Reads the repository's cached response directly, not the value last posted to
     * ribbonLiveData.
     */
    override val ribbonData: ZomatoPayV3CartPageResponse.RibbonData? get() {
        return repository.getCartResponse()?.ribbon
    }

    /** Set to keep the ribbon hidden; false shows every ribbon the response brings. */
    var hideRibbon: Boolean = false

    override fun shouldHideRibbon(): Boolean = hideRibbon

    /**
     * Fetches with the given map alone (empty if null), leaving requestParams untouched. The new
     * job replaces refreshJob without cancelling the old one, and a response without data is
     * ignored.
     */
    override fun updateAdditionalParams(m: HashMap<String, String>?) {
        refreshJob = launch(Dispatchers.IO + exceptionHandler) {
            val resource = repository.fetchCart(m.orEmpty())
            resource.data?.let { handleCartResult(it) }
        }
    }

    /** Loads the cart page with [bodyMap] through loadCartBlock; its retry overlay calls this again with no body. */
    fun loadCart(bodyMap: java.util.HashMap<String, String>?) {
        launch(Dispatchers.IO + exceptionHandler) { loadCartBlock(bodyMap) }
    }

    /**
     * Stores the form value under formKey, falling back to s and then to empty text. For example,
     * formKey note with a null formValue and s equal to abc stores note=abc. A piggy-back request
     * also copies the pair into promoParams and stops without refreshing, so the value travels
     * only with updateOrderParams.
     */
    override fun refreshCart(data: ZomatoPayRefreshCartActionData?, s : String?) {
        val formKey = data?.formKey
        val formValue = data?.formValue ?: s
        if (!formKey.isNullOrBlank()) {
            synchronized(requestParams) { requestParams[formKey] = formValue.orEmpty() }
        }
        if (data?.piggyBackRequest == 1) {
            val piggyBackFormKey = data.formKey
            val piggyBackFormValue = data.formValue ?: s
            if (!piggyBackFormKey.isNullOrBlank()) {
                promoParams[piggyBackFormKey] = piggyBackFormValue.orEmpty()
            }
            return
        }
        dispatchRefresh(data)
    }

    /**
     * The map becomes the action's reqMap, which refreshCartCall merges into requestParams before
     * fetching.
     */
    override fun setPaymentParams(m :  HashMap<String , String>?){
        dispatchRefresh(ZomatoPayRefreshCartActionData(reqMap = m))
    }

    override val bottomButtonData: ButtonData?
        get() = repository.getCartResponse()?.button

    /**
     * Only an explicit true counts; a missing response or input gives false.
     */
    override val isPlaceOrderEnabled: Boolean
        get() = repository.getCartResponse()?.inputAmountData?.isEditable == true

    override val selectedPromoIdsLD: SingleLiveEvent<Set<String>?>
        get() = loaderIndexesEvent

    /**
     * Only records a tracking event with the typed amount and an empty final amount; nothing is
     * fetched.
     */
    override fun refreshPaymentSdk() {
        val trackingDataList = repository.getCartResponse()?.trackingDataList
        ZomatoPayTrackingHelper.trackPaymentSdkRefresh(
            inputAmount = inputAmountOfUser.orEmpty(),
            finalAmount = "",
            sdkVersion = sdkVersion,
            trackingDataList = trackingDataList
        )
    }

    /**
     * Keeps the key only while it is added; removing any key clears it.
     */
    override fun updateLoadingState(loaderKey: String?, isAdded: Boolean) {
        selectedPromoCode = if (isAdded) loaderKey else null
    }

    override val couponLD: MutableLiveData<ActionItemData?>
        get() = promoAppliedLiveData

    override val isCartEmpty: Boolean
        get() = isScreenActive

    override val couponLoadingLD: SingleLiveEvent<Boolean>
        get() = inputLoadingEvent

    override val refreshLD: MutableLiveData<InputTextDataType4>
        get() = inputAmountLiveData

    /**
     * The session instrument and payment sources are updated before the stored promo action is
     * replayed, so the refresh it triggers carries the new instrument. A null selection replays
     * with a null code and posts null.
     */
    override fun applyPromo(selectedPromo: CommonSelectedPromoModel?) {
        selectedPromo?.paymentInstrument?.let {
            PaymentSession.getInstance()?.paymentInstrument = it
        }
        selectedPromo?.paymentMethodChangeSource?.let {
            paymentSource = it
        }
        selectedPromo?.paymentMethodChangeSubSource?.let {
            paymentSubSource = it
        }
        performAction(promoActionData, itemId = selectedPromo?.promoCode)
        promoStateLiveData.postValue(selectedPromo)
    }

    override val statusLD: MediatorLiveData<ZTextData>
        get() = titleLiveData

    override val placeOrderLD: SingleLiveEvent<Boolean>
        get() = paymentLoadingEvent

    /**
     * Opening the payment change flow is skipped while a payment is running.
     */
    override fun resetCart() {
        if (!isPaymentInProgress) {
            paymentHelper.onChangePaymentClicked()
        }
    }

    /**
     * An unchanged text returns early, so typing 250 and then reporting 250 again fires nothing.
     * For the type-4 container, the amount is stored even when it has no click action. The first
     * call of any form type fires the typing-started event once.
     */
    override fun onFormFieldChanged(formData: FormFieldData?) {
        when (formData) {
            is ZInputTextDataType3 -> {
                if (inputAmountOfUser == formData.text) {
                    return
                }
                inputAmountOfUser = formData.text
                performAction(formData.clickAction, itemId = formData.text)
            }
            is InputText4MiddleContainer ->  {
                if (inputAmountOfUser == formData.inputData?.text) {
                    return
                }
                inputAmountOfUser = formData.inputData?.text
                formData.inputData?.clickAction?.let {
                    performAction(it, itemId = formData.inputData?.text)
                }
            }
        }

        if (isFirstInput) {
            isFirstInput = false
            val data = repository.getCartResponse()
            ZomatoPayTrackingHelper.trackAmountTypingStarted(
                inputAmount = inputAmountOfUser ?: "",
                finalAmount = "",
                sdkVersion = sdkVersion,
                cartResponse = data
            )
        }
    }

    override val errorCodeLD: SingleLiveEvent<Int>
        get() = progressVisibilityEvent

    /**
     * Mutates the cached response's isEditable in place, which changes isPlaceOrderEnabled and
     * onBackPressed. The action's postback query string is parsed into a map and stored in the
     * repository.
     */
    fun showInputAmountView(data: ZPayV3AnimationActionData?, showView: Boolean) {
        isPaymentButtonHidden = showView
        repository.getCartResponse()?.inputAmountData?.isEditable = showView
        val map = NetworkUtils.getQueryMap(data?.postBackParams)
        repository.updatePostBackParams(map)
        inputLoadingEvent.postValue(showView)
    }

    /**
     * Routes every click action by actionType. Unknown types and a null action fall through to
     * actionLiveEvent for the page to handle.
     */
    override fun performAction(
        clickAction: ActionItemData?,
        data: ActionItemData?,
        itemId: String?
    ) {
        when (clickAction?.actionType) {
            "refresh_pages" -> {
                refreshPagesEvent.postValue(true)
                val communicator: ZCommonsCommunicatorImpl = c_2.a
                    ?: throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
                communicator.handleRefreshAction(clickAction, null, "DiningSdk")
            }
            "open_dining_offer_wall" -> {
                // Stored so the code returned from the offer wall can be applied with this action;
                // the posted init model lets the page open the wall.
                promoActionData = data
                val postBody = (clickAction?.actionData as? OpenDiningOfferWallActionData)?.postBody
                val initModel = buildPromoInitModel(postBody)
                promoInitEvent.postValue(initModel)
            }
            "payment_confirmed" -> paymentConfirmed()
            "show_zpay_full_page_view" -> {
                // Hides the input view, then, only while a refresh is running, replays the input's
                // own click action with the current amount.
                showInputAmountView(clickAction?.actionData as? ZPayV3AnimationActionData, false)
                val clickActionInput = repository.getCartResponse()?.inputAmountData?.middleContainer?.inputData?.takeIf { isRefreshing.get() && it.clickAction != null }
                if (clickActionInput != null)
                    performAction(clickActionInput.clickAction, itemId = inputAmountOfUser)
            }
            "open_zfe_business_details" -> {
                paymentHelper.openBusinessDetails(clickAction?.actionData as? GenericFormBottomSheetData)
            }
            "custom_alert" -> {
                val alertData = clickAction?.actionData as? AlertData
                // Promo alerts wait in pendingDetailAction while the amount input is editable; all
                // other alerts post immediately.
                if (alertData?.type == "promo") {
                    if (isPlaceOrderEnabled) {
                        pendingDetailAction = clickAction
                    } else {
                        actionLiveEvent.postValue(clickAction)
                    }
                } else {
                    actionLiveEvent.postValue(clickAction)
                }
            }
            "gdp_refresh_cart" -> {
                // itemId becomes the fallback form value when the refresh action carries none.
                refreshCart(clickAction?.actionData as? ZomatoPayRefreshCartActionData, itemId)
            }
            "show_zpay_input_amount_view" -> {
                // Same as the full-page branch but shows the input view.
                showInputAmountView(clickAction?.actionData as? ZPayV3AnimationActionData, true)
                val clickActionInput = repository.getCartResponse()?.inputAmountData?.middleContainer?.inputData?.takeIf { isRefreshing.get() && it.clickAction != null }
                if (clickActionInput != null)
                    performAction(clickActionInput.clickAction, itemId = inputAmountOfUser)
            }
            "apply_promo_code" -> {
                // Unlike handleDialogAction, this applies the voucher without needing a context.
                promoActionData = data
                val initModel = buildPromoInitModel(null)
                commonPromoHelper.promoInitModel = initModel
                commonPromoHelper.applyPromoCode((clickAction?.actionData as? ApplyPromoCodeActionData)?.voucherCode)
            }
            "action_list" -> {
                (clickAction?.actionData as? List<*>)?.forEach {
                    (it as? ActionItemData)?.let { action -> performAction(action) }
                }
            }
            else -> actionLiveEvent.postValue(clickAction)
        }
    }

    /**
     * Payment details come from the helper's selected instrument, while the gateway data and
     * instrument come from PaymentSession. These can differ, since offline mode clears only the
     * session's instrument.
     */
    fun buildPromoInitModel (postBackBody : String?): GenericPromoInitModel {
        val paymentDetails = PaymentDetails(
            paymentHelper.getSelectedPaymentInstrument()?.paymentMethodType,
            paymentHelper.getSelectedPaymentInstrument()?.paymentMethodTypeForPromo
        )
        val paymentGatewayData = PaymentSession.getInstance()?.paymentSdkData
        val paymentInstrument = PaymentSession.getInstance()?.paymentInstrument
        return GenericPromoInitModel("DINING", postBackBody, paymentDetails, paymentInstrument = paymentInstrument, paymentGatewayData = paymentGatewayData)
    }

    /**
     * The type argument is stored as the promo action to replay. Applying a voucher needs a
     * non-null context; any other action goes to the promo helper's general click handling.
     */
    override fun handleDialogAction(
        fragment: Context?,
        clickAction: ActionItemData?,
        type: ActionItemData?
    ) {
        promoActionData = type
        val initModel = buildPromoInitModel(null)
        commonPromoHelper.promoInitModel = initModel
        if (clickAction?.actionType == "apply_promo_code") {
            val voucherCode = (clickAction?.actionData as? ApplyPromoCodeActionData)?.voucherCode
            if (fragment != null) {
                commonPromoHelper.applyPromoCode(voucherCode)
            }
        } else {
            commonPromoHelper.handleClickAction(fragment, clickAction, true, false, "")
        }
    }

    /**
     * With confirmation, a countdown starts once per payment, and its complete action pays while
     * its cancel action clears the flag. A confirmation time of 5 gives a 5000 ms countdown, and a
     * missing one defaults to 3 seconds, or 3000 ms. Without confirmation, makePayment runs right
     * away without checking isPaymentInProgress, which is only set when the processing title is
     * shown.
     */
    private fun paymentConfirmed() {
        if (paymentHelper.shouldShowPaymentConfirmation()) {
            if (!isPaymentInProgress) {
                isPaymentInProgress = true
                progressVisibilityEvent.postValue(1)
                val cartButtonData = repository.getCartResponse()?.paymentSdkData?.cartButtonsData
                val confirmationData = cartButtonData?.confirmationData
                val seconds = confirmationData?.time ?: 3L
                val duration = seconds * 1000L
                val primaryText = ZTextData.create(25, confirmationData?.title)
                val secondaryButton = confirmationData?.button
                val trackGradient = ColorData("green", "300")
                val fillGradient = ColorData("teal", "400")
                startPlaceOrderProgressEvent.postValue(DineActionProgressData(
                    100,
                    0,
                    duration,
                    primaryText,
                    secondaryButton,
                    trackGradient,
                    fillGradient,
                    completeAction = { paymentHelper.makePayment() },
                    cancelAction = { isPaymentInProgress = false }
                ))
            }
        } else {
            if (paymentHelper.shouldShowProcessingState()) {
                isPaymentInProgress = true
                showProcessingTitle(repository.getCartResponse()?.extraData?.processingPaymentTitle)
            }
            paymentHelper.makePayment()
        }
    }

    override val orderId: String?
        get() = selectedPromoCode

    /**
     * Cancels the pending debounce and the running fetch so that only the newest request applies.
     * Loaders show only for a non-null action once a list has been published. The full_page type
     * posts the page loader, and shimmer posts row keys only when the list and the keys are
     * non-empty. Every call marks refreshing and notifies the helper before fetching.
     */
    fun dispatchRefresh(data: ZomatoPayRefreshCartActionData?) {
        debounceJob?.cancel()
        if (refreshJob?.isActive == true) {
            refreshJob?.cancel()
        }
        if (data != null && rvItemsLiveData.value != null) {
            when (data.loaderType) {
                ZomatoPayLoaderType.full_page -> {
                    refreshLoadingEvent.postValue(true)
                }
                ZomatoPayLoaderType.shimmer_right_container -> {
                    if (!HelperUtils.isNullOrEmpty(rvItemsLiveData.value?.first)) {
                        val loaderIndexes = data.loaderIndexes
                        if (!loaderIndexes.isNullOrEmpty()) {
                            loaderIndexesEvent.postValue(loaderIndexes)
                        }
                    }
                }
                else -> {}
            }
        }
        isRefreshing.set(true)
        paymentHelper.onCartRefreshStarted()
        // With shouldDebounce == 1 the request waits 500 ms. A newer dispatchRefresh cancels
        // this pending debounce job before it calls refreshCartCall.
        if (data?.shouldDebounce == 1) {
            debounceJob = launch(exceptionHandler) {
                delay(500)
                refreshCartCall(data)
            }
        } else {
            refreshCartCall(data)
        }
    }

    /**
     * Posts only when the loading flag changes or nothing is set. It compares against the last set
     * value, which can lag values posted but not yet delivered.
     */
    override fun setLoading(isLoading: Boolean) {
        val value = toolbarLiveData.value
        if (value == null || isLoading != value.second) {
            toolbarLiveData.postValue(Pair(repository.getCartResponse()?.toolbarData, isLoading))
        }
    }

    /**
     * Merges under the lock: the action's reqMap, then payment fields that are rewritten on every
     * call, with empty text when no instrument is set. Card digits, wallet type and subtype are
     * written only when present, so older values remain until the next response clears the map.
     */
    fun refreshCartCall(data: ZomatoPayRefreshCartActionData?) {
        if (refreshJob?.isActive == true) {
            refreshJob?.cancel()
        }
        synchronized(requestParams) {
            val reqMap = data?.reqMap
            if (!reqMap.isNullOrEmpty()) {
                requestParams.putAll(reqMap)
            }
            requestParams["payment_method_type"] = PaymentSession.getInstance()?.paymentInstrument?.paymentMethodType ?: ""
            requestParams["payment_method_id"] = PaymentSession.getInstance()?.paymentInstrument?.paymentMethodId ?: ""
            requestParams["payment_sdk_version_number"] = sdkVersion
            (PaymentSession.getInstance()?.paymentInstrument?.defaultObject as? ZCard)?.firstSixDigits?.let { requestParams["card_first_six_digits"] = it }
            (PaymentSession.getInstance()?.paymentInstrument?.defaultObject as? ZWallet)?.type?.let { requestParams["wallet_type"] = it }
            PaymentSession.getInstance()?.paymentSdkData?.paymentMethodSubtype?.let {
                requestParams["payment_method_subtype"] = it
            }
            requestParams["payment_source"] = paymentSource
            requestParams["payment_subsource"] = paymentSubSource
            requestParams["payment_method_name"] = PaymentSession.getInstance()?.paymentInstrument?.paymentMethodName ?: ""
        }
        // An exception from the fetch or from handleCartResult ends the payment loading state.
        val refreshExceptionHandler = CoroutineExceptionHandler { _, _ ->
            paymentLoadingEvent.postValue(false)
        }
        refreshJob = launch(Dispatchers.IO + refreshExceptionHandler) {
            val bottomActionData = inputAmountLiveData.value?.bottomContainer?.bottomClickAction?.actionData as? ZPayV3AnimationActionData
            val postBackMap = NetworkUtils.getQueryMap(bottomActionData?.postBackParams)
            // The input's bottom postback params are added, then the map is copied so later writes
            // cannot change the request in flight.
            val params = synchronized(requestParams) {
                requestParams.putAll(postBackMap)
                HashMap(requestParams)
            }
            paymentLoadingEvent.postValue(true)
            val response = repository.fetchCart(params)
            // Cleared once the fetch returns, whatever its status.
            isRefreshing.set(false)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    response.data?.let {
                        handleCartResult(it)
                        paymentLoadingEvent.postValue(false)
                    }
                }
                Resource.Status.ERROR -> {
                    // The retry overlay starts a plain refresh with no loaders.
                    overlayEvent.postValue(ViewUtilsKt2.createRetryOverlay { dispatchRefresh(null) })
                    refreshLoadingEvent.postValue(false)
                    paymentLoadingEvent.postValue(false)
                }
                Resource.Status.LOADING -> {}
            }
        }
    }

    override val promoInitLD: SingleLiveEvent<GenericPromoInitModel>
        get() = promoInitEvent

    /**
     * Returns early without auth tokens or a payload. The payload is stored in the session before
     * the helper's setup, and the instrument is set from the mode. The exception is thrown only
     * after all of that, so the session keeps the new payload even when setup fails.
     */
    private suspend fun setupPaymentSdk(payload: GenericPaymentSdkData?) {
        val communicator: ZCommonsCommunicatorImpl = c_2.a
            ?: throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
        if (!communicator.hasAuthTokens() || payload == null) return
        PaymentSession.getInstance()?.paymentSdkData = payload
        val paymentProceed = paymentHelper.setupPaymentSdk(payload)
        if (isOfflineMode == true) {
            PaymentSession.getInstance()?.paymentInstrument = null
        } else {
            PaymentSession.getInstance()?.paymentInstrument = paymentHelper.getSelectedPaymentInstrument()
        }

        if (!paymentProceed) throw Exception("Payment sdk setup failed")
    }

    /**
     * Sets the status title that titleLiveData's payment events later clear.
     */
    fun showProcessingTitle(text: TextData?) {
        titleLiveData.postValue(ZTextData.create(25, text))
        progressVisibilityEvent.postValue(1)
    }

    /**
     * The final amount is the payment SDK amount of the cached response, or empty text when there
     * is none.
     */
    private fun trackPaymentAttempt() {
        val trackingDataList = repository.getCartResponse()?.trackingDataList
        val paymentMethodType = paymentHelper.getSelectedPaymentInstrument()?.paymentMethodType ?: ""
        val totalPayment = repository.getCartResponse()?.paymentSdkData?.amount ?: ""
        ZomatoPayTrackingHelper.trackPaymentAttempt(
            paymentCategory = paymentMethodType,
            tipAmount = "",
            inputAmount = inputAmountOfUser ?: "",
            finalAmount = totalPayment,
            sdkVersion = sdkVersion,
            trackingDataList = trackingDataList
        )
    }

    override val stickyTooltipLD: MutableLiveData<SnippetResponseData?>
        get() = stickyTooltipLiveData

    override val bottomButtonLD: LiveData<ButtonData?>
        get() = bottomButtonLiveData

    override val overlayLD: SingleLiveEvent<NitroOverlayData?>
        get() = overlayEvent

    override val paymentFailureLD
        get() = paymentFailureLiveEvent

    override val paymentSdkIntentLD
        get() = paymentSdkIntentLiveEvent

    override val rvItemsLD: LiveData<Pair<List<UniversalRvData>, Boolean>>
        get() = rvItemsLiveData

    override val showToastLD: SingleLiveEvent<String>
        get() = toastLiveEvent

    override val startPlaceOrderProgress: SingleLiveEvent<DineActionProgressData?>
        get() = startPlaceOrderProgressEvent

    override val actionLD
        get() = paymentActionEvent

    /**
     * Handles the results this page starts. Every request code, known or not, is then forwarded to
     * the payment helper.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Returning from the payment flow
            904 -> {
                isPaymentInProgress = false
                trackPaymentAttempt()
            }
            // Returning from the promo offer wall
            2929 -> {
                val extras = data?.extras
                // Runs only when a promo code came back; the instrument and sources are replaced
                // only when a payment_method extra is present.
                extras?.getString("promocode")?.let { promoCode ->
                    if (extras.containsKey("payment_method")) {
                        (extras.getSerializable("payment_method") as? PaymentInstrument)?.let {
                            PaymentSession.getInstance()?.paymentInstrument = it
                        }
                        extras.getString("payment_change_source")?.let {
                            paymentSource = it
                        }
                        extras.getString("payment_change_sub_source")?.let {
                            paymentSubSource = it
                        }
                    }
                    performAction(promoActionData, itemId = promoCode)
                }
            }
            // Returning with a selected promo model
            3939 -> {
                val selectedPromo = data?.getSerializableExtra("selected_promo_init_model") as? CommonSelectedPromoModel
                // Null or empty codes are ignored.
                if (!selectedPromo?.promoCode.isNullOrEmpty()) {
                    applyPromo(selectedPromo)
                }
            }
        }
        paymentHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override val dismissLD: SingleLiveEvent<Void?>
        get() = locationUpdateEvent

    override fun onPaymentLoadingChanged(isLoad: Boolean) {
        // Becomes the value isCartEmpty returns.
        isScreenActive = isLoad
    }

    /**
     * Back is consumed only when the input is not editable, its bottom button has an action, and
     * payment loading was last posted as false. An unposted null does not count. Tracking runs
     * only when an atomic communicator is set.
     */
    override fun onBackPressed(): Boolean {
        val inputAmountData = repository.getCartResponse()?.inputAmountData
        if (inputAmountData?.isEditable == false) {
            val clickAction = inputAmountData.bottomContainer?.button?.clickAction
            if (clickAction != null && paymentLoadingEvent.value == false) {
                val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicTrackingProviderImpl else null
                trackingProvider?.trackButtonClick(inputAmountData.bottomContainer?.button)
                performAction(inputAmountData.bottomContainer?.button?.clickAction)
                return true
            }
        }
        return false
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // Routes through showInputAmountView with no postback data, so the repository receives the
        // map parsed from null params.
        showInputAmountView(null, isRefreshing)
    }

    override val successActionLD: MutableLiveData<ActionItemData?>
        get() = successActionLiveData

    /**
     * Ignored while a payment runs. The params merge in order postback, current_config, extra,
     * promoParams, then m, and later keys win: promoParams x=1 with m x=2 sends x=2. In
     * confirmation or processing mode, a server-provided confirm action replaces paymentConfirmed
     * and is tracked as an impression.
     */
    override fun updateOrderParams(m:  HashMap<String , String>?) {
        if (isPaymentInProgress) {
            return
        }
        val params = HashMap<String, String>()
        repository.getPostBackParams()?.let {
            params["postback_params"] = it
        }
        repository.getCurrentConfig()?.let {
            params["current_config"] = it
        }
        repository.getExtraParams()?.let {
            params.putAll(it)
        }
        params.putAll(promoParams)
        if (!m.isNullOrEmpty()) {
            params.putAll(m)
        }
        paymentHelper.setOrderParams(params)
        if (paymentHelper.shouldShowPaymentConfirmation() || paymentHelper.shouldShowProcessingState()) {
            progressVisibilityEvent.postValue(1)
            val button = repository.getCartResponse()?.paymentSdkData?.cartButtonsData?.cartButtonRightButtonData
            val paymentMethodType = paymentHelper.getSelectedPaymentInstrument()?.paymentMethodType ?: ""
            val totalPayment = repository.getCartResponse()?.paymentSdkData?.amount ?: ""
            ZomatoPayTrackingHelper.trackPayButtonTap(
                paymentCategory = paymentMethodType,
                inputAmount = inputAmountOfUser ?: "",
                finalAmount = totalPayment,
                sdkVersion = sdkVersion,
                trigger = "tap",
                rightButtonData = button
            )
            val actionData = repository.getCartResponse()?.extraData?.paymentConfirmActionItemData
            if (actionData != null) {
                performAction(actionData)
                repository.getCartResponse()?.let {
                    val trackingProvider = if (AtomicContextHolder.communicator != null) AtomicTrackingProviderImpl else null
                    trackingProvider?.trackEvent(it, "impression")
                }
                return
            }
        }
        paymentConfirmed()
    }

    override val isDetailPageVisible: Boolean
        get() = isPaymentButtonHidden

    /**
     * Posts the deferred promo alert once; later calls do nothing until another is stored.
     */
    override fun onDetailPageAnimationCompleted() {
        pendingDetailAction?.let {
            actionLiveEvent.postValue(it)
            pendingDetailAction = null
        }
    }

    override val ribbonLD: MutableLiveData<ZomatoPayV3CartPageResponse.RibbonData?>
        get() = ribbonLiveData

    // Carries the cart header's collapsed state; nothing posts it yet (ObserverDispatcher kind 9 reads it).
    private val collapsedStateLiveData = MutableLiveData<Boolean>()

    override fun getCollapsedStateLD(): LiveData<Boolean> = collapsedStateLiveData

    override val secondaryActionLD: SingleLiveEvent<ActionItemData?>
        get() = actionLiveEvent

    /**
     * Shows the processing title and tracks the attempt before the helper retries, without
     * checking isPaymentInProgress.
     */
    override fun retryPayment() {
        val processingPaymentText = repository.getCartResponse()?.extraData?.processingPaymentTitle
        showProcessingTitle(processingPaymentText)
        trackPaymentAttempt()
        paymentHelper.retryPayment()
    }

    override val topStickySnippetLD: MutableLiveData<SnippetResponseData>
        get() = topStickySnippetLiveData

    override val toolbarLD: MutableLiveData<Pair<ZomatoPayV3HeaderData?, Boolean>>
        get() = toolbarLiveData

    /**
     * Only records a tracking event; no payment state is changed here.
     */
    override fun resetPaymentState() {
        val trackingDataList = repository.getCartResponse()?.trackingDataList
        ZomatoPayTrackingHelper.trackPaymentStateReset(
            inputAmount = inputAmountOfUser.orEmpty(),
            finalAmount = "",
            sdkVersion = sdkVersion,
            trackingDataList = trackingDataList
        )
    }

    override val paymentCancelledLD: SingleLiveEvent<Boolean>
        get() = throw NullPointerException()
    override val paymentMethodChangeLD: SingleLiveEvent<PaymentInstrument>
        get() = throw NullPointerException()
    override val paymentSdkErrorLD: SingleLiveEvent<String?>
        get() = throw NullPointerException()
    override val paymentSuccessfulLD: SingleLiveEvent<PaymentSuccessData?>
        get() = throw NullPointerException()

    /** The header's title text of the last cart response (the toolbar's title). */
    override val amountLD = MediatorLiveData<String?>().apply {
        addSource(toolbarLiveData) { value = it.first?.titleData?.text }
    }

    /** The header's subtitle text of the last cart response. */
    override val subtitleLD = MediatorLiveData<String?>().apply {
        addSource(toolbarLiveData) { value = it.first?.subtitleData?.text }
    }

    /**
     * Mirrors every payment loading value.
     */
    override val tipLD = MediatorLiveData<Boolean>().apply {
        addSource(paymentLoadingEvent) { value = it }
    }

    /** The amount to pay of the last cart response (the payment SDK's amount). */
    override val finalAmountLD = MediatorLiveData<String?>().apply {
        // Recomputed from the cached response each time a list is posted, so it updates once per
        // handled response.
        addSource(rvItemsLiveData) { value = repository.getCartResponse()?.paymentSdkData?.amount }
    }

    /** The total the cart button shows: the amount to pay. */
    override val totalLD: MutableLiveData<String?>
        get() = finalAmountLD

    /** The last cart response. */
    override val cartStateLD = MediatorLiveData<Any?>().apply {
        // Re-reads the repository's cached response whenever a new list is posted.
        addSource(rvItemsLiveData) { value = repository.getCartResponse() }
    }

    /** The status of each payment status poll. */
    override val paymentStatusLD = MediatorLiveData<String?>().apply {
        addSource(paymentHelper.paymentStatusLD) { value = it?.status }
    }

    /** The payment succeeded: the page shows its pay-bill view. */
    override val showPaymentSuccessLD = SingleLiveEvent<Boolean?>()

    /** The payment succeeded: the page plays its confetti. */
    override val paymentSuccessLD = SingleLiveEvent<Boolean?>()

    /**
     * Declared above the init block that registers it because Kotlin runs initializers in source
     * order; below it, registration would see an uninitialized property.
     */
    private val paymentSuccessObserver = Observer<PaymentSuccessData?> {
        showPaymentSuccessLD.value = true
        paymentSuccessLD.value = true
    }

    init {
        // observeForever ignores lifecycles, so onCleared must remove this observer or the helper
        // keeps this view model alive.
        paymentHelper.paymentSuccessfulLD.observeForever(paymentSuccessObserver)
    }

    override fun onCleared() {
        paymentHelper.paymentSuccessfulLD.removeObserver(paymentSuccessObserver)
        super.onCleared()
    }

    /** Shows (true) or hides the pay button; the page reads it as [isDetailPageVisible]. */
    override fun setPaymentButtonEnabled(isEnabled: Boolean) {
        isPaymentButtonHidden = !isEnabled
    }

    /**
     * The id of the first tips snippet in the current list; null when there is no list, no tips
     * snippet, or it carries no identification.
     */
    override val itineraryEditTipId: String?
        get() = (rvItemsLiveData.value?.first?.firstOrNull { it is TipsSnippetDataType3 } as? IdentifiableData)?.identificationData?.id

    private val promoStateLiveData = MutableLiveData<CommonSelectedPromoModel?>()

    override val promoStateLD: LiveData<CommonSelectedPromoModel?>
        get() = promoStateLiveData

    /** Nothing waits on the list being bound. */
    override fun onItemsRendered() {}

    /** Nothing in the cart reads a state from the overlay being shown. */
    override fun onOverlayShown() {}

    override fun onSaveClicked() {
        // Performs the input's bottom button action with the typed amount as the item id.
        performAction(inputAmountLiveData.value?.bottomContainer?.button?.clickAction, itemId = inputAmountOfUser)
    }

    override fun onTerminationClicked() {
        // Performs the input's bottom click action with no item id.
        performAction(inputAmountLiveData.value?.bottomContainer?.bottomClickAction)
    }

    override fun updatePromoListData() {
        // Rebuilds the promo model so the list reflects the currently selected instrument and
        // session data.
        commonPromoHelper.promoInitModel = buildPromoInitModel(null)
    }

    /** The promo's state changed on the server, so the cart is fetched again. */
    override fun promoRemindMeSuccess() {
        dispatchRefresh(null)
    }

    override fun handlePromoNavigation(action: ActionItemData?) {
        // Promo navigation goes through the same action routing as snippet clicks.
        performAction(action)
    }

    override fun onAddressAdded() {
        // A new address may change the cart, so it is fetched again with no loaders.
        dispatchRefresh(null)
    }

    /**
     * sdkVersion is sent as payment_sdk_version_number on each refresh and in every tracking
     * event.
     */
    companion object {
        // Payment kit SDK version number
        val sdkVersion: String
            get() = 790.toString()
    }

    /**
     * Ignores modelClass and always builds this view model from the four dependencies; the
     * unchecked cast fails only if another class is requested.
     */
    class ViewModelFactory(
        private val repository: CartRepository,
        private val curator: CartCurator,
        private val paymentHelper: CartPaymentHelper,
        private val commonPromoHelper: CommonPromoHelper
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZomatoPayV3CartViewModelImpl(repository, curator, paymentHelper, commonPromoHelper) as T
        }
    }
}
