/*
 * Opens the touch points page from the intent that CardHandlerImpl.checkEligibility returns for a
 * card that is eligible for points, while AnswerServer answers the page's calls from the
 * touchpoints answers. The page shows the points balance and splits the 199 between points and
 * card. It waits for proceed, enables its action button only at or above a minimum, and returns
 * the chosen charge as a map under extra_eligibility_info. The second test checks that a step
 * chosen before recreation is still the one charged afterwards.
 */
package payments.zomato.paymentkit.adcbtouchpoints.view

import com.application.zomato.gooutandroid.host.AppHost
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentmethodfactory.implementations.CardHandlerImpl
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class ADCBTouchPointsActivityTest {

    @Test
    fun thePageWaitsForProceedAndReturnsTheChargeForTheChosenPoints() {
        val kit = PayKit.start()
        // Gson builds the card from the same JSON field names a server response carries.
        val card = Gson().fromJson("""{"card_id":12,"card_token":"tok_12","is_touch_point_eligible":true}""", ZCard::class.java)
        val check = CardHandlerImpl().checkEligibility(kit.context, card, PaymentRequest(serviceType = "TN_MOVIES", countryId = "1", amount = "199"))
        AnswerServer.start(AppHost.answers("touchpoints")).use {
            val page = Robolectric.buildActivity(ADCBTouchPointsActivity::class.java, check.data!!.intent).setup().get()
            // idleUntil runs queued main-thread work until the condition holds, and the assertTrue
            // fails if it never does.
            assertTrue(AppHost.idleUntil { "1,200 TouchPoints" in AppHost.texts(page.window.decorView) })
            // the initial 20 steps are 100 AED of the 199, 99 left for the card; the page stays until proceed
            assertFalse(page.isFinishing)
            assertTrue(AppHost.texts(page.window.decorView).containsAll(listOf("AED 100.0", "AED 99.0")))
            // one step (5 AED) is below the 10 AED minimum
            page.binding.touchPointsProgress.progress = 1
            assertFalse(page.binding.actionButton.isEnabled)
            // Worked example: three steps of 5 AED make 15 AED, which is above the 10 AED minimum,
            // so the button turns on.
            page.binding.touchPointsProgress.progress = 3
            assertTrue(page.binding.actionButton.isEnabled)
            // PayKit.tap clicks the first view inside the proceed button that has a click
            // listener.
            PayKit.tap(page.binding.proceedButton)
            assertTrue(page.isFinishing)
            // The charge is 3 steps × 5 AED = 15.0, sent back as a string in the map.
            assertEquals(mapOf("touchpoint" to "15.0"), shadowOf(page).resultIntent.getSerializableExtra("extra_eligibility_info"))
        }
    }

    @Test
    fun theChosenPointsStayAfterTheScreenTurns() {
        val kit = PayKit.start()
        val card = Gson().fromJson("""{"card_id":12,"card_token":"tok_12","is_touch_point_eligible":true}""", ZCard::class.java)
        val check = CardHandlerImpl().checkEligibility(kit.context, card, PaymentRequest(serviceType = "TN_MOVIES", countryId = "1", amount = "199"))
        AnswerServer.start(AppHost.answers("touchpoints")).use {
            val controller = Robolectric.buildActivity(ADCBTouchPointsActivity::class.java, check.data!!.intent).setup()
            assertTrue(AppHost.idleUntil { "1,200 TouchPoints" in AppHost.texts(controller.get().window.decorView) })
            controller.get().binding.touchPointsProgress.progress = 3
            // recreate() rebuilds the activity as a configuration change would, and page is the
            // new instance.
            val page = controller.recreate().get()
            // a fetch again would put back the server's initial 20 steps
            AppHost.idleUntil(2000) { page.viewModel.initialChargeLiveData.value != 3 }
            // The wait above stops early only if the step moves away from 3, and its result is
            // ignored, so a 15.0 charge here is what proves the three steps survived.
            PayKit.tap(page.binding.proceedButton)
            assertEquals(mapOf("touchpoint" to "15.0"), shadowOf(page).resultIntent.getSerializableExtra("extra_eligibility_info"))
        }
    }
}
