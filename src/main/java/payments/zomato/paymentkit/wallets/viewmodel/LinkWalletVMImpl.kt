/*
 * Drives the link wallet flow. It posts the init model's query map as a form on the IO dispatcher,
 * then on the main thread turns the response into a link wallet action, a generic action to
 * resolve, or a toast. Results reach the screen only through three LiveData fields, and every
 * toast also signals the screen to finish. Failures other than cancellation go through a custom
 * coroutine exception handler, which tracks them and shows the generic error toast.
 */
package payments.zomato.paymentkit.wallets.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsOptionsViewModelImpl
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories
import payments.zomato.paymentkit.tracking.ErrorTracker
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.wallets.model.LinkWalletInitModel
import ticketnew.android.ui.R

class LinkWalletVMImpl(
    override val fetcher: LinkWalletFetcher,
    override val initModel: LinkWalletInitModel,
    snippetInteractionProvider: PaymentsSnippetInteractionProvider
) : PaymentsOptionsViewModelImpl(
    fetcher,
    initModel,
    snippetInteractionProvider
), LinkWalletVM {

    /**
     * Holds the job of the latest fetchLinkWalletStatus call; each call overwrites it.
     */
    private var fetchPageDataJob: Job? = null

    private val fetchDataExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler, this)

    override fun fetchLinkWalletStatus() {

        // The custom handler is part of the coroutine context, so an exception from the fetch
        // lands in CoroutineErrorHandler instead of crashing.
        fetchPageDataJob = launch(fetchDataExceptionHandler + Dispatchers.IO) {
            val responseData = fetcher.fetchLinkWallet(getRequestFormBody())
            // LiveData value setters must run on the main thread, hence the switch before any
            // toast or action is posted.
            withContext(Dispatchers.Main) {
                // A null response, a null status, or any status other than exactly "success" falls
                // to the else branch, which tracks an event and shows the generic error toast.
                if (responseData?.linkWalletResponse?.status == "success") {
                    val actionItem: ActionItemData? = responseData?.linkWalletResponse?.successAction
                    when {
                        actionItem != null -> {
                            // Only a link_wallet action whose data is a Subtype is handled here;
                            // for example, a link_wallet action with null data shows the
                            // could-not-be-linked toast.
                            if (actionItem.actionType == "link_wallet") {
                                val actionData = actionItem.actionData
                                if (actionData != null && actionData is Subtype) {
                                    handleLinkWalletClickAction(
                                        actionData,
                                        actionData.postbackParams
                                    )
                                } else {
                                    showToast(ResourceUtils.getString(R.string.payments_account_could_not_be_linked))
                                }
                            } else {
                                // Any other action type is handed unchanged to observers of
                                // resolveClickAction.
                                resolveClickAction.value = actionItem
                            }
                        }
                        else -> {
                            showToast(ResourceUtils.getString(R.string.payments_account_could_not_be_linked))
                        }
                    }

                } else {
                    PaymentTracker.trackEvent(
                        "PaymentOptionsFragment",
                        value = "link_payment_method"
                    )
                    showToast(AtomicContextHolder.getString(R.string.payments_error_message))
                }
            }
        }

    }

    /**
     * Each query map entry becomes one form field, in the map's iteration order; an empty map
     * yields an empty body.
     */
    private fun getRequestFormBody(): FormBody {
        val formBody = FormBody.Builder()

        initModel.queryMap.entries.forEach {
            PaymentFactories.addFormField(formBody, it.key, it.value)
        }
        return formBody.build()
    }

    override val resolveClickAction = MutableLiveData<ActionItemData>()

    // For toast messages
    override val showToastLD = MutableLiveData<String>()

    // For finishing the activity
    override val finishLD = MutableLiveData<Unit>()

    private class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val impl: LinkWalletVMImpl) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        // Cancellation is ignored, so cancelling the job shows no error. A null PaymentSdk.tracker
        // skips tracking, but the toast still appears.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                PaymentSdk.tracker
                    ?.let { tracker -> ErrorTracker.trackException(tracker, Exception(exception), null) }
                impl.showToast(AtomicContextHolder.getString(R.string.payments_error_message))
            }
        }
    }

    /**
     * Sets finishLD right after the message, so each toast from this class is followed by a finish
     * signal.
     */
    override fun showToast(value: String?) {
        showToastLD.value = value
        finishLD.value = Unit
    }

    companion object
}
