package payments.zomato.paymentkit.cards.recachecard

import android.app.Application
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel

/**
 * Builds the CVV screen's view model for its owner (the fragment). The typed CVV is not kept in
 * the saved state, so the handle is not passed on.
 */
class CardCvvViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val model: CardRecacheModel,
    private val repository: ReCacheViewModel,
    private val application: Application
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return CardCvvViewModel(model, repository, application) as T
    }
}
