package payments.zomato.paymentkit.wallets

import android.view.View
import okhttp3.FormBody
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.paymentszomato.utils.PaymentFactories

/**
 * The top-up screen's pay button: sends the chosen amount for the wallet to the add-money call
 * (the same form fields as the wallet top-up) and shows the loader until [WalletRechargeCallback]
 * clears it and routes to the checkout.
 */
class RechargePayClickListener(private val fragment: ExternalWalletRechargeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val builder = FormBody.Builder()
        PaymentFactories.addFormField(builder, "amount", fragment.amount.toString())
        PaymentFactories.addFormField(builder, "wallet_id", fragment.wallet.wallet_id.toString())
        val call = PaymentSdk.paymentMethodsApi?.addMoney(builder.build()) ?: return
        fragment.payButton.showLoader(true, false)
        fragment.payButton.isClickable = false
        call.enqueue(WalletRechargeCallback(fragment))
    }
}
