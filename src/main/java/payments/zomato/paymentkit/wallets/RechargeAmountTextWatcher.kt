/*
 * Keeps the recharge fragment's amount in step with what is typed in the amount field. After each
 * edit, empty, whitespace-only or unparsable text resets the amount to zero and shows the minimum
 * hint. Leading zeros are stripped, and amounts above the wallet maximum are clamped and written
 * back into the field. The parsed value is then stored on the fragment. Every path refreshes the
 * pay button afterwards, and every path except a parse failure logs the amount.
 */
package payments.zomato.paymentkit.wallets

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import payments.zomato.paymentkit.common.PaymentUtils
import payments.zomato.paymentkit.tracking.PaymentTracker
import ticketnew.android.ui.R

class RechargeAmountTextWatcher(private val fragment: ExternalWalletRechargeFragment, private val inputField: ZTextInputField, private val hintView: ZTextView) : TextWatcher {

    fun resetAmount() {
        // Zero keeps the pay button disabled, whatever the minimum is.
        fragment.amount = 0.0
        hintView.visibility = View.VISIBLE
        hintView.text = fragment.paymentsActivity.applicationContext.resources.getString(R.string.renamedpayment_min_recharge_amount, PaymentUtils.formatAmountWithCurrency(fragment.wallet.getWallet_currency(), fragment.minRechargeAmount, fragment.wallet.isCurrencySuffix()))
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int)  = Unit

    override fun afterTextChanged(editable: Editable) {

        if (TextUtils.isEmpty(editable) || editable.toString().trim { it <= ' ' }.length <= 0 || editable.equals(".")) {
            resetAmount()
        } else {

            // Handle cases where text starts with 0
            if (editable.toString().startsWith("0")) {
                // setText fires this watcher again on the stripped text, e.g. "0050" becomes "50".
                // A lone "0" becomes empty, which counts as no amount.
                inputField.editText.setText(editable.toString().replaceFirst("^0+".toRegex(), ""))
                inputField.editText.setSelection(inputField.editText.length())
            }

            var amountEntered = try {
                // Text such as "1.2.3" fails here, so the amount is reset and nothing is logged.
                editable.toString().trim { it <= ' ' }.toDouble()
            } catch (nfe: NumberFormatException) {
                resetAmount()
                fragment.updatePayButtonState()
                return
            }

            // Message for when minimum balance not reached
            if (fragment.rechargeMethodType != null && fragment.rechargeMethodType!!.isNotEmpty() && amountEntered < fragment.minRechargeAmount) {
                hintView.visibility = View.VISIBLE
                hintView.text = fragment.paymentsActivity.applicationContext.resources.getString(R.string.renamedpayment_min_recharge_amount, PaymentUtils.formatAmountWithCurrency(fragment.wallet.getWallet_currency(), fragment.minRechargeAmount, fragment.wallet.isCurrencySuffix()))
            }

            // Message and functionality for when recharge amount goes beyond max limit
            if (amountEntered > fragment.wallet.getMaxRechargeAmount()) {
                // The amount is clamped to the maximum's whole part, e.g. a maximum of 10000.75
                // with 12000 entered gives 10000.0, which is written back as "10000". That setText
                // runs this watcher again with the clamped value.
                amountEntered = fragment.wallet.getMaxRechargeAmount().toInt().toDouble()
                inputField.editText.setText(amountEntered.toInt().toString())
                inputField.editText.setSelection(inputField.editText.length())
                hintView.visibility = View.VISIBLE
                hintView.text = fragment.paymentsActivity.applicationContext.resources.getString(R.string.renamedpayment_max_recharge_amount, if (fragment.wallet.isCurrencySuffix()) fragment.wallet.getMaxRechargeAmount().toInt().toString() + fragment.wallet.getWallet_currency() else fragment.wallet.getWallet_currency() + fragment.wallet.getMaxRechargeAmount().toInt())
            }

            // Amounts below the minimum are still stored; updatePayButtonState then turns the
            // button off.
            fragment.amount = amountEntered
        }
        fragment.updatePayButtonState()
        // This logs the stored amount, which is 0.0 after a reset.
        PaymentTracker.trackWalletEvent("SDKAddMoneyInWalletAmountEntered", fragment.amount.toString(), fragment.wallet.getType())
    }
}
