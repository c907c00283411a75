/*
 * For a card flagged is_recache, CardHandlerImpl.checkEligibility should return an intent for
 * PaymentsFragmentContainerActivity. That activity must host a resumed CardCVVFragment, tagged
 * CardCVVFragment, whose ViewModel holds the same card and the request's amount.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.PayKit
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

@RunWith(RobolectricTestRunner::class)
class CardHandlerImplTest {

    @Test
    fun aCardToReCacheOpensTheCvvPageForThatCard() {
        val kit = PayKit.start()
        val card = Gson().fromJson("""{"card_id":13,"card_token":"tok_13","is_recache":true}""", ZCard::class.java)
        val request = PaymentRequest(serviceType = "TN_MOVIES", countryId = "1", amount = "199", transactionAmount = "199")
        val check = CardHandlerImpl().checkEligibility(kit.context, card, request)
        val page = Robolectric.buildActivity(PaymentsFragmentContainerActivity::class.java, check.data!!.intent).setup().get()
        // The cast throws if the tag is missing or belongs to another fragment type, so a wrong
        // page fails here.
        val cvv = page.supportFragmentManager.findFragmentByTag("CardCVVFragment") as CardCVVFragment
        assertTrue(cvv.isResumed)
        // card_id 13 from the JSON has to reach the ViewModel unchanged, which ties the CVV page
        // to this card.
        assertEquals(13, cvv.viewModel.cardRecacheModel.zCard.cardId)
        assertEquals("199", cvv.viewModel.cardRecacheModel.amount)
    }
}
