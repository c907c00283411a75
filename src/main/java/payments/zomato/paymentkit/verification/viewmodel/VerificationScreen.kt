/*
 * Lists what a verification screen needs from its view model: the message and button texts, live
 * action and polling-status streams, back dialog data, the comm model and a way to stop polling.
 */
package payments.zomato.paymentkit.verification.viewmodel

import androidx.lifecycle.LiveData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.verification.data.PaymentVerificationCommModel

interface VerificationScreen {
    fun getVerificationMessage():String
    fun getActionItems(): LiveData<ActionItemData>
    fun getYesText():String
    fun getNoText():String
    fun getCancelTransactionText():String
    fun stopPolling()
    fun getPollingStatus(): LiveData<Int>
    fun getBackButtonDialogData() : AlertData?
    fun getCommModel():PaymentVerificationCommModel
}
