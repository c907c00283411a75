/*
 * Runs a payment checkout for a web page. It holds the chosen payment instrument and the SDK data,
 * builds the cart button from them, and moves a payment through the SDK's steps. A tap on the cart
 * button goes to onNextAction, which either opens the payment-method picker or calls
 * checkPaymentEligibility. payBill then runs the eligibility, order, payment and status-poll steps
 * as coroutines. Any SDK screen it opens reports back through handleActivityResult, which maps
 * each request code to the next step or to a reset. initPaymentSdk has to run first because it
 * stores paymentSdkData and creates paymentKit, and later steps read both through null-safe calls.
 */
package com.quavaren.webkit.payments

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.view.Gravity
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.network.getGson
import com.quavaren.webkit.bridges.payments.PaymentsCallbackResponsePayload
import com.quavaren.webkit.webview.vm.WebViewViewModel
import com.quavaren.webkit.webview.vm.WebViewViewModel.PaymentSuccessResult
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.library.paymentskit.PaymentTrackingHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.WalletKit
import java.lang.ref.WeakReference
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.NextActionType
import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.FailureApiResponse
import payments.zomato.paymentkit.basePaymentHelper.newBaseCart.GenericCartViewImpl
import payments.zomato.paymentkit.basePaymentHelper.newBaseCart.PaymentViewImpl
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo
import payments.zomato.paymentkit.makePayment.PaymentCompleteResult
import payments.zomato.paymentkit.makePayment.PaymentCompleteStatus
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.models.ZomatoCreditsInfo
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest
import ticketnew.android.ui.R

/**
 * The context is held weakly, and code reaches it through contextRef.get(). When that returns
 * null, the calling code skips its work or falls back to a default.
 */
abstract class WebBasePaymentHelper(val contextRef: WeakReference<Context>) :
    payments.zomato.paymentkit.basePaymentHelper.newBaseCart.BaseCartPaymentHelper(GenericCartViewImpl(), PaymentViewImpl()),
    payments.zomato.paymentkit.basePaymentHelper.CartPaymentHelperContract {
    /**
     * Created lazily in initPaymentSdk from the live context. While it is null, calls made through
     * paymentKit?. do nothing.
     */
    var paymentKit: com.zomato.library.paymentskit.PaymentKit? = null
    /**
     * Stored by initPaymentSdk. It supplies the amounts, user details and cart button texts for
     * the requests built here and for the cart button.
     */
    var paymentSdkData: GenericPaymentSdkData? = null
    /**
     * The selected payment instrument. SDK results in handleActivityResult replace it, and
     * updateCartButton and payBill check it before paying.
     */
    var paymentInstrument: PaymentInstrument? = null
    /**
     * Supplies the order ID for polling, retries and the post-order request. Each of these falls
     * back to null or an empty string when this field is unset.
     */
    var orderDetails: PaymentSuccessResult? = null
    /**
     * Only its wallet ID and wallet type are read, for the make_order payload sent to the web
     * page.
     */
    var creditsInfo: ZomatoCreditsInfo? = null
    /**
     * Filled from the result of the eligibility screen and passed into makePayment. It is null
     * when that result carried no Intent.
     */
    var paymentExtras: HashMap<String, String>? = null

    init {
        GenericCartButton.GenericCartButtonData()
    }

    /**
     * updateCartButton sets this to match what the button shows, and onNextAction reads it to
     * decide what a tap does.
     */
    var nextActionType: NextActionType = NextActionType.NONE
    var webViewModel: WebViewViewModel? = null // To send responses back

    /** Set by the web view model once the SDK is initialised; the scope its payment steps run in. */
    var viewModelCoroutineScope: CoroutineScope? = null

    /** Created once by the web view model for the page's wallet bridge. */
    var walletKit: WalletKit? = null

    /**
     * Returns null once the context has been collected.
     */
    val context: Context?
        get() = contextRef.get()

    /** The wallet kit is built for the same service type as the payments. */
    fun getWalletKitParams(): String = getServiceType()

    // Payments specific config
    var showCancelOption: Boolean = true

    /**
     * When true, updateCartButton shows both loaders, makes the checkout section non-clickable and
     * resets nextActionType to NONE.
     */
    var isCartPaymentRequested: Boolean = false
    var isCheckoutLoading = false
    /**
     * Parsed as a float in updateCartButton. A value that parses to zero picks the plain booking
     * button; any other value picks the place-order button.
     */
    var cartDisplayPrice: String = "0" // Cart control values
    open fun onCartSetup() {}
    /**
     * Takes the first case that matches, in this order: payment requested, no instrument,
     * instrument status "0", non-zero price, then the default. Each case also sets nextActionType
     * so a tap matches the label, and the result always goes to applyCartButtonData.
     */
    fun updateCartButton() {
        val userDetails = paymentSdkData?.userDetails
        // While isCheckoutLoading is false, a loader-only button is applied and none of the cases
        // below run, so nextActionType keeps its previous value.
        if (!isCheckoutLoading) {
            GenericCartButton.GenericCartButtonData().apply {
                shouldShowPaymentLoader = true
                shouldShowCheckoutLoader = true
            }.also { data ->
                applyCartButtonData(data)
            }
            return
        }
        // Determine cart button data
        val cartButtonData = when {
            // Texts come from the configured right button, and taps on the checkout section are
            // blocked while the payment is in progress.
            isCartPaymentRequested -> {
                GenericCartButton.GenericCartButtonData().apply {
                    shouldHidePaymentSection = paymentSdkData?.cartButtonsData?.shouldHideLeftView == true
                    checkoutData = GenericCartButton.GenericCheckoutData(
                        paymentSdkData?.cartButtonsData?.cartButtonRightButtonData?.rightContainerLeftTitle?.text,
                        paymentSdkData?.cartButtonsData?.cartButtonRightButtonData?.rightContainerLeftSubtitle?.text,
                        paymentSdkData?.cartButtonsData?.cartButtonRightButtonData?.rightContainerRightTitle?.text,
                    )
                    shouldShowPaymentLoader = true
                    shouldShowCheckoutLoader = true
                    checkoutSectionClickable = false
                }.also { nextActionType = NextActionType.NONE }
            }

            // With no instrument, the payment section is hidden and the checkout label asks the
            // user to add a payment method, which a tap opens through ADD_PAYMENT.
            paymentInstrument == null -> {
                GenericCartButton.GenericCartButtonData().apply {
                    shouldHidePaymentSection = true
                    checkoutData = GenericCartButton.GenericCheckoutData(null, null, ResourceUtils.m(R.string.payment_add_payment))
                    checkoutActionTextAlignment = Gravity.CENTER
                }.also { nextActionType = NextActionType.ADD_PAYMENT }
            }

            // An instrument with status "0" is still shown, but the checkout is labelled as a
            // change of method, so a tap reopens the picker through ADD_PAYMENT.
            paymentInstrument?.status == "0" -> {
                GenericCartButton.GenericCartButtonData().apply {
                    paymentInstrument?.let {
                        paymentData = this@WebBasePaymentHelper.getPaymentData(it)
                        val titleText = it.descriptionConfig?.titleData?.text
                        titleText?.takeIf { it.isNotEmpty() }?.let { text ->
                            cartButtonMessage = ZTextData.Companion.create(12, TextData(text), color = R.color.sushi_white)
                        }
                        paymentSectionClickable = true
                    } ?: run {
                        shouldHidePaymentSection = true
                    }
                    checkoutActionTextAlignment = Gravity.CENTER
                    checkoutData = GenericCartButton.GenericCheckoutData(null, null, ResourceUtils.m(R.string.change_payment_method))
                }.also { nextActionType = NextActionType.ADD_PAYMENT }
            }

            // An unparsable price is logged and treated like a non-zero price
            try {
                // For example, "149.00" gives 149f and picks this case. "0" or "0.00" gives 0f and
                // falls through to the default button. "abc" throws, is logged, and counts as
                // non-zero.
                cartDisplayPrice.toFloat() != 0f
            } catch (e: Throwable) {
                CrashLogger.logException(e)
                // The debug event records the raw string that failed to parse.
                val builder = AppDebugEvents.Companion.Builder()
                builder.eventName = "CART_DISPLAY_PRICE_ERROR"
                builder.putMetadata("cart_display_price", cartDisplayPrice)
                builder.build().send()
                true
            } -> {
                GenericCartButton.GenericCartButtonData().apply {
                    paymentInstrument?.let {
                        paymentData = this@WebBasePaymentHelper.getPaymentData(it)
                        val titleText = it.descriptionConfig?.titleData?.text
                        titleText?.takeIf { it.isNotEmpty() }?.let { text ->
                            cartButtonMessage = ZTextData.Companion.create(12, TextData(text), color = R.color.sushi_white)
                        }
                        paymentSectionClickable = true
                    }
                    shouldHidePaymentSection = paymentSdkData?.cartButtonsData?.shouldHideLeftView == true
                    // When the instrument has its own cartCheckoutText, it takes the place of the
                    // configured right title.
                    checkoutData = GenericCartButton.GenericCheckoutData(
                        paymentSdkData?.cartButtonsData?.cartButtonRightButtonData?.rightContainerLeftTitle?.text,
                        paymentSdkData?.cartButtonsData?.cartButtonRightButtonData?.rightContainerLeftSubtitle?.text,
                        paymentInstrument?.cartCheckoutText ?: paymentSdkData?.cartButtonsData?.cartButtonRightButtonData?.rightContainerRightTitle?.text
                    )
                    // The button stays enabled unless the config marks it disabled; a missing flag
                    // leaves it enabled.
                    checkoutButtonEnabled = paymentSdkData?.cartButtonsData?.cartButtonRightButtonData?.isDisabled != true
                }.also {
                    // In onNextAction both action types end in checkPaymentEligibility;
                    // showCancelOption only changes which one is recorded.
                    nextActionType = if (showCancelOption) NextActionType.SHOW_CANCEL_AND_PLACE_ORDER
                    else NextActionType.PLACE_ORDER
                }
            }

            else -> {
                // Reached when an instrument is set, its status is not "0", and the price parses
                // to zero.
                GenericCartButton.GenericCartButtonData().apply {
                    shouldHidePaymentSection = true
                    checkoutData = GenericCartButton.GenericCheckoutData(null, null, "Book Tickets")
                    checkoutActionTextAlignment = Gravity.CENTER
                }.also { nextActionType = NextActionType.PLACE_ORDER }
            }
        }

        applyCartButtonData(cartButtonData)
    }

    /**
     * Maps the action type stored by updateCartButton to a step. Types not listed here, such as
     * NONE, also go to the eligibility check.
     */
    override fun onNextAction() {
        when (nextActionType) {
            NextActionType.ADD_PHONE -> {
                val userDetails = paymentSdkData?.userDetails
                val countryId = userDetails?.countryID ?: 0
                // A non-numeric ISD code becomes 0: "91" gives 91, but "abc" gives 0. A missing
                // phone number becomes an empty string.
                val countryIsd: Int = userDetails?.countryISDCode?.toIntOrNull() ?: 0
                val phone = userDetails?.phoneNumber ?: ""
                onAddPhone(countryId, countryIsd, "zpay", phone, userDetails?.userName)
                contextRef.get()?.let { }
            }

            NextActionType.ADD_PAYMENT, NextActionType.CHANGE_PAYMENT -> onChangePaymentClicked()
            NextActionType.PLACE_ORDER, NextActionType.SHOW_CANCEL_AND_PLACE_ORDER -> {
                checkPaymentEligibility()
            }

            else -> checkPaymentEligibility()
        }
    }

    /**
     * Opens the SDK's payment-method picker with the current amount and user details, and does
     * nothing without a live context or paymentKit. The picker is started with
     * DEFAULT_PAYMENT_REQ_CODE, so its result is handled in that branch of handleActivityResult,
     * which stores the chosen instrument.
     */
    override fun onChangePaymentClicked() {
        contextRef.get()?.let { context ->
            val amount = paymentSdkData?.amount
            val priceText = paymentSdkData?.priceText
            val email = paymentSdkData?.userDetails?.userEmail
            val phoneNo = paymentSdkData?.userDetails?.phoneNumber
            val zomatoPromo = paymentSdkData?.onlinePaymentFlag
            val additionalParams = paymentSdkData?.additionalParams
            val mandateRegistration = paymentSdkData?.mandateRegistration
            val businessFeatures = paymentSdkData?.businessFeatures
            val itemRequestModel = PaymentMethodRequest(
                amount = amount,
                resID = "1",
                contactDetail = phoneNo,
                priceText = priceText,
                userEmail = email,
                additionalParams = additionalParams,
                onlinePaymentPromo = zomatoPromo,
                businessFeatures = businessFeatures,
                mandateRegistration = mandateRegistration,
            )
            paymentKit?.getPaymentMethodIntent(context, itemRequestModel)?.let {
                startPaymentActivity(DEFAULT_PAYMENT_REQ_CODE, it)
            }
        }
    }

    override fun getOrderId(): String? {
        return orderDetails?.orderID
    }

    override fun getPaymentData(paymentMethodModel: PaymentInstrument): GenericCartButton.GenericPaymentData {
        // Falls back to an empty GenericPaymentData when the context is gone, so the cart button
        // always gets a value.
        return contextRef.get()?.let { getPaymentData(it, paymentMethodModel) } ?: GenericCartButton.GenericPaymentData()
    }

    /**
     * Runs the onPaymentStart hook, then a button refresh, then the failure sheet with generic
     * retry labels. A null title falls back to the gateway failure string.
     */
    override fun onPaymentFailed(retryActionData: ActionItemData?, subTitle: String?, title: String?) {
        onPaymentStart()
        updateCartButton()
        val failureData = PaymentFailureData(
            title ?: ResourceUtils.m(R.string.payment_gateway_failure_title),
            subTitle,
            ResourceUtils.m(R.string.retry_generic),
            ResourceUtils.m(R.string.order_retry_different_payment_method),
            retryActionData
        )
        showPaymentFailure(failureData)
    }

    /**
     * Stores data and builds paymentKit only once, and only while a context is alive, using the
     * service type and the country ID. It then suspends in awaitPaymentResponse until the default
     * payment method lookup answers.
     */
    override suspend fun initPaymentSdk(data: GenericPaymentSdkData): Boolean {
        this.paymentSdkData = data
        if (paymentKit == null) {
            contextRef.get()?.run {
                paymentKit = com.zomato.library.paymentskit.PaymentKit(
                    this,
                    com.zomato.library.paymentskit.models.PaymentRequestModel(getServiceType(), data.countryID.toString())
                )
            }
        }
        return awaitPaymentResponse()
    }

    open fun onPaymentStart() {}

    /**
     * Routes each SDK screen's result by its request code. Result codes other than the ones
     * checked are ignored, and several branches reset the cart on RESULT_CANCELED.
     */
    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            ADD_PHONE_REQ_CODE -> {
                if (resultCode == RESULT_OK) {
                    startPaymentWithParams(hashMapOf())
                }
            }

            CHANGE_PAYMENT_REQ_CODE -> {
                if (resultCode == RESULT_OK && data?.extras != null) {
                    val paymentMethod =
                        data.getSerializableExtra("current_payment_method") as? PaymentInstrument
                    paymentInstrument = paymentMethod
                    startPaymentWithParams(hashMapOf())
                }
            }

            DEFAULT_PAYMENT_REQ_CODE -> {
                if (resultCode == RESULT_OK) {
                    // An OK result without data leaves the instrument unchanged; any non-OK result
                    // resets the cart.
                    if (data == null) return
                    paymentInstrument = paymentKit?.extractPaymentInstrument(data)
                    refreshPaymentState()
                } else {
                    resetCartAndUpdate(null)
                }
            }

            POLL_FOR_STATUS_REQ_CODE -> {
                if (resultCode == RESULT_OK) {
                    // When the status screen finishes with OK, polling continues in a coroutine.
                    payBill(BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS)
                } else if (resultCode == RESULT_CANCELED) {
                    resetCartAndUpdate(null)
                }
            }

            ELIGIBLE_FOR_PAYMENT_REQ_CODE -> {
                if (resultCode == RESULT_OK) {
                    // The extras are kept for the later makePayment call before the order step
                    // runs.
                    paymentExtras =
                        if (data != null) paymentKit?.getPaymentExtras(data) else null
                    payBill(BasePaymentHelperImpl.PayBillStep.MAKE_ORDER)
                } else if (resultCode == RESULT_CANCELED) {
                    resetCartAndUpdate(null)
                }
            }

            RETRY_PAYMENT_REQ_CODE -> {
                if (resultCode == RESULT_OK) {
                    if (data == null) return
                    // The newly picked instrument is shown first, then the payment restarts with a
                    // flag that marks it as a retry.
                    paymentInstrument = paymentKit?.extractPaymentInstrument(data)
                    updateCartButton()
                    refreshPaymentState()
                    startPaymentWithParams(mapOf("is_from_retry_payment" to "true"))
                } else if (resultCode == RESULT_CANCELED) {
                    resetCartAndUpdate(null)
                }
            }

            MAKE_PAYMENT_REQ_CODE -> {
                if (resultCode == RESULT_OK) {
                    if (data == null) return
                    // Success and Unknown both lead to polling for status. FailedRetryInfo opens
                    // the retry screen for the current instrument. Any other result, such as
                    // Failure, is ignored here.
                    val result: Any? = paymentKit?.getMakePaymentResult(data)
                    val shouldPoll = result is MakePaymentWithRetryCompleteInfo.Success ||
                        result is MakePaymentWithRetryCompleteInfo.Unknown
                    if (shouldPoll) {
                        payBill(BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS)
                    } else if (result is MakePaymentWithRetryCompleteInfo.FailedRetryInfo) {
                        paymentInstrument?.let { retryPayment(it, result.retryRequest) }
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    resetCartAndUpdate(null)
                }
            }

            OFFER_PAYMENT_REQ_CODE -> {
                if (resultCode == RESULT_OK) {
                    if (data == null) return
                    paymentInstrument = paymentKit?.extractPaymentInstrument(data)
                    updateCartButton()
                    // Uses an empty offer ID when pendingOfferId was never set.
                    onOfferIdReceived(pendingOfferId ?: "")
                }
            }
        }
    }

    /**
     * Needs to be set before the offer screen opens. It is read, but not cleared, when that screen
     * returns.
     */
    var pendingOfferId: String? = null
    open fun onOfferIdReceived(offerId: String) {}

    /**
     * Runs the subclass reset hook, then rebuilds the button from the reset state.
     */
    fun resetCartAndUpdate(shouldShowOptions: Boolean?) {
        onPaymentReset()
        updateCartButton()
    }

    /**
     * Publishes the no-CVV details when the instrument's default object is a ZCard and passes null
     * otherwise, then starts the eligibility step.
     */
    fun checkPaymentEligibility() {
        onNoCvvDetailsLoaded((paymentInstrument?.defaultObject as? ZCard)?.noCvvDetailsData)
        payBill(BasePaymentHelperImpl.PayBillStep.ELIGIBLE_FOR_PAYMENT)
    }

    open fun onNoCvvDetailsLoaded(data: NoCvvDetailsData?) {}

    /**
     * Runs one payment step inside coroutineScope. If the scope is null, nothing runs. Failures go
     * to the exception handler, which reports them through onPaymentFailed().
     */
    fun payBill(payBillStep: BasePaymentHelperImpl.PayBillStep) {
        val exceptionHandler = WebBasePaymentHelperExceptionHandler(this)
        // Launches in the abstract coroutineScope, not in viewModelCoroutineScope.
        coroutineScope?.launch(exceptionHandler) {
            when (payBillStep) {
                BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS -> {
                    // A null poll result ends the step with no UI change. Otherwise handleResource
                    // decides between a failure and handlePaymentResponse.
                    pollPaymentStatus(orderDetails?.orderID)?.let {
                        handleResource(it)
                    }
                }

                BasePaymentHelperImpl.PayBillStep.MAKE_ORDER -> {
                    // The make-order step only sends the chosen method and wallet to the web page,
                    // and only when the page has registered a paymentsCallback bridge. The values
                    // are read through the view model's paymentHelper.
                    webViewModel?.let { vm ->
                        if (vm.jsBridge?.hasBridge("paymentsCallback") == true) {
                            val payload = PaymentsCallbackResponsePayload(
                                action = "make_order",
                                data = PaymentsCallbackResponsePayload.Data(
                                    paymentMethodId = vm.paymentHelper?.paymentInstrument?.paymentMethodId,
                                    paymentMethodType = vm.paymentHelper?.paymentInstrument?.paymentMethodType,
                                    walletId = vm.paymentHelper?.creditsInfo?.walletId,
                                    walletType = vm.paymentHelper?.creditsInfo?.walletType,
                                    postParams = vm.paymentHelper?.paymentInstrument?.postParams
                                )
                            )
                            vm.jsBridge?.sendResponse(getGson().toJsonTree(payload).asJsonObject, "paymentsCallback")
                        }
                    }
                }

                BasePaymentHelperImpl.PayBillStep.MAKE_PAYMENT -> {
                    val paymentInstrument = paymentInstrument ?: return@launch
                    val context = contextRef.get() ?: return@launch
                    // Only the exact string "V2" picks the retry-aware SDK flow; any other or
                    // missing version uses the older completion result.
                    if ("V2" == paymentSdkData?.paymentSdkVersion) {
                        // The callback object resumes cont with the SDK's outcome, and cancelling
                        // the scope cancels the wait.
                        val info = suspendCancellableCoroutine<MakePaymentWithRetryCompleteInfo> { cont ->
                            paymentKit?.makePayment(
                                context,
                                paymentInstrument,
                                buildPreOrderRequest(),
                                buildPostOrderRequest(),
                                MakePaymentCallback(cont, this@WebBasePaymentHelper),
                                paymentExtras,
                                buildPaymentMethodRequest()
                            )
                        }
                        handleMakePaymentInfo(info)
                    } else {
                        val result = suspendCancellableCoroutine<PaymentCompleteResult> { cont ->
                            paymentKit?.makePayment(
                                context,
                                paymentInstrument,
                                buildPreOrderRequest(),
                                buildPostOrderRequest(),
                                PaymentSdkCallback(cont, this@WebBasePaymentHelper),
                                paymentExtras,
                                buildPaymentMethodRequest()
                            )
                        }
                        handleMakePaymentResult(result)
                    }
                }

                BasePaymentHelperImpl.PayBillStep.ELIGIBLE_FOR_PAYMENT -> {
                    // A missing instrument, context or paymentKit ends the step with no UI change.
                    val paymentInstrument = paymentInstrument ?: return@launch
                    val context = contextRef.get() ?: return@launch
                    val result = paymentKit?.checkPaymentEligibility(
                        context, paymentInstrument, buildPreOrderRequest()
                    ) ?: return@launch
                    // When enabled, the flow goes straight to the order step in a new launch.
                    // Otherwise the SDK's screen opens, and an OK result from it continues to the
                    // order step through handleActivityResult.
                    if (result.enabled) {
                        payBill(BasePaymentHelperImpl.PayBillStep.MAKE_ORDER)
                    } else {
                        result.data?.intent?.let { startPaymentActivity(ELIGIBLE_FOR_PAYMENT_REQ_CODE, it) }
                    }
                }
            }
        }
    }

    private fun handleResource(resource: Resource<out FailureApiResponse>) {
        val response = resource.data
        // For a failed resource, the message comes from the resource first, then from the
        // response, then a generic string. For example, a null resource message and a response
        // message of "Declined" give "Declined". A successful resource gives null.
        val errorMessage = if (resource.status != Resource.Status.SUCCESS) resource.message ?: response?.message ?: ResourceUtils.m(R.string.error_generic) else null
        errorMessage?.let { message ->
            PaymentTrackingHelper.onError(getServiceType(), "payment_poll_for_status_error", null)
            // When the response has a failure subtitle, it replaces the error message as the
            // subtitle shown.
            onPaymentFailed(response?.failureAction, response?.paymentFailureData?.subtitle1?.text ?: message, response?.paymentFailureData?.title?.text)
            return
        }
        // Reached only on success, where response can still be null.
        handlePaymentResponse(response)
    }

    /**
     * Follows the MAKE_PAYMENT branch of handleActivityResult. In addition, a Failure that carries
     * an Intent opens that SDK screen under MAKE_PAYMENT_REQ_CODE, and its result comes back to
     * that branch.
     */
    private fun handleMakePaymentInfo(info: MakePaymentWithRetryCompleteInfo) {
        when (info) {
            is MakePaymentWithRetryCompleteInfo.Success, is MakePaymentWithRetryCompleteInfo.Unknown -> payBill(
                BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS
            )
            is MakePaymentWithRetryCompleteInfo.Failure -> info.intent?.let { startPaymentActivity(MAKE_PAYMENT_REQ_CODE, it) }
            is MakePaymentWithRetryCompleteInfo.FailedRetryInfo -> paymentInstrument?.let { retryPayment(it, info.retryRequest) }
            else -> {}
        }
    }

    private fun handleMakePaymentResult(result: PaymentCompleteResult) {
        // Success, pending and unknown all count as no error. Only failed produces a message, with
        // a fixed fallback when the SDK gives none.
        val error = when (result.paymentCompleteStatus) {
            PaymentCompleteStatus.success, PaymentCompleteStatus.pending, PaymentCompleteStatus.unknown -> null
            PaymentCompleteStatus.failed -> result.message ?: "Make payment status failed"
        }
        error?.let {
            PaymentTrackingHelper.onError(getServiceType(), "payment_make_payment_error", null)
            onPaymentFailed(null, it, null)
            return
        }
        // With an Intent, the status screen opens and its OK result resumes polling; without one,
        // polling starts at once.
        result.intent?.let { startPaymentActivity(POLL_FOR_STATUS_REQ_CODE, it) } ?: payBill(BasePaymentHelperImpl.PayBillStep.POLL_FOR_STATUS)
    }

    /**
     * Opens the SDK retry screen for the given instrument and retry request. Its OK result
     * restarts the payment with the retry flag.
     */
    fun retryPayment(paymentInstrument: PaymentInstrument, retryPaymentRequest: RetryPaymentRequest) {
        contextRef.get()?.let { context ->
            paymentKit?.getRetryPaymentIntent(
                context,
                RetryPaymentMethodRequest(
                    paymentInstrument,
                    buildPaymentMethodRequest(),
                    retryPaymentRequest,
                    getOrderId(),
                )
            )?.let { intent ->
                startPaymentActivity(RETRY_PAYMENT_REQ_CODE, intent)
            }
        }
    }

    /**
     * Suspends until DefaultPaymentCallback resumes cont with a Boolean. The request carries the
     * current instrument's ID and type, which are null before any instrument is chosen.
     */
    suspend fun awaitPaymentResponse(): Boolean = suspendCoroutine { cont ->
        paymentKit?.handleDefaultPayment(
            DefaultPaymentCallback(this, cont),
            DefaultPaymentMethodRequest(
                orderId = paymentSdkData?.amount,
                onlinePaymentPromo = paymentSdkData?.onlinePaymentFlag,
                paymentId = paymentInstrument?.paymentMethodId,
                paymentType = paymentInstrument?.paymentMethodType,
                paymentCriteria = paymentSdkData?.criteria,
                userPhone = paymentSdkData?.userDetails?.phoneNumber,
                zCredits = paymentSdkData?.zcredits,
                resID = "1",
                additionalParams = paymentSdkData?.additionalParams,
                shouldRetainPaymentMethod = paymentInstrument?.shouldRetainPaymentMethod
            )
        )
    }

    /**
     * The amount comes from amountPlusZCredits and falls back to an empty string, and criteria is
     * always empty.
     */
    open fun buildPreOrderRequest(): PreOrderPaymentRequest {
        return PreOrderPaymentRequest(
            amount = paymentSdkData?.amountPlusZCredits ?: "",
            contactDetail = paymentSdkData?.userDetails?.phoneNumber,
            resID = "1",
            criteria = "",
            promoCode = paymentSdkData?.promoCode,
            userEmail = paymentSdkData?.userDetails?.userEmail,
            zCredits = paymentSdkData?.zcredits,
            gatewayInfo = paymentSdkData?.gatewayInfo,
            mandateRegistration = paymentSdkData?.mandateRegistration,
            mandateConfig = paymentSdkData?.mandateConfig
        )
    }

    /**
     * Before orderDetails is set, all three fields are empty strings.
     */
    fun buildPostOrderRequest(): PostOrderPaymentRequest {
        return PostOrderPaymentRequest(
            orderDetails?.orderID.orEmpty(),
            orderDetails?.paymentHash.orEmpty(),
            orderDetails?.paymentsConfigParams.orEmpty()
        )
    }

    /**
     * Shared by the make-payment and retry requests. Unlike the picker request in
     * onChangePaymentClicked, it carries no mandateRegistration.
     */
    fun buildPaymentMethodRequest(): PaymentMethodRequest {
        return PaymentMethodRequest(
            amount = paymentSdkData?.amount,
            resID = "1",
            contactDetail = paymentSdkData?.userDetails?.phoneNumber,
            priceText = paymentSdkData?.priceText,
            additionalParams = paymentSdkData?.additionalParams,
            userEmail = paymentSdkData?.userDetails?.userEmail,
            onlinePaymentPromo = paymentSdkData?.onlinePaymentFlag,
            businessFeatures = paymentSdkData?.businessFeatures
        )
    }

    // Abstract methods to be implemented by subclasses
    abstract val coroutineScope: CoroutineScope?
    abstract fun getServiceType(): String
    abstract fun onPaymentReset()
    abstract fun refreshPaymentState()
    /**
     * Implementations need to deliver the screen's result to handleActivityResult with the same
     * request code, or the flow stops at that screen.
     */
    abstract fun startPaymentActivity(requestCode: Int, intent: Intent)
    abstract fun showPaymentFailure(data: PaymentFailureData)
    abstract fun startPaymentWithParams(params: Map<String, String>)
    /**
     * A null result makes the poll step do nothing.
     */
    abstract suspend fun pollPaymentStatus(orderId: String?): Resource<out FailureApiResponse>?
    abstract fun handlePaymentResponse(response: FailureApiResponse?)
    /**
     * Receives every button that updateCartButton builds.
     */
    abstract fun applyCartButtonData(data: GenericCartButton.GenericCartButtonData)

    /**
     * handleActivityResult picks its branch by these codes, so each one has to stay distinct and
     * not clash with other request codes of the host screen.
     */
    companion object {
        private const val CHANGE_PAYMENT_REQ_CODE = 817
        private const val ELIGIBLE_FOR_PAYMENT_REQ_CODE = 901
        private const val MAKE_PAYMENT_REQ_CODE = 903
        private const val POLL_FOR_STATUS_REQ_CODE = 902
        private const val RETRY_PAYMENT_REQ_CODE = 904
        private const val ADD_PHONE_REQ_CODE = 23436
        private const val DEFAULT_PAYMENT_REQ_CODE = 900
        private const val OFFER_PAYMENT_REQ_CODE = 910
    }
}
