package payments.zomato.paymentkit.promoforward.viewmodels

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payments.zomato.paymentkit.common.Event

/**
 * State of the promo payment method page, which opens one sheet for its [flowType]:
 * "none_eligible" or "multiple_eligible", built from [pageData]. Each sheet is requested by a
 * one-shot event carrying the page data; the screen observes them as [actionEvents] and
 * [notificationLive].
 */
class PromoPaymentMethodViewModel(val flowType: String, val pageData: Any?) : ViewModel() {

    val noneEligibleLive = MutableLiveData<Event<Bundle>>()

    /** The same LiveData as [noneEligibleLive]. */
    val actionEvents: LiveData<Event<Bundle>> = noneEligibleLive

    val multipleEligibleLive = MutableLiveData<Event<Bundle>>()

    /** The same LiveData as [multipleEligibleLive]. */
    val notificationLive: LiveData<Event<Bundle>> = multipleEligibleLive
}
