/*
 * Builds TouchPointViewModel from the payment request, card and repository it was given, plus the
 * SavedStateHandle the framework provides from the owner's saved state registry. No default
 * arguments are passed to the base factory. create ignores key and modelClass and always returns a
 * TouchPointViewModel cast to the requested type.
 */
package payments.zomato.paymentkit.adcbtouchpoints.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import payments.zomato.paymentkit.adcbtouchpoints.repository.TouchPointRepository
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

class TouchPointViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val paymentRequest: PaymentRequest,
    private val card: ZCard,
    private val repo: TouchPointRepository
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return TouchPointViewModel(
            handle,
            paymentRequest,
            card,
            repo
        ) as T
    }
}
