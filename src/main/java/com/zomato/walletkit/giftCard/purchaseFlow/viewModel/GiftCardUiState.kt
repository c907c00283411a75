/*
 * Groups the observable UI state the gift-card flows share. It holds one-off events such as
 * toasts, activity launches and place-order progress, plus held state for list items, header,
 * overlay, loader, the payment-in-progress text and the cart button.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.GenericCartButton
import kotlin.Pair

interface GiftCardUiState {

    val showToastLD: SingleLiveEvent<String?>
    val rvItemsLD: LiveData<List<UniversalRvData>>
    val headerDataLD: LiveData<HeaderData?>
    /**
     * The pair and both of its halves may be null, so observers must check each.
     */
    val startActivityForResult: SingleLiveEvent<Pair<Intent?, Int?>?>
    val nitroOverlayLD: MutableLiveData<NitroOverlayData>
    val startPlaceOrderProgress: SingleLiveEvent<DineActionProgressData>
    val loaderLD: MutableLiveData<*>
    val paymentInProgressLD: MediatorLiveData<ZTextData?>
    val cartButtonDataLD: LiveData<GenericCartButton.GenericCartButtonData>
}
