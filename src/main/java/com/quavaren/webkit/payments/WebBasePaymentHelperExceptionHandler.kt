/*
 * Turns an uncaught failure in a payBill coroutine into tracking events and one failure sheet on
 * the owning helper.
 */
package com.quavaren.webkit.payments

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.paymentskit.PaymentTrackingHelper
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ticketnew.android.ui.R

/**
 * Catches uncaught failures from payBill coroutines. It logs and tracks the exception, then shows
 * a failure message through helper.onPaymentFailed().
 */
class WebBasePaymentHelperExceptionHandler(
    private val helper: WebBasePaymentHelper
) : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {

    /**
     * Tracking runs first and records the helper's service type and the exception's localized
     * message. Then exactly one onPaymentFailed call follows.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        PaymentTrackingHelper.onException(Exception(exception), null)
        PaymentTrackingHelper.onError(
            helper.getServiceType(),
            "payment_coroutine_exception_error",
            exception.localizedMessage
        )
        // A failed host lookup gets the generic error text; every other exception gets the
        // "something went wrong" text.
        if (exception is UnknownHostException) {
            helper.onPaymentFailed(
                null, ResourceUtils.m(R.string.error_generic), null
            )
        } else {
            helper.onPaymentFailed(
                null, ResourceUtils.m(R.string.something_went_wrong_generic), null
            )
        }
    }
}
