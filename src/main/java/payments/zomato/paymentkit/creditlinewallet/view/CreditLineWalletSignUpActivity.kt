/*
 * Screen that starts a credit-line wallet sign-up as soon as it is created and renders the
 * outcome. It binds its views, obtains a CreditLineWalletViewModel through a factory, and fires
 * the sign-up request. It then hands the retry control, the sign-up button and both view-model
 * LiveData streams to listener and observer objects built from the view model or the activity.
 * Those objects update the bound views and the no-content view.
 */
package payments.zomato.paymentkit.creditlinewallet.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.aerobar.AerobarTask
import com.application.edition.commons.bottomsheet.form.ActionClickListener
import com.application.zomato.eduikit.billboardsnippets.type3.BillBoardClickListener
import com.zomato.android.zcommons.dialogs.DialogCallbackRouter
import com.zomato.android.zcommons.referralScratchCard.view.ScratchCardResultObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.common.ViewModelFactory
import payments.zomato.paymentkit.creditlinewallet.repository.CreditLineWalletRepository
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel
import payments.zomato.paymentkit.ui.molecules.PaymentsNoContentView
import ticketnew.android.ui.R

class CreditLineWalletSignUpActivity : PaymentsBaseActivity() {

    /**
     * These lateinit views are assigned in onCreate. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signUpButton: ZButtonWithLoader
    lateinit var creditLimitAmountText: ZTextView
    lateinit var gracePeriodMessageText: ZTextView
    var headerView: View? = null
    private var firstIconText: ZTextView? = null
    lateinit var noContentView: PaymentsNoContentView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payments_credit_line_wallet_sign_up_activity)

        headerView = findViewById(R.id.header_view)
        creditLimitAmountText = findViewById(R.id.credit_limit_amount)
        gracePeriodMessageText = findViewById(R.id.grace_period_message)
        firstIconText = findViewById(R.id.first_icon_text)
        noContentView = findViewById(R.id.no_content_view)
        signUpButton = findViewById(R.id.sign_up_button)

        // The repository wraps PaymentSdk.paymentMethodsApi and goes to the factory inside an
        // AerobarTask built with 2 and this activity. ViewModelProvider keeps the same view model
        // across configuration changes.
        val viewModel = ViewModelProvider(
            this,
            ViewModelFactory(AerobarTask(2, CreditLineWalletRepository(PaymentSdk.paymentMethodsApi), this))
        ).get(CreditLineWalletViewModel::class.java)

        // Runs on every onCreate, so a recreated activity issues a fresh sign-up request even
        // though the view model is reused.
        viewModel.requestSignUp()

        // The retry view and the sign-up button both route clicks to the view model through
        // objects built with the constant 14.
        noContentView.setRetryClickListener(ActionClickListener(viewModel, 14))
        signUpButton.setOnClickListener(BillBoardClickListener(viewModel, 14))

        // Sign-up states and wallet-add states are observed separately, bound to this activity's
        // lifecycle so delivery stops when it is destroyed.
        viewModel.signUpState.observeWithOwner(this, DialogCallbackRouter(this, 14))

        viewModel.walletState.observeWithOwner(this, ScratchCardResultObserver(this, 8))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
