/*
 * Builds the sheet's view model whatever class is asked for, casting it to T unchecked, from the
 * sheet's initModel and an interaction provider created for the activity.
 */
package payments.zomato.paymentkit.genericsheet

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl
import payments.zomato.paymentkit.paymentspagev5.snippets.createInteractionProvider

/**
 * ViewModel factory for [PaymentGenericBottomSheetViewModel] - uses the sheet's init model and creates [PaymentsSnippetInteractionProviderImpl] for the activity
 */
class SheetViewModelFactory(
    val sheet: PaymentGenericBottomSheet,
    val activity: FragmentActivity
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The non-null assertion throws when the sheet was made without the init_model argument,
        // for example not through newInstance.
        val initModel = sheet.initModel!!
        val interactionProvider: PaymentsSnippetInteractionProviderImpl = createInteractionProvider(activity)
        return PaymentGenericBottomSheetViewModel(initModel, interactionProvider) as T
    }
}
