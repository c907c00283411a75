/*
 * Every public call here reduces its arguments to named string attributes and ends in send, which
 * reads PaymentSdk.tracker at call time and calls onEvent. The flow methods first pass through
 * sendFlow, which names the event after an AppOrderTransactionMetrics.EventName constant and puts
 * status, flow_state and payment_flow_type first. logError, trackError and trackAmazonPayLinkError
 * skip onEvent and report through the trackException and trackError extensions instead. The status
 * helpers only normalise strings and send nothing. No state is kept between calls, so the calls
 * need no order.
 */
package payments.zomato.paymentkit.tracking

import com.library.zomato.jumbo2.tables.AppOrderTransactionMetrics
import payments.zomato.paymentkit.PaymentSdk

/**
 * The SDK's event tracking. Each event goes to the host's PaymentsTracker (PaymentSdk.tracker)
 * with its values as attributes "var1".."var5" plus the named ones; nulls are left out.
 * With no tracker set the event is dropped. The Int overloads carry the caller's channel mask
 * as the "mask" attribute.
 */
object PaymentTracker {

    /**
     * Attributes arrive as key/value pairs in the order the caller lists them. If a key were
     * passed twice, the map would keep its first position but take the later non-null value.
     */
    private fun send(eventName: String, vararg attributes: Pair<String, String?>) {
        // The tracker is read once and first, so nothing is built when there is no tracker.
        val tracker = PaymentSdk.tracker ?: return
        // An insertion-ordered map, so the tracker receives var1..var4 (or mask) ahead of the
        // named attributes, as each caller lists them.
        val values = LinkedHashMap<String, String>()
        for ((key, value) in attributes) {
            // Only null is dropped. An empty string is still sent as an attribute with an empty
            // value.
            if (value != null) values[key] = value
        }
        // The map is newly built for this call and handed over as is.
        tracker.onEvent(eventName, values)
    }

    /**
     * The mask is always sent, as its decimal text: a mask of 5 becomes "mask"="5". Unlike the
     * String overloads, these calls carry no track_id.
     */
    private fun sendWithMask(eventName: String, mask: Int, var1: String?, var2: String?, var3: String?, var4: String?) =
        send(eventName, "mask" to mask.toString(), "var1" to var1, "var2" to var2, "var3" to var3, "var4" to var4)

    @JvmStatic
    @JvmOverloads
    fun trackEvent(
        eventName: String,
        var1: String? = null,
        var2: String? = null,
        var3: String? = null,
        var4: String? = null,
        trackId: String? = null,
        value: String? = null,
        stackTrace: String? = null,
        currentSelectedPaymentOptionSuggestedType: String? = null,
    ) = send(
        eventName, "var1" to var1, "var2" to var2, "var3" to var3, "var4" to var4, "track_id" to trackId,
        "value" to value, "stack_trace" to stackTrace,
        "current_selected_payment_option_suggested_type" to currentSelectedPaymentOptionSuggestedType,
    )

    /**
     * From Kotlin, an Int as the second argument picks this mask form over the String form. The
     * flow trackEvent further down is picked by its EventName first argument.
     */
    @JvmStatic
    fun trackEvent(eventName: String, mask: Int, var1: String?, var2: String?, var3: String?, var4: String?) =
        sendWithMask(eventName, mask, var1, var2, var3, var4)

    /**
     * Same shape as the String trackEvent, but the named values after track_id go as card_id,
     * amount and source.
     */
    @JvmStatic
    @JvmOverloads
    fun track(
        eventName: String,
        var1: String? = null,
        var2: String? = null,
        var3: String? = null,
        var4: String? = null,
        trackId: String? = null,
        cardId: String? = null,
        amount: String? = null,
        source: String? = null,
    ) = send(
        eventName, "var1" to var1, "var2" to var2, "var3" to var3, "var4" to var4, "track_id" to trackId,
        "card_id" to cardId, "amount" to amount, "source" to source,
    )

    /**
     * Mask form of track; it sends exactly what the mask forms of trackEvent and trackSdkEvent
     * send.
     */
    @JvmStatic
    fun track(eventName: String, mask: Int, var1: String?, var2: String?, var3: String?, var4: String?) =
        sendWithMask(eventName, mask, var1, var2, var3, var4)

    /**
     * The narrowest of the overloadable forms: only var1..var4 and track_id, with trackName used
     * as the event name.
     */
    @JvmStatic
    @JvmOverloads
    fun trackSdkEvent(
        trackName: String,
        var1: String? = null,
        var2: String? = null,
        var3: String? = null,
        var4: String? = null,
        trackId: String? = null,
    ) = send(trackName, "var1" to var1, "var2" to var2, "var3" to var3, "var4" to var4, "track_id" to trackId)

    /**
     * Mask form of trackSdkEvent, identical in output to the other mask forms.
     */
    @JvmStatic
    fun trackSdkEvent(trackName: String, mask: Int, var1: String?, var2: String?, var3: String?, var4: String?) =
        sendWithMask(trackName, mask, var1, var2, var3, var4)

    /**
     * Adds message and wallet_error_message after the four positional values. wallet_error_message
     * is also the attribute that trackFlowEvent fills from walletErrorMessage.
     */
    @JvmStatic
    @JvmOverloads
    fun trackPaymentEvent(
        eventName: String,
        var1: String? = null,
        var2: String? = null,
        var3: String? = null,
        var4: String? = null,
        message: String? = null,
        wallet_error_message: String? = null,
    ) = send(
        eventName, "var1" to var1, "var2" to var2, "var3" to var3, "var4" to var4, "message" to message,
        "wallet_error_message" to wallet_error_message,
    )

    /**
     * Only var1 and var2 are sent. trackEventWithDetails sends the same keys, but with both values
     * required.
     */
    @JvmStatic
    @JvmOverloads
    fun trackWalletEvent(eventName: String, var1: String? = null, var2: String? = null) =
        send(eventName, "var1" to var1, "var2" to var2)

    /**
     * Four positional values and nothing named, so a call with only eventName sends an empty
     * attribute map.
     */
    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: String, var1: String? = null, var2: String? = null, var3: String? = null, var4: String? = null) =
        send(eventName, "var1" to var1, "var2" to var2, "var3" to var3, "var4" to var4)

    /**
     * track_id and value only; either is left out when null.
     */
    @JvmStatic
    fun trackEventWithValue(eventName: String, trackId: String?, value: String?) =
        send(eventName, "track_id" to trackId, "value" to value)

    /**
     * One attribute; a null message sends the event with no attributes.
     */
    @JvmStatic
    fun trackEventWithMessage(eventName: String, message: String?) = send(eventName, "message" to message)

    /**
     * Same output as trackWalletEvent; here both values must be written out, even when null.
     */
    @JvmStatic
    fun trackEventWithDetails(eventName: String, var1: String?, var2: String?) =
        send(eventName, "var1" to var1, "var2" to var2)

    /**
     * A failure seen by [source]: with an exception it is reported as one, else as an error named
     * by [message]; the other values go along as extras.
     */
    @JvmStatic
    @JvmOverloads
    fun logError(
        source: String,
        message: String?,
        url: String? = null,
        errorMessage: String? = null,
        exception: Throwable? = null,
        errorCode: String? = null,
        responseCode: String? = null,
    ) {
        // With no tracker, neither the exception nor the error is reported.
        val tracker = PaymentSdk.tracker ?: return
        // source is non-null, so it is always in the extras. Each other value appears only when it
        // is non-null. message is not put here, because each branch below places it in its own
        // way.
        val extras = listOf("source" to source, "url" to url, "error_message" to errorMessage,
            "error_code" to errorCode, "response_code" to responseCode)
            .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        // The exception branch wins whenever a throwable is given, even if message is also set.
        if (exception != null) {
            // A Throwable that is not an Exception, such as an Error, is wrapped as the cause of a
            // new Exception. message is added to the extras as "message", and as an empty string
            // when null.
            tracker.trackException(exception as? Exception ?: Exception(exception), extras + ("message" to message.orEmpty()))
        } else {
            // The extras are flattened with joinToString's default ", " separator. For example,
            // source "Checkout" with url "u" and nothing else gives "source=Checkout, url=u".
            // source therefore reaches onError twice: as the first argument and inside this text.
            tracker.trackError(source, message.orEmpty(), extras.entries.joinToString { "${it.key}=${it.value}" })
        }
    }

    /** An exception caught in [source], reported to the host tracker. */
    @JvmStatic
    fun trackError(source: String, exception: Throwable) {
        // With no tracker the exception is not reported.
        val tracker = PaymentSdk.tracker ?: return
        // Same wrapping rule as logError. The only extra is the caller's source.
        tracker.trackException(exception as? Exception ?: Exception(exception), mapOf("source" to source))
    }

    /** A failed wallet linking hand-off, reported to the host tracker with the wallet type. */
    @JvmStatic
    fun trackAmazonPayLinkError(walletType: String?, exception: Throwable) {
        // With no tracker the exception is not reported.
        val tracker = PaymentSdk.tracker ?: return
        // source is a fixed value for this flow. A null walletType is sent as an empty string
        // rather than left out.
        val extras = mapOf("source" to "AmazonPayLinkFlow", "wallet_type" to walletType.orEmpty())
        // Same wrapping of a non-Exception throwable as in trackError.
        tracker.trackException(exception as? Exception ?: Exception(exception), extras)
    }

    /**
     * One attribute; a null value sends the event with no attributes.
     */
    @JvmStatic
    fun trackWithValue(eventName: String, value: String?) = send(eventName, "value" to value)

    /**
     * One attribute; a null trackId sends the event with no attributes.
     */
    @JvmStatic
    fun trackEventWithTrackId(eventName: String, trackId: String?) = send(eventName, "track_id" to trackId)

    /** A failed SDK call of the payment [paymentsHash], with its amount and the failure's message. */
    @JvmStatic
    fun trackSdkFailure(eventName: String, paymentsHash: String?, amount: String?, message: String) =
        send(eventName, "payments_hash" to paymentsHash, "amount" to amount, "message" to message)

    /** An event of the OTP screen: its flow ("NoCVV" or empty), the transaction, and the OTP lengths. */
    @JvmStatic
    fun trackNativeOtpEvent(eventName: String, flow: String?, trackId: String?, otpLength: String?, matchedLength: String?) =
        send(
            eventName, "flow" to flow, "track_id" to trackId, "otp_length" to otpLength,
            "matched_length" to matchedLength,
        )

    /*
     * Payment flow events: how far a payment flow got, as one event named by its kind, with the
     * API status, the flow state and the flow type, plus the named values of each caller.
     */

    private fun sendFlow(
        eventName: AppOrderTransactionMetrics.EventName,
        status: String?,
        flowState: AppOrderTransactionMetrics.FlowState?,
        flowType: AppOrderTransactionMetrics.PaymentFlowType?,
        vararg attributes: Pair<String, Any?>,
    ) = send(
        eventName.name,
        "status" to status, "flow_state" to flowState?.name, "payment_flow_type" to flowType?.name,
        *attributes.map { (key, value) -> key to value?.toString() }.toTypedArray(),
    )

    /** The status of an API response as tracked: trimmed and lower-cased; null or blank stays null. */
    @JvmStatic
    fun statusTypeOf(status: String?): String? = status?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }

    /**
     * Alias of statusTypeOf: " SUCCESS " becomes "success", and "   " becomes null.
     */
    @JvmStatic
    fun toTrackedStatus(status: String?): String? = statusTypeOf(status)

    /**
     * Alias of statusTypeOf, with the same trim, lower-case and blank-to-null rule.
     */
    @JvmStatic
    fun toPaymentApiStatus(status: String?): String? = statusTypeOf(status)

    /**
     * Alias of statusTypeOf.
     */
    @JvmStatic
    fun getPaymentApiStatus(status: String?): String? = statusTypeOf(status)

    /** A payment method type as tracked, in the same form as a status. */
    @JvmStatic
    fun toPaymentMethodType(paymentMethodType: String?): String? = statusTypeOf(paymentMethodType)

    /**
     * Alias of toPaymentMethodType, and so of statusTypeOf: "Card" becomes "card".
     */
    @JvmStatic
    fun getPaymentMethodType(paymentMethodType: String?): String? = statusTypeOf(paymentMethodType)

    /**
     * Alias of statusTypeOf, applied to a payment method name.
     */
    @JvmStatic
    fun toTrackedMethod(paymentMethod: String?): String? = statusTypeOf(paymentMethod)

    /** The flow type named by [flowType] ("native_otp" for PAYMENT_FLOW_TYPE_NATIVE_OTP), else null. */
    @JvmStatic
    fun toPaymentFlowType(flowType: String?): AppOrderTransactionMetrics.PaymentFlowType? =
        AppOrderTransactionMetrics.PaymentFlowType.values()
            .firstOrNull { flowType != null && it.name.equals("PAYMENT_FLOW_TYPE_$flowType", ignoreCase = true) }

    /**
     * The event name is the EventName constant's name. Non-string values are sent through
     * toString, so statusCode 200 goes as "200" and isPremiumCheckoutFlow false as "false". A null
     * flowState or flowType leaves out flow_state or payment_flow_type.
     */
    @JvmStatic
    fun trackFlow(
        eventName: AppOrderTransactionMetrics.EventName,
        status: String?,
        flowState: AppOrderTransactionMetrics.FlowState?,
        paymentMethodType: String?,
        paymentMethodId: String?,
        trackId: String?,
        statusText: String?,
        flowType: AppOrderTransactionMetrics.PaymentFlowType?,
        orderId: String? = null,
        amount: String? = null,
        checkoutUrl: String? = null,
        completePaymentUrl: String? = null,
        source: String? = null,
        otpSmsMessage: String? = null,
        failureReason: String? = null,
        statusCode: Int? = null,
        exceptionMessage: String? = null,
        stackTrace: String? = null,
        exceptionAlias: String? = null,
        nativeError: String? = null,
        isPremiumCheckoutFlow: Boolean? = null,
    ) = sendFlow(
        eventName, status, flowState, flowType,
        "payment_method_type" to paymentMethodType, "payment_method_id" to paymentMethodId, "track_id" to trackId,
        "status_text" to statusText, "order_id" to orderId, "amount" to amount, "checkout_url" to checkoutUrl,
        "complete_payment_url" to completePaymentUrl, "source" to source, "otp_sms_message" to otpSmsMessage,
        "failure_reason" to failureReason, "status_code" to statusCode, "exception_message" to exceptionMessage,
        "stack_trace" to stackTrace, "exception_alias" to exceptionAlias, "native_error" to nativeError,
        "is_premium_checkout_flow" to isPremiumCheckoutFlow,
    )

    /**
     * paymentMethodSummary goes out under payment_method_type and id under track_id, the same keys
     * trackFlow uses. intentResolution is sent as its decimal text, and flowType defaults to null,
     * so payment_flow_type is left out unless given.
     */
    @JvmStatic
    fun trackFlowEvent(
        eventName: AppOrderTransactionMetrics.EventName,
        status: String?,
        flowState: AppOrderTransactionMetrics.FlowState?,
        paymentMethodSummary: String? = null,
        flowType: AppOrderTransactionMetrics.PaymentFlowType? = null,
        id: String? = null,
        sdkApi: String? = null,
        statusText: String? = null,
        intentResolution: Int? = null,
        walletErrorMessage: String? = null,
        paymentAuth: String? = null,
        errorMessage: String? = null,
        source: String? = null,
        callbackName: String? = null,
    ) = sendFlow(
        eventName, status, flowState, flowType,
        "payment_method_type" to paymentMethodSummary, "track_id" to id, "sdk_api" to sdkApi,
        "status_text" to statusText, "intent_resolution" to intentResolution,
        "wallet_error_message" to walletErrorMessage, "payment_auth" to paymentAuth, "error_message" to errorMessage,
        "source" to source, "callback_name" to callbackName,
    )

    /**
     * Only order_id, amount, track_id, api_path, message and display_error_message follow the
     * status and flow attributes. Each is left out when null.
     */
    @JvmStatic
    fun trackPaymentFlow(
        eventName: AppOrderTransactionMetrics.EventName,
        status: String?,
        flowState: AppOrderTransactionMetrics.FlowState?,
        paymentFlowType: AppOrderTransactionMetrics.PaymentFlowType? = null,
        orderId: String? = null,
        amount: String? = null,
        trackId: String? = null,
        apiPath: String? = null,
        message: String? = null,
        displayErrorMessage: String? = null,
    ) = sendFlow(
        eventName, status, flowState, paymentFlowType,
        "order_id" to orderId, "amount" to amount, "track_id" to trackId, "api_path" to apiPath,
        "message" to message, "display_error_message" to displayErrorMessage,
    )

    /**
     * The complete-payment flow event with every value of its row, in the positional form the
     * native OTP status observer calls: the flow type, transaction, API path and displayed error,
     * the status the screen ended on ([statusType]) and whether it was the no-CVV flow.
     */
    @JvmStatic
    fun trackEvent(
        eventName: AppOrderTransactionMetrics.EventName,
        status: String?,
        flowState: AppOrderTransactionMetrics.FlowState?,
        paymentMethodType: String?,
        paymentMethodId: String?,
        statusText: String?,
        checkoutUrl: String?,
        paymentFlowType: AppOrderTransactionMetrics.PaymentFlowType?,
        orderId: String?,
        amount: String?,
        trackId: String?,
        apiPath: String?,
        message: String?,
        source: String?,
        displayErrorMessage: String?,
        otpSmsMessage: String?,
        statusCode: Int?,
        exceptionMessage: String?,
        stackTrace: String?,
        exceptionAlias: String?,
        nativeError: String?,
        isPremiumCheckoutFlow: Boolean?,
        errorMessage: String?,
        statusType: String?,
        isNoCvvFlow: Boolean?,
    ) = sendFlow(
        eventName, status, flowState, paymentFlowType,
        "payment_method_type" to paymentMethodType, "payment_method_id" to paymentMethodId,
        "status_text" to statusText, "checkout_url" to checkoutUrl, "order_id" to orderId, "amount" to amount,
        "track_id" to trackId, "api_path" to apiPath, "message" to message, "source" to source,
        "display_error_message" to displayErrorMessage, "otp_sms_message" to otpSmsMessage,
        "status_code" to statusCode, "exception_message" to exceptionMessage, "stack_trace" to stackTrace,
        "exception_alias" to exceptionAlias, "native_error" to nativeError,
        "is_premium_checkout_flow" to isPremiumCheckoutFlow, "error_message" to errorMessage,
        "status_type" to statusType, "is_no_cvv_flow" to isNoCvvFlow,
    )

    /**
     * status is always null here, so the event carries no status attribute. outcome serves as the
     * event name, and isNoCvvFlow is sent as "true" or "false" when given.
     */
    @JvmStatic
    fun trackTransactionMetrics(
        outcome: AppOrderTransactionMetrics.EventName,
        flowState: AppOrderTransactionMetrics.FlowState?,
        paymentFlowType: AppOrderTransactionMetrics.PaymentFlowType? = null,
        trackId: String? = null,
        isNoCvvFlow: Boolean? = null,
    ) = sendFlow(outcome, null, flowState, paymentFlowType, "track_id" to trackId, "is_no_cvv_flow" to isNoCvvFlow)

    /**
     * The flow type is always null, so payment_flow_type is never sent. nextlyRetry goes out under
     * "next_retry", and the Int values are sent as decimal text.
     */
    @JvmStatic
    fun trackTransactionEvent(
        eventName: AppOrderTransactionMetrics.EventName,
        status: String?,
        flowState: AppOrderTransactionMetrics.FlowState?,
        paymentMethodType: String?,
        trackId: String? = null,
        requestId: String? = null,
        errorDetail: String? = null,
        currentAttemptCount: Int? = null,
        nextlyRetry: Int? = null,
        responseCode: Int? = null,
        message: String? = null,
        messageDetails: String? = null,
        stackTrace: String? = null,
        exception: String? = null,
    ) = sendFlow(
        eventName, status, flowState, null,
        "payment_method_type" to paymentMethodType, "track_id" to trackId, "request_id" to requestId,
        "error_detail" to errorDetail, "current_attempt_count" to currentAttemptCount, "next_retry" to nextlyRetry,
        "response_code" to responseCode, "message" to message, "message_details" to messageDetails,
        "stack_trace" to stackTrace, "exception" to exception,
    )

    /**
     * Status and flow type are always null here. errorTraceAsist is sent as "error_type",
     * addressUrl as "api_path" and erroMessage as "error_message". The suggested type goes as its
     * enum constant's name.
     */
    @JvmStatic
    fun trackRetryEvent(
        flowEventType: AppOrderTransactionMetrics.EventName,
        flowState: AppOrderTransactionMetrics.FlowState?,
        currentSelectedPaymentOptionId: String? = null,
        currentSelectedPaymentOptionType: String? = null,
        currentSelectedPaymentOptionSuggestedType: AppOrderTransactionMetrics.SuggestedFlowType? = null,
        orderId: String? = null,
        trackId: String? = null,
        statusCode: Int? = null,
        erroMessage: String? = null,
        errorStackTrace: String? = null,
        errorTraceAsist: String? = null,
        addressUrl: String? = null,
        extras: String? = null,
        isFallbackPaymentMethod: Boolean? = null,
    ) = sendFlow(
        flowEventType, null, flowState, null,
        "current_selected_payment_option_id" to currentSelectedPaymentOptionId,
        "current_selected_payment_option_type" to currentSelectedPaymentOptionType,
        "current_selected_payment_option_suggested_type" to currentSelectedPaymentOptionSuggestedType?.name,
        "order_id" to orderId, "track_id" to trackId, "status_code" to statusCode, "error_message" to erroMessage,
        "stack_trace" to errorStackTrace, "error_type" to errorTraceAsist, "api_path" to addressUrl,
        "extras" to extras, "is_fallback_payment_method" to isFallbackPaymentMethod,
    )

    /** The payment option the retry sheet recommended and the user picked. */
    @JvmStatic
    fun trackRecommendedSelection(
        eventName: String,
        trackId: String?,
        suggestedType: String?,
        selectedItemId: String?,
        flowName: String?,
    ) = send(
        eventName, "track_id" to trackId, "current_selected_payment_option_suggested_type" to suggestedType,
        "selected_item_id" to selectedItemId, "flow_name" to flowName,
    )
}
