/*
 * Holds the observable channels that the payments screen reads: bank verification, package
 * intents, result, error, loading and redirect bundles, a dismiss signal and wallet invoke data.
 * Callers post values to the mutable fields, while observers can use the read-only LiveData views
 * for dismiss and wallet events.
 */
package payments.zomato.paymentkit.paymentszomato.viewmodel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import payments.zomato.paymentkit.models.PackageIntentData
import payments.zomato.paymentkit.models.WalletInvokeFlowData
import payments.zomato.paymentkit.verification.data.BankVerificationIM

class PaymentsViewModel(val handle: String, val savedState: Any?) : ViewModel() {

    val bankVerificationLiveData = MutableLiveData<BankVerificationIM>()
    val packageIntentLiveData = MutableLiveData<PackageIntentData>()
    val resultBundleLiveData = MutableLiveData<Bundle>()
    val errorBundleLiveData = MutableLiveData<Bundle>()
    val loadingBundleLiveData = MutableLiveData<Bundle>()
    val redirectBundleLiveData = MutableLiveData<Bundle>()

    /**
     * Void has no instances, so this can only ever hold null; setting it works purely as a signal.
     */
    val dismissLiveData = MutableLiveData<Void>()
    /**
     * Same object as dismissLiveData, exposed as LiveData so observers cannot post to it.
     */
    val dismissEvent: LiveData<Void>
        get() = dismissLiveData

    val walletInvokeFlowLiveData = MutableLiveData<WalletInvokeFlowData>()
    val walletInvokeFlowEvent: LiveData<WalletInvokeFlowData>
        get() = walletInvokeFlowLiveData

}
