/*
 * Adapts a one-argument click lambda to one of two handlers, chosen by mode, and always returns
 * Unit.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionProvider
import kotlin.Unit
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProviderImpl

class GiftCardClickCallback(
    val handler: SnippetInteractionProvider,
    val target: Any?,
    val mode: Int
): Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any
    {
        // Mode 0 needs handler to be a GiftCartViewModelImpl and target a non-null
        // MediatorLiveData; it clears the in-progress flag before posting null. Any other mode
        // needs p1 to be a FragmentActivity and handler a PaymentsSnippetInteractionProviderImpl.
        // It passes the tag's click action, or null when target or a link in the chain is null. A
        // mismatched type throws ClassCastException.
        when(mode) {
            /*
            Hides the place-order progress
             */
            0 -> {
                (handler as GiftCartViewModelImpl).paymentInProgress = false
                (target as MediatorLiveData<Any?>).postValue(null)
            }
            else -> {
                (handler as PaymentsSnippetInteractionProviderImpl).handleActionItemData(
                    p1 as FragmentActivity,
                    (target as TagLayoutDataType5?)
                        ?.tagData
                        ?.clickAction
                )
            } }
        return Unit
    }

}
