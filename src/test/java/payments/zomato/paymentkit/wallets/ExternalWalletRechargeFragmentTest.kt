/*
 * Checks the recharge amount tiles of the external wallet screen. A wallet parsed from JSON with
 * recharge available goes to WalletHandlerImpl.validate, whose intent opens
 * PaymentsFragmentContainerActivity. The first tile must read "+ ₹100" and use sushi_green_500 as
 * its text colour.
 */
package payments.zomato.paymentkit.wallets

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.zomato.ui.atomiclib.atom.ZButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.paymentmethodfactory.implementations.WalletHandlerImpl
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import ticketnew.android.ui.R

@RunWith(RobolectricTestRunner::class)
class ExternalWalletRechargeFragmentTest {

    @Test
    fun theAmountTilesAreInGreen() {
        val kit = PayKit.start()
        val wallet = Gson().fromJson("""{"type":"paytm","balance":50,"recharge_available":1,"wallet_currency":"₹"}""", ZWallet::class.java)
        val check = WalletHandlerImpl().validate(kit.context, wallet, PaymentRequest(serviceType = "TN_MOVIES", countryId = "1", amount = "199"))
        val page = Robolectric.buildActivity(PaymentsFragmentContainerActivity::class.java, check.data!!.intent).setup().get()
        val tile = page.findViewById<LinearLayout>(R.id.renamedwallet_recharge_add_amount_layout).getChildAt(0) as ZButton
        // The ₹ in the label matches the wallet_currency given in the JSON.
        assertEquals("+ ₹100", tile.text.toString())
        // The colour is resolved against the page, so the comparison uses the same resources as
        // the view.
        assertEquals(ContextCompat.getColor(page, R.color.sushi_green_500), tile.currentTextColor)
    }
}
