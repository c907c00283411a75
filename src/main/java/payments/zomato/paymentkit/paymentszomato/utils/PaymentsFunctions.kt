package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Context
import android.content.Intent
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.basePaymentHelper.PaymentResult
import payments.zomato.paymentkit.cancellation.CancellationHandler
import payments.zomato.paymentkit.cancellation.CancellationRequest
import payments.zomato.paymentkit.common.PaymentsTracker
import payments.zomato.paymentkit.common.TokenFetcher
import payments.zomato.paymentkit.makePayment.DefaultPaymentCallback
import payments.zomato.paymentkit.makePayment.MakePaymentCallback
import payments.zomato.paymentkit.makePayment.MakePaymentListener
import payments.zomato.paymentkit.makePayment.MakePaymentWithRetryCompleteInfo
import payments.zomato.paymentkit.makePayment.PaymentCompleteListener
import payments.zomato.paymentkit.makePayment.PaymentCompleteResult
import payments.zomato.paymentkit.makePayment.PromoPaymentCallback
import payments.zomato.paymentkit.models.EnvironmentData
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.models.RetryPaymentRequest
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import payments.zomato.paymentkit.retry.request.RetryPaymentMethodRequest

/**
 * The payment SDK as a host screen uses it for one service type: it sets up the SDK's globals and
 * runs the eligibility, payment-info and make-payment steps through the shared handler factories.
 */
open class PaymentsFunctions(
    val context: Context,
    val serviceType: String,
    countryId: String?,
    accessToken: String?,
    tokenFetcher: TokenFetcher?,
    tracker: PaymentsTracker?,
    environmentData: EnvironmentData?,
    companyId: String? = null,
    /** The host's debug-build flag (PaymentKit passes it), kept for the host to read back. */
    val isDebug: Boolean = false
) {

    init {
        // Without a token, fetcher, country or company the SDK keeps its current set-up.
        if (countryId != null && accessToken != null && tokenFetcher != null && companyId != null) {
            PaymentSdk.initialize(
                tokenFetcher = tokenFetcher,
                countryId = countryId,
                accessToken = accessToken,
                serviceType = serviceType,
                tracker = tracker,
                environmentData = environmentData,
                appContext = context,
                companyId = companyId,
                amazonPayApiKey = PaymentSdk.amazonPayApiKey,
                shouldUseGpayIsReadyToPay = PaymentSdk.inAppEnabled ?: false
            )
        }
    }

    /** Whether the payment result carries an instrument. */
    fun isValidPaymentResult(data: Intent): Boolean =
        runCatching { getPaymentInstrument(data) }.isSuccess

    /** The instrument a payment screen's result carries; throws when it carries none. */
    fun extractPaymentInstrument(data: Intent): PaymentInstrument = getPaymentInstrument(data)

    /** The text extras a payment screen's result carries, handed on to the make-payment call. */
    fun getPaymentExtras(data: Intent): HashMap<String, String>? {
        val extras = data.extras ?: return null
        val map = HashMap<String, String>()
        for (key in extras.keySet()) {
            (extras.get(key) as? String)?.let { map[key] = it }
        }
        return map
    }

    /**
     * The page opened to pick another method for an order whose payment failed: the payment
     * options page for the request's payment options request; null without one.
     */
    fun getRetryPaymentIntent(context: Context, request: RetryPaymentMethodRequest): Intent? =
        request.paymentMethodRequest?.let { getPaymentMethodIntent(context, it) }

    /**
     * The payment options page opened to select a method for [request]; its result carries the
     * chosen instrument.
     */
    fun getPaymentMethodIntent(context: Context, request: PaymentMethodRequest): Intent =
        Intent(context, PaymentsOptionsActivityV5::class.java).apply {
            putExtra("page_option_page_type", PaymentOptionsPageType.SELECT)
            putExtra("payment_method_request", request)
        }

    /**
     * Whether the instrument can pay right away; when it cannot, the result carries the screen to
     * open first. Without an activity behind the context there is no answer.
     */
    fun checkPaymentEligibility(
        context: Context,
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest
    ): IntentResult? {
        val activity = PaymentUtils2.findActivity(context) ?: return null
        return PaymentFactories.functionalityFactory.createFunctionality(
            activity,
            buildPaymentRequest(paymentInstrument, preOrderPaymentRequest, null),
            paymentInstrument
        )
    }

    /** The payment payload the host sends with its place-order call. */
    fun getPaymentInfo(
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest,
        extraParams: HashMap<String, String>?
    ): String = PaymentFactories.functionalityFactory.buildPayload(
        context,
        buildPaymentRequest(paymentInstrument, preOrderPaymentRequest, null),
        paymentInstrument,
        extraParams
    )

    /**
     * Pays for a placed order with the instrument; the listener is told how it ended. Without an
     * activity behind the context nothing is launched.
     */
    fun makePayment(
        context: Context,
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest,
        postOrderPaymentRequest: PostOrderPaymentRequest,
        listener: MakePaymentListener,
        extraParams: HashMap<String, String>?,
        orderResponse: PaymentResult?
    ) {
        val activity = PaymentUtils2.findActivity(context) ?: return
        PaymentFactories.functionalityFactory.launchPaymentWithListener(
            activity,
            buildPaymentRequest(paymentInstrument, preOrderPaymentRequest, postOrderPaymentRequest),
            paymentInstrument,
            listener,
            extraParams,
            PaymentMethodRequest(
                amount = preOrderPaymentRequest.amount,
                phone = preOrderPaymentRequest.phoneNumber,
                email = preOrderPaymentRequest.userEmail,
                cityId = preOrderPaymentRequest.cityId,
                resID = preOrderPaymentRequest.resID,
                mandateRegistration = preOrderPaymentRequest.mandateRegistration
            )
        )
    }

    /**
     * [makePayment] with the payment options request the host built itself; the listener is told
     * how it ended. Without an activity behind the context nothing is launched.
     */
    fun makePayment(
        context: Context,
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest,
        postOrderPaymentRequest: PostOrderPaymentRequest,
        listener: MakePaymentListener,
        extraParams: HashMap<String, String>?,
        paymentMethodRequest: PaymentMethodRequest
    ) {
        val activity = PaymentUtils2.findActivity(context) ?: return
        PaymentFactories.functionalityFactory.launchPaymentWithListener(
            activity,
            buildPaymentRequest(paymentInstrument, preOrderPaymentRequest, postOrderPaymentRequest),
            paymentInstrument,
            listener,
            extraParams,
            paymentMethodRequest
        )
    }

    /**
     * The same payment for a host that only hears how it ended (no retry information). Without an
     * activity behind the context nothing is launched.
     */
    fun makePayment(
        context: Context,
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest,
        postOrderPaymentRequest: PostOrderPaymentRequest,
        listener: PaymentCompleteListener,
        extraParams: HashMap<String, String>?,
        paymentMethodRequest: PaymentMethodRequest
    ) {
        val activity = PaymentUtils2.findActivity(context) ?: return
        PaymentFactories.functionalityFactory.launchPayment(
            activity,
            buildPaymentRequest(paymentInstrument, preOrderPaymentRequest, postOrderPaymentRequest),
            paymentInstrument,
            object : MakePaymentCallback {
                // The listener has no start event to be told of.
                override fun onStart() {}

                override fun onPaymentCompleted(paymentCompletedInfo: PaymentCompleteResult) {
                    listener.onPaymentComplete(paymentCompletedInfo)
                }
            },
            extraParams,
            paymentMethodRequest
        )
    }

    /**
     * How the payment screen opened after make-payment ended, from the "status" its result
     * carries (PaymentsActivity): success, unknown, or a failure that may be retried ("retry" or
     * "failed", with the transaction's "track_id" and "message", as the make-payment response's
     * "failed" is reported). Null for a result without a known status.
     */
    fun getMakePaymentResult(data: Intent): MakePaymentWithRetryCompleteInfo? =
        when (data.getStringExtra("status")) {
            "success" -> MakePaymentWithRetryCompleteInfo.Success(trackId = data.getStringExtra("track_id"))
            "unknown" -> MakePaymentWithRetryCompleteInfo.Unknown()
            "retry", "failed" -> MakePaymentWithRetryCompleteInfo.FailedRetryInfo(
                retryRequest = RetryPaymentRequest(
                    trackId = data.getStringExtra("track_id"),
                    message = data.getStringExtra("message")
                )
            )
            else -> null
        }

    /** Looks up the user's default payment method for [request] and reports it to [callback]. */
    fun handleDefaultPayment(callback: DefaultPaymentCallback, request: DefaultPaymentMethodRequest) {
        PaymentFactories.functionalityFactory.handleDefaultPayment(callback, request, context)
    }

    /**
     * Finds the payment method for a payment based promo; [callback] gets the selected instrument
     * or the screen to open. [paymentInstrument] is the one selected now, if any.
     */
    fun makePromoPayment(
        context: Context,
        request: PromoBasedPaymentMethodRequest,
        callback: PromoPaymentCallback,
        paymentInstrument: PaymentInstrument?
    ) {
        PaymentFactories.functionalityFactory.processPromoPayment(context, request, callback, paymentInstrument)
    }

    /**
     * Asks the server to cancel the payment of [trackId], with the reason every other cancel path
     * of the SDK sends; the answer is not awaited.
     */
    fun cancelPayment(trackId: String) {
        CancellationHandler(CancellationRequest(trackId, "user_cancellation"), PaymentSdk.paymentMethodsApi).execute()
    }

    private fun buildPaymentRequest(
        paymentInstrument: PaymentInstrument,
        preOrderPaymentRequest: PreOrderPaymentRequest,
        postOrderPaymentRequest: PostOrderPaymentRequest?
    ): PaymentRequest = PaymentRequest(
        serviceType = serviceType,
        countryId = PaymentSdk.globalCountryId,
        paymentMethodType = paymentInstrument.paymentMethodType,
        orderId = postOrderPaymentRequest?.orderId,
        amount = preOrderPaymentRequest.amount,
        credits = preOrderPaymentRequest.zcredits,
        paymentsHash = postOrderPaymentRequest?.paymentHash,
        phone = preOrderPaymentRequest.phoneNumber,
        email = preOrderPaymentRequest.userEmail,
        cityId = preOrderPaymentRequest.cityId,
        cityName = preOrderPaymentRequest.cityName,
        promoCode = preOrderPaymentRequest.promoCode,
        gatewayInfo = preOrderPaymentRequest.gatewayInfo,
        mandateConfig = preOrderPaymentRequest.mandateConfig,
        mandateRegistration = preOrderPaymentRequest.mandateRegistration?.toIntOrNull()
    )
}
