/*
 * Turns each touch points API resource into view model state. On success it stores the page data
 * and copies each message that is present into its LiveData. When a balance is present it also
 * sets the slider's maximum and initial value. On error it tracks an event and either posts a
 * recache event or resets the slider. It serves as the map function over the repository's resource
 * LiveData, so it runs on every emission, and its Boolean becomes the mapped value.
 */
package payments.zomato.paymentkit.adcbtouchpoints.viewmodel

import androidx.arch.core.util.Function
import com.zomato.commons.network.Resource
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointData
import payments.zomato.paymentkit.common.Event
import payments.zomato.paymentkit.paymentszomato.utils.PaymentUtils2
import payments.zomato.paymentkit.tracking.PaymentTracker

// Applies the touch points resource to the view model; yields false once a successful response has been applied
internal class TouchPointDataMapper(private val viewModel: TouchPointViewModel) : Function<Resource<*>, Boolean> {
    override fun apply(resource: Resource<*>): Boolean {
        // Stays true for loading and error, since only the success branch clears it.
        var result = true
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                (resource.data!! as TouchPointData).run {
                    viewModel.touchPointPageData = this
                    // set values to repective livedata
                    title?.let { viewModel.titleLiveData.value = it }
                    subtitle?.let { viewModel.subtitleLiveData.value = it }
                    displayBalance?.let { viewModel.displayBalanceLiveData.value = it }
                    touchPointsSectionMessage?.let { viewModel.touchPointsSectionLiveData.value = it }
                    cardSectionMessage?.let { viewModel.cardSectionLiveData.value = it }
                    minLimitMessage?.let { viewModel.minLimitLiveData.value = it }
                    termsMessage?.let { viewModel.termsLiveData.value = it }

                    result = false
                    // Slider limits are written only when a balance is sent; without one, the
                    // maximum and initial values keep whatever they held before.
                    balance?.let { touchPointBalance ->
                        val userTouchPoints = PaymentUtils2.parseFloatOrZero(touchPointBalance)
                        val amount = PaymentUtils2.parseFloatOrZero(viewModel.paymentRequest.amount)
                        val credits = PaymentUtils2.parseFloatOrZero(viewModel.paymentRequest.credits)
                        // The payable amount is amount minus credits. The slider maximum is the
                        // smaller of that and the balance, truncated to Int and split into steps
                        // of 5: amount 100, credits 20 and balance 53 give min(80, 53) = 53, and
                        // 53 / 5 = 10 steps.
                        val transactionAmount = amount-credits

                        // live data for max slider value
                        viewModel.maxTouchPointsLiveData.value = (transactionAmount.takeIf { it < userTouchPoints } ?: userTouchPoints).toInt()/5

                        // calculating initial slider value
                        val initialSliderValue = initialChargeToTouchPoints?.toIntOrNull() ?: 0

                        //mutable livedata maintained for activity recreation
                        viewModel.initialChargeLiveData.value = initialSliderValue
                    }
                }
            }
            Resource.Status.ERROR -> {
                PaymentTracker.trackEvent("SDKADCBErrorInTouchPointsAPI")
                // A card flagged for recache gets a one-shot Event instead of a slider reset;
                // other cards have the slider pushed back to 0.
                if(viewModel.card.isRecache) {
                    viewModel.recacheEventLiveData.value = Event(Unit)
                } else {
                    viewModel.sliderValueLiveData.value = 0f
                }
            }
            Resource.Status.LOADING -> Unit
        }
        return result
    }
}
