/*
 * UPI verification screen that reads the InitModel passed under "init_model" and builds a
 * PaymentVerificationPoller over it. It then gets PaymentVerificationViewModel through
 * ViewModelFactory. The polling status and action items are observed with observers created at
 * construction, and finishWithResult returns the view model's comm model with RESULT_OK.
 */
package payments.zomato.paymentkit.verification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.faq.views.FaqActionObserver
import com.zomato.android.zcommons.genericbottomsheet.DispatchingCallback
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZTextView
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.verification.data.PaymentStatusFetcherImpl
import payments.zomato.paymentkit.verification.data.PaymentVerificationPoller
import payments.zomato.paymentkit.verification.viewmodel.PaymentVerificationViewModel
import ticketnew.android.ui.R

class UPIVerificationActivity : PaymentVerificationActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_verification_payment)

        val bundle = intent.extras
        // The non-null cast throws if the extra is missing or of another type, so the activity
        // cannot start without an InitModel.
        val finalModel = bundle?.get("init_model") as InitModel
        // Set before the view model is built, so the inherited members that read repository find
        // it assigned.
        repository = PaymentVerificationPoller(PaymentStatusFetcherImpl(), finalModel)
        val factory = VerificationViewModelFactory(this,finalModel)
        verificationViewModel = ViewModelProvider(this, ViewModelFactory(factory)).get(PaymentVerificationViewModel::class.java)
        observeWithOwner(verificationViewModel.getPollingStatus(), this, statusObserver)
        observeWithOwner(verificationViewModel.getActionItems(), this, resultObserver)
        findViewById<ZTextView>(R.id.renamedverification_loading_msg)
                .setText(verificationViewModel.getVerificationMessage())
    }

    override val trackId: String
        get() {
            // Falls back to an empty track id instead of failing when the extra is absent.
            return (intent.extras?.get("init_model") as? InitModel)?.trackId ?: ""
        }

    /**
     * Property initializers run during construction, so these exist before onCreate registers
     * them, even though they are declared below it.
     */
    val statusObserver = FaqActionObserver(this,9)
    val resultObserver = DispatchingCallback(this,10)

    override fun finishWithResult() {
        Intent().let { resultIntent ->
            resultIntent.putExtra("comm_model", verificationViewModel.getCommModel())
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    companion object {

    }
}
