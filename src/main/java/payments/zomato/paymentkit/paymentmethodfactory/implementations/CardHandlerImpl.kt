/*
 * Handles saved-card payments: it decides whether an extra screen must run before paying, builds
 * the request parameters and maps a ZCard to a PaymentInstrument. checkEligibility returns false
 * together with an IntentData when the card needs the touchpoints screen or CVV re-entry. That
 * IntentData holds the Intent plus a label string; any other card gets true. The CVV path builds
 * its extras with createCvvBundle. getPaymentParams takes the card and an optional wallet as
 * arguments rather than reading them from an instrument, and keeps no state between calls.
 */
package payments.zomato.paymentkit.paymentmethodfactory.implementations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.paymentmethodfactory.interfaces.CardHandler
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.paymentszomato.utils.IntentData
import payments.zomato.paymentkit.paymentszomato.utils.IntentResult
import payments.zomato.paymentkit.paymentszomato.utils.parseFloatOrZero
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2.putIfNotBlank
import payments.zomato.paymentkit.wallets.ZWallet
import ticketnew.android.ui.R

class CardHandlerImpl : CardHandler {

    override fun checkEligibility(
        context: Context,
        zCard: ZCard,
        paymentRequest: PaymentRequest
    ): IntentResult {

        // Touchpoints is checked first, so a card that is both touchpoint-eligible and marked for
        // recache gets the touchpoints screen and never the CVV screen.
        if(zCard.isTouchPointEligible) {
            val adcbTouchPointsActivityIntent =
                Intent(context, ADCBTouchPointsActivity::class.java)
            // The request and card travel as intent extras, so both types must be ones that
            // putExtra accepts, serializable or parcelable.
            adcbTouchPointsActivityIntent.putExtra("payment_request", paymentRequest)
            adcbTouchPointsActivityIntent.putExtra("card", zCard)

            val intentData = IntentData(
                adcbTouchPointsActivityIntent,
                context.resources.getString(R.string.payments_use_adcb_touchpoints)
            )
            // Both redirect branches return false plus an IntentData; only a card needing neither
            // reaches the plain true result.
            return IntentResult(false, intentData)
        } else if(zCard.isRecache) {
            val recacheIntent = Intent(context, PaymentsFragmentContainerActivity::class.java)

            // The CVV screen receives transactionAmount, not amount.
            val bundle = createCvvBundle(zCard, paymentRequest.transactionAmount)
            recacheIntent.putExtras(bundle)

            val intentData = IntentData(
                recacheIntent,
                context.resources.getString(R.string.payments_enter_cvv)
            )

            return IntentResult(false, intentData)
        }

        return IntentResult(true)
    }

    override fun getPaymentParams(
        context: Context,
        paymentRequest: PaymentRequest,
        zCard: ZCard,
        wallet: ZWallet?
    ): HashMap<String, String> {
        val params: HashMap<String, String> = hashMapOf()

        // Parsed credits of 0 or below give method type "card". Above 0, the card instead pays a
        // wallet recharge of transactionAmount with recharge_method_type "card".
        if (paymentRequest.credits.parseFloatOrZero() <= 0) {
            putIfNotBlank("payment_method_type", params,
                "card")
        } else {
            putIfNotBlank("payment_method_type", params, "wallet")
            // wallet is read only in this branch; a null wallet or a null or empty type falls back
            // to "self".
            if (wallet?.type.isNullOrEmpty()) {
                putIfNotBlank("wallet_type", params, "self")
            } else {
                putIfNotBlank("wallet_type", params, wallet?.type)
            }
            putIfNotBlank("recharge", params, "1")
            putIfNotBlank("recharge_amount", params, paymentRequest.transactionAmount)
            putIfNotBlank("recharge_method_type", params, "card")
        }

        // cardId becomes payment_method_id, matching the paymentMethodId that toPaymentInstrument
        // sets.
        putIfNotBlank("payment_method_id", params, zCard.cardId.toString())

        putIfNotBlank("order_type", params, paymentRequest.serviceType)
        putIfNotBlank("country_id", params, paymentRequest.countryId)
        putIfNotBlank("service_type", params, paymentRequest.serviceType)
        putIfNotBlank("order_id", params, paymentRequest.orderId)
        putIfNotBlank("amount", params, paymentRequest.amount)
        putIfNotBlank("payments_hash", params, paymentRequest.paymentsHash)
        putIfNotBlank("phone", params, paymentRequest.phone)
        putIfNotBlank("city_id", params, paymentRequest.cityId)
        putIfNotBlank("city_name", params, paymentRequest.cityName)
        putIfNotBlank("address", params, paymentRequest.address)
        putIfNotBlank("promo_code", params, paymentRequest.promoCode)
        putIfNotBlank("res_cft", params, paymentRequest.resCFT)
        putIfNotBlank("email", params, paymentRequest.email)

        // Card-specific keys: the saved card token, its first six digits, and retainCard as its
        // toString text.
        putIfNotBlank("card_token", params, zCard.cardToken)
        putIfNotBlank("card_first_six_digits", params, zCard.firstSixDigits)
        putIfNotBlank("retain", params, zCard.retainCard.toString())
        putIfNotBlank("gateway_info", params, paymentRequest.gatewayInfo)
        paymentRequest.mandateConfig?.let {
            putIfNotBlank("mandate_config", params, it)
        }
        paymentRequest.mandateRegistration?.let {
            putIfNotBlank("mandate_registration", params, it.toInt().toString())
        }
        // A null isNoCvvFlow omits the key; true sends "1" and false sends "0".
        paymentRequest.isNoCvvFlow?.let {
            val noCvvFlowInt = if (it) 1 else 0
            putIfNotBlank("is_no_cvv_flow", params, noCvvFlowInt.toString())
        }
        // Unlike isNoCvvFlow, this flag is sent as its toString text rather than as 1 or 0.
        paymentRequest.shouldRetainPaymentMethod?.let {
            putIfNotBlank("should_retain_payment_method", params, it.toString())
        }
        return params
    }

    override fun toPaymentInstrument(zCard: ZCard): PaymentInstrument {
        return PaymentInstrument(
            paymentMethodName = zCard.cardName,
            imageURL = zCard.imageUrl,
            paymentMethodType = "card",
            paymentMethodId = zCard.cardId.toString(),
            subtitle = zCard.subtitle,
            subtitleColor = zCard.subtitleColor,
            status = zCard.status.toString(),
            defaultObject = zCard,
            paymentMethodTypeForPromo = "card",
            displayText = zCard.cardName,
            postParams = zCard.postParams ?: zCard.additionalParams,
            shouldRetainPaymentMethod = zCard.shouldRetainPaymentMethod
        )
    }

    /**
     * The "CardCVVFragment" flag set to true tells PaymentsFragmentContainerActivity which
     * fragment to show; that fragment reads the card and amount from "recache_card_model".
     */
    override fun createCvvBundle(card: ZCard, amount: String?): Bundle {
        // amount may be null, which Bundle.putString accepts. The card is stored twice, alone
        // under "card" and inside the CardRecacheModel.
        return Bundle().apply {
            putString("amount", amount)
            putSerializable("card", card)
            putSerializable("recache_card_model", CardRecacheModel(card, amount))
            putBoolean("CardCVVFragment", true)
        }
    }
}
