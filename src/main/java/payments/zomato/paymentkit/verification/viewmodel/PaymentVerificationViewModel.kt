/*
 * Feeds the verification screen. It passes the repository's polling status, action stream and comm
 * model straight through, reads the yes, no and cancel labels from resources, and reads the back
 * dialog data and message from InitModel. Creating it sets polling inactive, logs a start event
 * with the track id and starts verification on the repository, so polling begins as soon as the
 * view model exists.
 */
package payments.zomato.paymentkit.verification.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.verification.data.BankVerificationData
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.data.PaymentVerificationCommModel
import ticketnew.android.ui.R

class PaymentVerificationViewModel(val repository: BankVerificationData, val initModel: InitModel, private val resources: Resources) : ViewModel(), VerificationScreen {
    /**
     * This class only ever sets this to false, at creation; any later change comes from whoever
     * holds the view model.
     */
    val pollingActive = MutableLiveData<Boolean>()

    init {
        // setValue must run on the main thread, so this view model has to be created there.
        pollingActive.setValue(false)
        PaymentTracker.trackEventWithTrackId("SDKPollingStarted", initModel.getTrackId())
        repository.startVerification()
    }

    override fun stopPolling() {
        // Delegates to the repository, which owns the poller; the status and action streams below
        // come from that same repository.
        repository.stopPolling()
    }

    override fun getNoText(): String {
        return resources.getString(R.string.renamedno)
    }

    /** The poller posts only non-null actions. */
    @Suppress("UNCHECKED_CAST")
    override fun getActionItems(): LiveData<ActionItemData> {
        return repository.actionLiveData as LiveData<ActionItemData>
    }

    override fun getBackButtonDialogData(): AlertData? {
        return initModel.getBackButtonDialogData()
    }

    override fun getCancelTransactionText(): String {
        return resources.getString(R.string.renamedpayment_cancel_transaction)
    }

    override fun getYesText(): String {
        return resources.getString(R.string.renamedyes)
    }

    override fun getCommModel(): PaymentVerificationCommModel {
        return repository.commModel
    }

    override fun getPollingStatus(): LiveData<Int> {
        return repository.statusLiveData
    }

    override fun getVerificationMessage(): String {
        return initModel.getVerificationMessage()
    }
}
