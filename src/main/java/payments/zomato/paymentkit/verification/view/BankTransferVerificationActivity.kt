/*
 * Hosts the bank-transfer verification screen: it builds a PaymentVerificationPoller from the init
 * model passed in the intent, gets the view model through a factory, and binds three observers to
 * its LiveData. On first creation it adds the transfer-details fragment and a web view showing the
 * transfer instructions. A back press first turns pollingActive off before leaving, and finishing
 * returns the view model's comm model as the result.
 */
package payments.zomato.paymentkit.verification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.genericForm.GenericFormActionHandler
import com.zomato.android.zcommons.genericbottomsheet.ObserverDispatcher
import com.zomato.android.zmediakit.photos.photos.view.ResultObserver
import com.zomato.lifecycle.observeWithOwner
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.paymentkit.verification.data.PaymentStatusFetcherImpl
import payments.zomato.paymentkit.verification.data.PaymentVerificationPoller
import payments.zomato.paymentkit.verification.viewmodel.PaymentVerificationViewModel
import ticketnew.android.ui.R

class BankTransferVerificationActivity : PaymentVerificationActivity(), BankTransferVerificationFrag.ActivityCommunicator {
    
    companion object {}

    private val photoObserver =  ResultObserver(this, 9)
    private val actionObserver =  ObserverDispatcher(this, 12)
    private val backPressObserver =  GenericFormActionHandler(this, 8)

    /**
     * While pollingActive is true a back press only sets it false; a back press with it false
     * leaves the screen.
     */
    override fun onBackPressed() {
        with(verificationViewModel as PaymentVerificationViewModel) {
            if (pollingActive.value == true) {
                pollingActive.value = false
            } else {
                super.onBackPressed()
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_bank_transfer_verification)

        // Requires an init_model extra that is a BankVerificationIM; a missing or different extra
        // throws here.
        val initModel = intent.extras?.get("init_model") as BankVerificationIM
        repository = PaymentVerificationPoller(
            PaymentStatusFetcherImpl(),
            initModel
        )
        // ViewModelProvider keeps the view model across configuration changes, so a recreated
        // activity gets the same instance rather than a new one.
        verificationViewModel = ViewModelProvider(this, ViewModelFactory(BankTransferViewModelFactory(this, initModel))).get(
            PaymentVerificationViewModel::class.java)
        verificationViewModel.getPollingStatus().observeWithOwner(this, photoObserver)
        verificationViewModel.getActionItems().observeWithOwner(this, actionObserver)
        (verificationViewModel as PaymentVerificationViewModel).pollingActive.observeWithOwner(this, backPressObserver)

        // After recreation the fragment manager restores both fragments itself, so adding them
        // again would duplicate them.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.renamedtransfer_details_fragment_container, BankTransferVerificationFrag(), "BankTransferVerificationFrag")
            .commit()
        
        supportFragmentManager.beginTransaction()
            .add(
                R.id.renamedtransfer_instruction_fragment_container,
                GenericWebViewFragment().apply {
                    arguments = Bundle().apply {
                        // The instruction URL falls back to empty when the view model's init model
                        // is not a BankVerificationIM or has no URL.
                        putSerializable(
                            "init_model",
                            GenericWebViewFragment.InstructionIM(
                                (verificationViewModel as PaymentVerificationViewModel).
                                initModel.takeIf { it is BankVerificationIM }?.let { (it as BankVerificationIM).transferInstructionUrl }
                                ?: ""
                            )
                        )
                    }
                },
                "GenericWebViewFragment"
            )
            .commit()
    }
    
    override fun finishWithResult() {
        val resultIntent = Intent()
        // The comm model follows the current status code, so cancel, expiry and success all leave
        // with RESULT_OK and differ only in its content.
        resultIntent.putExtra("comm_model", verificationViewModel.getCommModel())
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        val repository = (verificationViewModel as PaymentVerificationViewModel).repository
        // Only a real finish marks the poller destroyed, so a rotation keeps the countdown
        // running; the poller checked is the one held by the view model.
        if (repository is PaymentVerificationPoller && !isChangingConfigurations) {
            repository.destroyed = true
        }
    }

    override fun onVerificationDismissed() {
        (verificationViewModel as PaymentVerificationViewModel).pollingActive.value = true
    }

    override val trackId: String
        get() = (intent.extras?.get("init_model") as? BankVerificationIM)?.trackId ?: ""
}
