/*
 * Coroutine exception handler tied to one BasePaymentHelperImpl. Any uncaught exception in a
 * coroutine whose context holds this handler is tracked twice: once as a wrapped exception, and
 * once as a named error with its localized message. It is then shown to the user through the
 * helper's showError. The caller supplies the element key.
 */
package payments.zomato.paymentkit.basePaymentHelper

import com.zomato.commons.helpers.ResourceUtils
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.tracking.trackError
import payments.zomato.paymentkit.tracking.trackException
import ticketnew.android.ui.R

class PaymentExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val impl: BasePaymentHelperImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        PaymentSdk.tracker?.trackException(Exception(exception), null)
        PaymentSdk.tracker?.trackError(impl.getTrackingSource(), "payment_coroutine_exception_error", exception.localizedMessage)
        // A host lookup failure gets the generic error string; every other exception gets the
        // something-went-wrong string.
        if (exception is UnknownHostException) {
            impl.showError(ResourceUtils.getString(R.string.error_generic))
        } else {
            impl.showError(ResourceUtils.getString(R.string.something_went_wrong_generic))
        }
    }
}
