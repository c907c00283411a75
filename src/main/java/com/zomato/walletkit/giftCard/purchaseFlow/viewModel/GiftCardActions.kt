/*
 * Defines the contract a gift-card purchase view model offers its screen, merging payment-helper
 * callbacks, the shared UI state and snippet interactions with the cart's own events. Views
 * observe its live data for dialogs, retries, cart contents, errors, payment steps and page
 * finishing, and call back in for reloads, taps, payment changes, activity results and order
 * submission.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionProvider
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartRequestData
import kotlin.Pair
import kotlin.Unit
import payments.zomato.paymentkit.basePaymentHelper.PaymentHelperCallbacks

interface GiftCardActions : PaymentHelperCallbacks, GiftCardUiState, SnippetInteractionProvider {
    fun reload()
    /**
     * Star-projected, so through this type observers can read values but cannot set them without a
     * cast; the same holds for every MutableLiveData<*> member here.
     */
    val dialogLD: MutableLiveData<*>
    fun onActionClicked(actionItemData: ActionItemData?, shouldUpdatePositionInRV: Boolean)
    val actionItemLD: SingleLiveEvent<ActionItemData?>
    fun onChangePaymentClicked()
    val retryLD: MutableLiveData<*>
    val cartLD: MutableLiveData<*>
    val finishPageLD: LiveData<Unit>
    val triggerDeeplinkLD: LiveData<Pair<String, Int?>>
    val errorLD: MutableLiveData<*>
    fun handleActivityResult(req: Int, code: Int, data: Intent?)
    fun submitOrder(requestData: GiftCartRequestData?)
    fun onRefresh(data: GenericRefreshData?)
    val paymentLD: MutableLiveData<*>
    /** A title row's button tap (the view model overrides it; TitleVH sends it with the row's data). */
    fun titleButtonClicked(item: TitleRvData)
}
