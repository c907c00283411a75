/*
 * Tests the top-up wallet screen that the wallet handler opens. Each screen test gets its intent
 * from WalletHandlerImpl.validate for a wallet parsed from JSON and launches the activity class
 * that intent names. The first goes from an amount tile, through a card picked on the payment
 * options page, to the two recharge requests the server receives. The second checks with native
 * graphics that the chosen card lies below the four amount tiles. The third feeds a successful
 * recharge order straight into the view model.
 */
package payments.zomato.paymentkit.topupwallet.view

import android.app.Activity
import android.content.Intent
import com.application.zomato.gooutandroid.host.AppHost
import android.widget.EditText
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentmethodfactory.implementations.WalletHandlerImpl
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentsOptionsActivityV5
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.topupwallet.model.RechargeOrderData
import payments.zomato.paymentkit.topupwallet.repository.TopUpRepository
import payments.zomato.paymentkit.topupwallet.viewmodel.TopUpWalletViewModel
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.wallets.ZWallet
import server.AnswerServer
import ticketnew.android.ui.R
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class TopUpWalletActivityTest {

    @Test
    fun aTileSetsTheAmountAndSubmitAsksForAMethodThenAddsTheMoneyWithIt() {
        val kit = PayKit.start()
        val wallet = Gson().fromJson("""{"wallet_id":44,"type":"topup_wallet","balance":"30","recharge_available":1}""", ZWallet::class.java)
        // validate is expected to give data carrying the screen's intent; data!! fails the test if
        // it gives none.
        val check = WalletHandlerImpl().validate(kit.context, wallet, PaymentRequest(serviceType = "TN_MOVIES", countryId = "1", amount = "199"))
        val intent = check.data!!.intent
        // the screen class is internal to the kit: it is started by the name the handler's intent gives
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        // Tiles are found by their label from resources, so a changed string still matches.
        PayKit.tap(page.window.decorView, page.getString(R.string.renamedpayment_recharge_500))
        assertEquals("500", page.findViewById<EditText>(R.id.top_up_amount_field).text.toString())
        PayKit.tap(page.window.decorView, page.getString(R.string.renamedadd_payment_method))
        val picker = shadowOf(page).nextStartedActivityForResult
        // The picker must be the V5 options page, started with request code 1, the code under
        // which the card comes back below.
        assertEquals(PaymentsOptionsActivityV5::class.java.name, picker.intent.component!!.className)
        assertEquals(1, picker.requestCode)
        // a usable card picked there: submit adds the money with it
        val card = Gson().fromJson("""{"card_id":11,"card_token":"tok_11","status":1}""", ZCard::class.java)
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("saved_card", card))
        AnswerServer.start(AppHost.answers("topup")).use { server ->
            PayKit.tap(page.window.decorView, page.getString(R.string.renamedpayment_proceed_to_add_money))
            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery == "/v2/sdk/initiate_recharge_order" } })
            // The form body carries the tile's 500 and the wallet_id 44 from the JSON above, in
            // that key order.
            assertEquals("amount=500&wallet_id=44", server.requests().first { it.pathAndQuery == "/v2/sdk/initiate_recharge_order" }.body)
            // the order is paid with that card, and its payment's end completes the recharge
            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery == "/v2/sdk/complete_recharge_order" } })
            assertEquals("order_id=RCH1", server.requests().first { it.pathAndQuery == "/v2/sdk/complete_recharge_order" }.body)
        }
    }

    // The chosen card and its "Change payment method" button stand below the amount tiles (they lay over "1000" and "2000").
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theChosenMethodStandsBelowTheAmountTiles() {
        // NATIVE graphics mode has Robolectric measure and lay out with real native graphics, so
        // view positions and heights are realistic enough to compare.
        val kit = PayKit.start()
        val wallet = Gson().fromJson("""{"wallet_id":44,"type":"topup_wallet","balance":"30","recharge_available":1}""", ZWallet::class.java)
        val intent = WalletHandlerImpl().validate(kit.context, wallet, PaymentRequest(serviceType = "TN_MOVIES", countryId = "1", amount = "199")).data!!.intent
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        PayKit.tap(page.window.decorView, page.getString(R.string.renamedadd_payment_method))
        val picker = shadowOf(page).nextStartedActivityForResult
        val card = Gson().fromJson("""{"card_id":11,"card_token":"tok_11","status":1}""", ZCard::class.java)
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("saved_card", card))
        val info = page.findViewById<View>(R.id.payment_instrument_info)
        // info shows once the card result is handled; the main looper is then idled so the pending
        // layout pass runs before positions are read.
        assertTrue(AppHost.idleUntil { info.isShown })
        shadowOf(Looper.getMainLooper()).idle()

        val infoTop = IntArray(2).also { info.getLocationInWindow(it) }[1]
        for (tile in listOf(R.id.top_up_first_tile_button, R.id.top_up_second_tile_button, R.id.top_up_third_tile_button, R.id.top_up_fourth_tile_button)) {
            val view = page.findViewById<View>(tile)
            val tileTop = IntArray(2).also { view.getLocationInWindow(it) }[1]
            // Each tile's bottom, its top plus its height, must be at or above the info's top: a
            // tile at y 300 and 48 high passes against an info top of 348 and fails against 340.
            assertTrue("tile ends at ${tileTop + view.height}, the chosen method starts at $infoTop", tileTop + view.height <= infoTop)
        }
    }

    // A started recharge order (status success, no error text) shows no error under the amount.
    @Test
    fun aStartedOrderShowsNoError() {
        val kit = PayKit.start()
        val wallet = Gson().fromJson("""{"wallet_id":44,"type":"topup_wallet"}""", ZWallet::class.java)
        // The view model is driven by setting the repository's mutableRechargeIdResult by hand
        // below.
        val model = TopUpWalletViewModel(TopUpRepository(null), wallet, kit.context.resources, 0)
        // An empty forever observer keeps rechargeIdResult active, so it reacts to the repository
        // value set next.
        model.rechargeIdResult.observeForever {}
        model.repository.mutableRechargeIdResult.value = Resource.success(RechargeOrderData(status = "success", message = "Recharge order created", orderId = "RCH1"))
        // A success carrying a non-empty message must still leave errorMessage null.
        assertNull(model.errorMessage.value)
    }
}
