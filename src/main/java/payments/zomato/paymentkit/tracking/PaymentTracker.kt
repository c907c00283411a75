package payments.zomato.paymentkit.tracking

import payments.zomato.paymentkit.PaymentSdk

/**
 * The SDK's event tracking. Each event goes to the host's PaymentsTracker (PaymentSdk.tracker)
 * with its values as attributes "var1".."var5" plus the named ones; nulls are left out.
 * With no tracker set the event is dropped. The Int overloads carry the caller's channel mask
 * as the "mask" attribute.
 */
object PaymentTracker {

    private fun send(eventName: String, vararg attributes: Pair<String, String?>) {
        val tracker = PaymentSdk.tracker ?: return
        val values = LinkedHashMap<String, String>()
        for ((key, value) in attributes) {
            if (value != null) values[key] = value
        }
        tracker.onEvent(eventName, values)
    }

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

    @JvmStatic
    fun trackEvent(eventName: String, mask: Int, var1: String?, var2: String?, var3: String?, var4: String?) =
        sendWithMask(eventName, mask, var1, var2, var3, var4)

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

    @JvmStatic
    fun track(eventName: String, mask: Int, var1: String?, var2: String?, var3: String?, var4: String?) =
        sendWithMask(eventName, mask, var1, var2, var3, var4)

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

    @JvmStatic
    fun trackSdkEvent(trackName: String, mask: Int, var1: String?, var2: String?, var3: String?, var4: String?) =
        sendWithMask(trackName, mask, var1, var2, var3, var4)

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

    @JvmStatic
    @JvmOverloads
    fun trackWalletEvent(eventName: String, var1: String? = null, var2: String? = null) =
        send(eventName, "var1" to var1, "var2" to var2)

    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: String, var1: String? = null, var2: String? = null, var3: String? = null, var4: String? = null) =
        send(eventName, "var1" to var1, "var2" to var2, "var3" to var3, "var4" to var4)

    @JvmStatic
    fun trackEventWithValue(eventName: String, trackId: String?, value: String?) =
        send(eventName, "track_id" to trackId, "value" to value)

    @JvmStatic
    fun trackEventWithMessage(eventName: String, message: String?) = send(eventName, "message" to message)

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
        val tracker = PaymentSdk.tracker ?: return
        val extras = listOf("source" to source, "url" to url, "error_message" to errorMessage,
            "error_code" to errorCode, "response_code" to responseCode)
            .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        if (exception != null) {
            tracker.trackException(exception as? Exception ?: Exception(exception), extras + ("message" to message.orEmpty()))
        } else {
            tracker.trackError(source, message.orEmpty(), extras.entries.joinToString { "${it.key}=${it.value}" })
        }
    }

    /** An exception caught in [source], reported to the host tracker. */
    @JvmStatic
    fun trackError(source: String, exception: Throwable) {
        val tracker = PaymentSdk.tracker ?: return
        tracker.trackException(exception as? Exception ?: Exception(exception), mapOf("source" to source))
    }

    /** A failed wallet linking hand-off, reported to the host tracker with the wallet type. */
    @JvmStatic
    fun trackAmazonPayLinkError(walletType: String?, exception: Throwable) {
        val tracker = PaymentSdk.tracker ?: return
        val extras = mapOf("source" to "AmazonPayLinkFlow", "wallet_type" to walletType.orEmpty())
        tracker.trackException(exception as? Exception ?: Exception(exception), extras)
    }

    @JvmStatic
    fun trackWithValue(eventName: String, value: String?) = send(eventName, "value" to value)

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
}
