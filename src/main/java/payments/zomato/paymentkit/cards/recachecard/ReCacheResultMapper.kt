/*
 * Maps each Resource from a CVV recache into a ReCacheCVVResult, updating the progress and button
 * LiveData on the given CardCvvViewModel as it goes. Loading only toggles those flags. In the
 * tokenisation flow, success instead starts a verify-card request whose outcome lands in
 * makePaymentData. Otherwise success is judged by the response's status string, and any other
 * status yields a generic error.
 */
package payments.zomato.paymentkit.cards.recachecard

import androidx.arch.core.util.Function

import com.zomato.commons.network.Resource

import okhttp3.FormBody

import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.cards.response.CardRecacheResponse
import payments.zomato.paymentkit.tracking.PaymentTracker

import ticketnew.android.ui.R

class ReCacheResultMapper(val fragment: CardCvvViewModel) : Function<Any, ReCacheCVVResult> {

    override fun apply(input: Any): ReCacheCVVResult? {
        // Unchecked cast, so input that is not a Resource throws ClassCastException here.
        val response = input as Resource<out Any?>
        var result: ReCacheCVVResult? = null
        when (response.status) {
            // Loading leaves result null, so callers receive null for this state.
            Resource.Status.LOADING -> {
                fragment.progressVisible.value = true
                fragment.buttonEnabled.value = false
            }
            Resource.Status.SUCCESS -> {
                if (fragment.cardRecacheModel.isTokenisationFlow) {
                    fragment.progressVisible.value = true
                    fragment.buttonEnabled.value = false
                    val card = fragment.cardRecacheModel.zCard
                    val verifyFlowType = fragment.cardRecacheModel.verifyFlowType
                    // Set Loading
                    fragment.viewModel.cardRecacheData.value =Resource.loading()
                    val api = PaymentSdk.paymentMethodsApi
                    if (api != null) {
                        val builder = FormBody.Builder()
                        // Appending "" turns the id into a string. The token is added only when
                        // present.
                        builder.add("card_id", card.cardId.toString() + "")
                        card.cardToken?.let { builder.add("card_token", it) }
                        builder.add("verify_flow_type", verifyFlowType)
                        val call = api?.verifyCard(builder.build())
                        if (call != null) {
                            call.enqueue(MakePaymentCallback(fragment.viewModel))
                        }
                    }
                    // Returned whether or not the verify call was enqueued. The verify outcome, if
                    // any, arrives separately through MakePaymentCallback.
                    result = ReCacheCVVResult.Success(false)
                } else {
                    fragment.progressVisible.value = false
                    fragment.buttonEnabled.value = true
                    val cardRecacheResponse = response.data as CardRecacheResponse
                    // Only the exact string success counts, and any other status takes the failure
                    // branch.
                    if (cardRecacheResponse.status.equals("success")) {
                        PaymentTracker.trackEvent("SDKRecacheSuccess", 30, null, null, null, null)
                        result = ReCacheCVVResult.Success()
                    } else {
                        PaymentTracker.trackEvent("SDKRecacheFailure", 28, cardRecacheResponse.message, null, null, null)
                        val message = cardRecacheResponse.message
                        // A null server message becomes an empty Error message.
                        result = ReCacheCVVResult.Error(message ?: "")
                    }
                }
            }
            else -> {
                // Error, or any other status, gives a generic localized message instead of the
                // server's text.
                PaymentTracker.trackEvent("SDKRecacheFailure", 30, null, null, null, null)
                fragment.progressVisible.value = false
                fragment.buttonEnabled.value = true
                result = ReCacheCVVResult.Error(fragment.context.getString(R.string.payments_generic_error_message))
            }
        }
        return result
    }
}
