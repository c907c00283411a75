/*
 * Handles taps on the preset top-up buttons of the wallet recharge screen. The button's Int tag
 * picks an increment, which is added to the fragment's running amount and logged, and then the
 * total is capped at the wallet's maximum. The listener writes straight into
 * ExternalWalletRechargeFragment's amount, refreshes its pay button state and copies the new total
 * into the input field, so the fragment and the field stay in step.
 */
package payments.zomato.paymentkit.wallets

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import payments.zomato.paymentkit.tracking.PaymentTracker
import ticketnew.android.ui.R

class WalletAmountClickListener(
    private val fragment: ExternalWalletRechargeFragment,
    private val buttonView: ZButton,
    private val amountErrorView: ZTextView,
    private val amountEditText: ZTextInputField
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tag must be an Int or this cast throws; a tag other than 0 to 3 adds nothing, but
        // the cap and refresh below still run.
        val tag = buttonView.tag as Int
        if (tag == 0) {
            fragment.amount += 100.0
            PaymentTracker.trackEvent(
                "SDKAddMoneyInWalletAmountTapped",
                "100",
                fragment.wallet.type
            )
        } else if (tag == 1) {
            fragment.amount += 500.0
            PaymentTracker.trackEvent(
                "SDKAddMoneyInWalletAmountTapped",
                "500",
                fragment.wallet.type
            )
        } else if (tag == 2) {
            fragment.amount += 1000.0
            PaymentTracker.trackEvent(
                "SDKAddMoneyInWalletAmountTapped",
                "1000",
                fragment.wallet.type
            )
        } else if (tag == 3) {
            fragment.amount += 2000.0
            PaymentTracker.trackEvent(
                "SDKAddMoneyInWalletAmountTapped",
                "2000",
                fragment.wallet.type
            )
        }

        //amount greater than max amount? If yes, then show error, display the max amount
        if (fragment.amount > fragment.wallet.maxRechargeAmount) {
            // Caps at the integer part of the maximum: with an amount of 4800, a max of 5000 and a
            // 500 tap, 5300 becomes 5000.0; a max of 4999.5 gives 4999.0.
            fragment.amount = fragment.wallet.maxRechargeAmount.toInt().toDouble()
            amountErrorView.visibility = View.VISIBLE
            val maxRechargeValue: Int = fragment.wallet.maxRechargeAmount.toInt()
            amountErrorView.text = fragment.activity!!.applicationContext.resources.getString(
                R.string.renamedpayment_max_recharge_amount,
                if (fragment.wallet.isCurrencySuffix) "${maxRechargeValue}${fragment.wallet.wallet_currency}" else "${fragment.wallet.wallet_currency}${maxRechargeValue}"
            )
        } else {
            // The error is hidden only when no recharge method type is set; otherwise an error
            // already shown stays visible.
            if (fragment.rechargeMethodType.isNullOrEmpty()) {
                amountErrorView.visibility = View.GONE
            }
        }
        fragment.updatePayButtonState()
        // The field shows the amount without decimals, and the cursor moves to the end so further
        // typing continues after the digits.
        amountEditText.editText.setText(fragment.amount.toInt().toString())
        amountEditText.editText.setSelection(amountEditText.editText.length())
    }
}
