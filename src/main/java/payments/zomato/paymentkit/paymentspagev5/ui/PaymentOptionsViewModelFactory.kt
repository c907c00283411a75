package payments.zomato.paymentkit.paymentspagev5.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentspagev5.api.PaymentsPageApi
import payments.zomato.paymentkit.paymentspagev5.snippets.createInteractionProvider
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsOptionsViewModelImpl
import payments.zomato.paymentkit.paymentspagev5.viewmodel.PaymentsPageViewModel2

/**
 * Builds the payment options view model of a page or bottom sheet: the service for the "payments"
 * base, and the init model the fragment was started with under "init_model" (the page's own copy,
 * which carries the request headers, when the fragment is the page).
 */
internal class PaymentOptionsViewModelFactory(private val fragment: Fragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val service = RetrofitHelper.createService(PaymentsPageApi::class.java, "payments")
        val initModel = (fragment as? PaymentOptionsFragment)?.initModel
            ?: fragment.arguments?.getSerializable("init_model") as? PaymentOptionsInitModel
        val interactionProvider = createInteractionProvider(fragment.requireActivity())
        // Throws when the fragment was started without an init model, as the page cannot load
        // without one.
        @Suppress("UNCHECKED_CAST")
        return PaymentsOptionsViewModelImpl(
            PaymentsPageViewModel2(service),
            requireNotNull(initModel),
            interactionProvider
        ) as T
    }
}
