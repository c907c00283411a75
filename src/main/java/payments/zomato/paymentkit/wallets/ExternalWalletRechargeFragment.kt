/*
 * Shows the screen for adding money to an external wallet. onActivityCreated reads the wallet,
 * minimum amount and method type from the arguments, fills the amount field with the minimum
 * rounded up, builds one quick-add button per preset amount and wires the pay button. The amount
 * watcher and the click listeners get this fragment and work through its public fields: amount,
 * minRechargeAmount, wallet, rechargeMethodType, payButton and paymentsActivity. onActivityResult
 * turns results for request 910 into either finishing with success or showing a message dialog.
 */
package payments.zomato.paymentkit.wallets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.common.PaymentUtils
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.ui.dialogs.ConfirmDialog
import payments.zomato.paymentkit.ui.fragments.ZomatoFragment
import ticketnew.android.ui.R

class ExternalWalletRechargeFragment : ZomatoFragment() {

    /**
     * The amount currently entered. It starts at the rounded-up minimum and is rewritten by
     * RechargeAmountTextWatcher on every edit.
     */
    var amount = 0.0
    /**
     * The lower bound for amount. After onActivityCreated it is a whole number, e.g. 99.2 becomes
     * 100.0.
     */
    var minRechargeAmount = 0.0

    var rechargeMethodType: String? = null

    /**
     * The lateinit fields are assigned in onActivityCreated, and the listeners and onBackPressed
     * read them, so they need that method to have run first.
     */
    lateinit var payButton: ZButtonWithLoader
    lateinit var paymentsActivity: PaymentsBaseActivity
    var rootView: View? = null
    var argumentsBundle: Bundle? = null
    lateinit var wallet: ZWallet
    var destroyed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.renamedzpayments_wallet_recharge, container, false)
    }

    override fun onBackPressed() {
        PaymentTracker.trackWalletEvent("SDKAddMoneyInWalletBackTapped", amount.toString(), wallet.getType())
    }

    fun updatePayButtonState() {
        // The button is off at zero even when the minimum is zero. Example: with a minimum of 100,
        // an amount of 99 disables it and 100 enables it.
        if (amount < minRechargeAmount || amount == 0.0) {
            payButton.setButtonEnabled(false)
        } else {
            payButton.setButtonEnabled(true)
        }
    }

    /**
     * part decides whether pressing the dialog button also finishes the activity. Only the confirm
     * callback acts; declining does nothing.
     */
    fun showMessageDialog(rechargeMessage: String, part: Boolean) {
        val paymentsDialogBuilder = ConfirmDialog.PaymentsDialogBuilder(paymentsActivity)
        paymentsDialogBuilder.message = rechargeMessage
        paymentsDialogBuilder.buttonText = resources.getString(R.string.renamedok)
        paymentsDialogBuilder.listener = object : ConfirmDialog.PaymentsDialogListener {
            override fun onBackDeclined(zCustomDialog: ConfirmDialog) {}

            override fun onBackConfirmed(zCustomDialog: ConfirmDialog) {
                zCustomDialog.dismiss()
                if (part) {
                    paymentsActivity.finish()
                }
            }
        }
        paymentsDialogBuilder.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Initialise views
        paymentsActivity = getActivity() as PaymentsBaseActivity
        // view is already set here because onCreateView inflated the layout before this callback.
        rootView = view

        // Get arguments
        val bundle = arguments
        argumentsBundle = bundle
        if (bundle != null) {
            if (bundle.containsKey("recharge_method_type")) {
                rechargeMethodType = bundle.getString("recharge_method_type")
            }

            if (bundle.containsKey("recharge_amount")) {
                minRechargeAmount = bundle.getDouble("recharge_amount")
            }

            // The arguments must contain "wallet". This is the only place wallet is set, and the
            // page title reads it a few lines below.
            if (bundle.containsKey("wallet")) {
                wallet = bundle.getSerializable("wallet") as ZWallet
            }

            // min_recharge_amount replaces the minimum taken from recharge_amount only when
            // additional_recharge is also present.
            if (bundle.containsKey("additional_recharge")) {
                val additionalAmount = bundle.getInt("additional_recharge", DEFAULT_VALUE)
                if (bundle.containsKey("min_recharge_amount")) {
                    minRechargeAmount = bundle.getDouble("min_recharge_amount", DEFAULT_VALUE.toDouble())
                }
            }
            val source = bundle.getString("source", "")
            // The minimum is rounded up before it becomes the starting amount, e.g. 149.5 gives
            // 150.0 for both.
            minRechargeAmount = Math.ceil(minRechargeAmount)
            amount = minRechargeAmount
        }

        paymentsActivity.setPageTitle(resources.getString(R.string.renamedpayment_wallet_recharge, wallet.getDisplayText()))

        val descView = rootView!!.findViewById<ZTextView>(R.id.renamedwallet_recharge_page_desc)
        descView.text = resources.getString(R.string.renamedpayment_min_recharge_amount, PaymentUtils.formatAmountWithCurrency(wallet.getWallet_currency(), minRechargeAmount, wallet.isCurrencySuffix()))

        val inputField = rootView!!.findViewById<ZTextInputField>(R.id.renamedwallet_recharge_amount)
        inputField.editText.setText(PaymentUtils.formatAmount(minRechargeAmount))
        // Putting the cursor at the end of the prefilled amount makes typing append to it.
        inputField.editText.setSelection(inputField.editText.length())

        // With a recharge method type, the minimum hint is forced visible. Otherwise it keeps
        // whatever visibility the layout gives it.
        if (rechargeMethodType != null && rechargeMethodType!!.isNotEmpty()) {
            descView.visibility = View.VISIBLE
            descView.text = resources.getString(R.string.renamedpayment_min_recharge_amount, PaymentUtils.formatAmountWithCurrency(wallet.getWallet_currency(), minRechargeAmount, wallet.isCurrencySuffix()))
        }

        // The watcher is added after the prefill, so setting the initial text doesn't trigger it.
        inputField.editText.addTextChangedListener(RechargeAmountTextWatcher(this, inputField, descView))

        val amounts = ArrayList<Double>()
        amounts.add(resources.getString(R.string.renamedpayment_recharge_100).toDouble())
        amounts.add(resources.getString(R.string.renamedpayment_recharge_500).toDouble())
        amounts.add(resources.getString(R.string.renamedpayment_recharge_1000).toDouble())
        amounts.add(resources.getString(R.string.renamedpayment_recharge_2000).toDouble())

        val amountLayout = rootView!!.findViewById<LinearLayout>(R.id.renamedwallet_recharge_add_amount_layout)
        amountLayout.removeAllViews()
        // weightSum equals the button count, and each button has zero width and weight 1, so the
        // buttons split the row evenly.
        amountLayout.weightSum = amounts.size.toFloat()
        for (i in amounts.indices) {

            val amountButton = ZButton(paymentsActivity)
            amountButton.buttonType = 1
            amountButton.buttonColor = ResourceUtils.getColorFromContext(amountButton.context, R.color.sushi_green_500)
            amountButton.textSize = resources.getDimensionPixelSize(R.dimen.size_5).toFloat()
            // The tag holds the button's index into amounts.
            amountButton.tag = i
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            params.weight = 1f
            val spaceVal = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            // The outer edges get no margin and inner edges get the micro spacing, so two
            // neighbouring buttons end up twice that spacing apart.
            if (i == 0) {
                params.setMargins(0, 0, spaceVal, 0)
            } else if (i == amounts.size - 1) {
                params.setMargins(spaceVal, 0, 0, 0)
            } else {
                params.setMargins(spaceVal, 0, spaceVal, 0)
            }

            amountButton.gravity = Gravity.CENTER
            amountButton.layoutParams = params
            // Amounts are shown as whole numbers, with the currency before or after depending on
            // the wallet, e.g. "+ $500" or "+ 500$".
            amountButton.text = "+ " + if (wallet.isCurrencySuffix()) amounts[i].toInt().toString() + wallet.getWallet_currency() else wallet.getWallet_currency() + amounts[i].toInt()
            amountButton.setOnClickListener(WalletAmountClickListener(this, amountButton, descView, inputField))
            amountLayout.addView(amountButton)
        }

        payButton = rootView!!.findViewById(R.id.renamedwallet_recharge_pay)
        payButton.setText(resources.getString(R.string.renamedpayment_proceed_to_add_money))
        payButton.setOnClickListener(RechargePayClickListener(this))
        // Sets the pay button's initial state from the prefilled amount.
        updatePayButtonState()
        PaymentTracker.trackWalletEvent("SDKAddMoneyInWalletLoaded", amount.toString(), wallet.getType())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 910 is handled. 999 finishes the activity with RESULT_OK. 998 shows a
        // cancelled message and stays on the screen. 997 shows the returned "message" extra if it
        // isn't empty. Any other result code is ignored.
        if (requestCode == 910) {
            if (resultCode == 999) {
                paymentsActivity.setResult(Activity.RESULT_OK)
                paymentsActivity.finish()
            } else if (resultCode == 998) {
                showMessageDialog(paymentsActivity.applicationContext.resources.getString(R.string.renamedpayment_transaction_cancelled), false)
            } else if (resultCode == 997) {
                if (data != null && data.extras != null && data.extras!!.containsKey("message")) {
                    val message = data.extras!!.getString("message")
                    if (!TextUtils.isEmpty(message)) {
                        showMessageDialog(message!!, false)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        KeyboardHelper.hideKeyboard(paymentsActivity)
        destroyed = true
        super.onDestroy()
    }

    companion object {
        /**
         * This is the fallback for the keys read under additional_recharge; as a double it is 0.0.
         */
        private val DEFAULT_VALUE = 0
    }
}
