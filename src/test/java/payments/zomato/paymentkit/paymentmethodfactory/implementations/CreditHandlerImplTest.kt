/*
 * Checks the map that CreditHandlerImpl.getPaymentParams builds from a PaymentRequest and an
 * optional ZWallet. It runs without Robolectric, because only plain objects and Gson are involved.
 * The expected maps show which request field becomes which key, and how a null or untyped wallet,
 * a mandate and a blank phone change the result.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.wallets.ZWallet

class CreditHandlerImplTest {

    /**
     * phone is blank here, and neither expected map contains a phone key.
     */
    private val request = PaymentRequest(serviceType = "dining", countryId = "1", orderId = "ORD1", amount = "250",
        paymentsHash = "h", phone = "", cityId = "4", email = "a@b.c")

    @Test
    fun aCreditPaymentIsSentAsTheSelfWalletWithTheOrderDetails() {
        val params = CreditHandlerImpl().getPaymentParams(request, null)
        // serviceType fills both order_type and service_type, and a null wallet gives
        // payment_method_id 0, type wallet and wallet_type self.
        assertEquals(mapOf("payment_method_id" to "0", "payment_method_type" to "wallet", "wallet_type" to "self",
            "order_type" to "dining", "service_type" to "dining", "country_id" to "1", "order_id" to "ORD1",
            "amount" to "250", "payments_hash" to "h", "city_id" to "4", "email" to "a@b.c"), params)
    }

    @Test
    fun theWalletsOwnTypeAndTheMandateAreSentWhenPresent() {
        val handler = CreditHandlerImpl()
        val wallet = Gson().fromJson("""{"type":"postpaid"}""", ZWallet::class.java)
        // copy keeps every other field, and the Int 1 for mandateRegistration is expected back as
        // the string "1".
        val withMandate = request.copy(mandateConfig = "{\"max\":500}", mandateRegistration = 1)
        val params = handler.getPaymentParams(withMandate, wallet)
        assertEquals("postpaid", params["wallet_type"])
        assertEquals("{\"max\":500}", params["mandate_config"])
        assertEquals("1", params["mandate_registration"])
        // a wallet whose type is empty still pays from the self wallet; a blank phone is left out
        val untyped = Gson().fromJson("""{"type":""}""", ZWallet::class.java)
        val plain = handler.getPaymentParams(request, untyped)
        assertEquals("self", plain["wallet_type"])
        assertFalse(plain.containsKey("phone"))
        // The request without mandate values produces no mandate_registration key.
        assertFalse(plain.containsKey("mandate_registration"))
    }
}
