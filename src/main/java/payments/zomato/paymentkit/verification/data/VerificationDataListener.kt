package payments.zomato.paymentkit.verification.data

import androidx.lifecycle.LiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A payment verification in progress as its screen follows it: the polled status, the action the
 * server sends, the seconds left, and the result handed back to the caller once it ends.
 */
interface VerificationDataListener {
    /** The verification status: 0 once verified, 3 when the user cancelled, else the server's status. */
    val statusLiveData: LiveData<Int>
    val actionLiveData: LiveData<ActionItemData?>
    val remainingSecondsLiveData: LiveData<Int>
    val remainingSeconds: Int
    /** The result for the caller, worked out from the current status. */
    val commModel: PaymentVerificationCommModel

    fun startVerification()

    fun onCancel()
}
