/*
 * Base for payment verification screens that poll for a transaction's status. Subclasses must
 * assign repository and verificationViewModel before they are used, and must supply trackId and
 * finishWithResult. Back presses never close the screen directly: they log an event and then show
 * either the view model's alert or a cancel confirmation built from its texts. When the activity
 * is really destroyed, rather than recreated for a configuration change, the shared poll request
 * flag is cleared.
 */
package payments.zomato.paymentkit.verification.view

import android.app.Activity
import com.application.edition.commons.base.CallbackDispatcher
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog
import payments.zomato.paymentkit.verification.data.PaymentVerificationPoller
import payments.zomato.paymentkit.verification.viewmodel.VerificationScreen

abstract class PaymentVerificationActivity : PaymentsBaseActivity(){

    lateinit var verificationViewModel: VerificationScreen
    /**
     * Repository that knows how to poll for transaction status
     */
    lateinit var repository: PaymentVerificationPoller

    /**
     * Track id associated with the payment attempt.
     * Should be implemented by child classes
     */
    abstract val trackId: String

    /**
     * Open so subclasses can expose a different poller. By default it returns repository, which
     * must already be set.
     */
    open val verificationRepository: PaymentVerificationPoller
        get() = repository

    fun trackEvent(eventName: String) {
        PaymentTracker.track(eventName,trackId = trackId)
    }

    abstract fun finishWithResult()

    /**
     * Called once polling reports a final status (0 or 1): polling stops and the screen returns its
     * result, as after a confirmed cancellation.
     */
    fun handleVerificationStatus() {
        verificationViewModel.stopPolling()
        finishWithResult()
    }

    override fun onBackPressed() {
        trackEvent("SDKPollingPageBackPressed")
        val alertData: AlertData? = verificationViewModel.getBackButtonDialogData()
        if (alertData != null) {
            // The alert path reports its button presses through a CallbackDispatcher created with
            // this activity.
            CallbackDispatcher(this, 17).let{callback ->
                // Only show the alert while the hosting activity is still alive
                val activity: Activity? = ViewUtils2.getActivity(this)
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    AlertDialogUtils.createAlertDialog(alertData, this, callback,null,null,null)
                }
            }
        } else {

            WeakReference(VerificationDialogListener(this)).let { weakReference ->
                weakReference.get()?.let {
                    // Without alert data, a confirmation dialog asks whether to cancel.
                    // VerificationDialogListener receives the answer, and the dialog is made
                    // non-cancelable so it cannot be dismissed without a choice.
                    ConfirmDialog.PaymentsDialogBuilder(this).let {
                        it.title = verificationViewModel.getCancelTransactionText()
                        it.positiveText = verificationViewModel.getYesText()
                        it.negativeText = verificationViewModel.getNoText()
                        it.listener = weakReference.get()
                        it.build().let{ alert ->
                            alert.setCancelable(false)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // pollRequested lives on PaymentVerificationPoller itself, so it is shared. Skipping the
        // reset during a configuration change keeps a running poll from being marked as not
        // requested.
        if (!isChangingConfigurations) repository.let { PaymentVerificationPoller.pollRequested = false }
    }

    companion object {

        const val RESULT_NONE = 0
    }

}
