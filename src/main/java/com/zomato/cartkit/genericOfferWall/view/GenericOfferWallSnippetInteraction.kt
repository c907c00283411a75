package com.zomato.cartkit.genericOfferWall.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.search.data.AccordionSnippetActionData
import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.VoucherRvData

/**
 * Snippet interaction of the offer wall page under a name, for hosts that build it for a
 * [fragment] with their own consumer [id]: accordion taps go to the page's view model, promo taps
 * to its promo helper, and a "know more" tap makes the snippet the page's sticky item.
 */
class GenericOfferWallSnippetInteraction(
    private val fragment: GenericOfferWallFragment,
    id: String,
    activity: FragmentActivity
) : BaseCommonsSnippetInteraction(id, activity, "key_interaction_source_dining_offer_wall_flow") {

    override fun handleAccordionSnippetType7Tap(data: AccordionSnippetDataType7?) {
        val model = fragment.viewModel
        AccordionSnippetActionData.handleAccordionTap(
            data,
            model.viewModelScope,
            model.accordionSnippetActionDataChannel
        )
    }

    override fun onApplyPromoClicked(promoData: VoucherRvData?) {
        fragment.promoHelperLiveData.applyVoucher(promoData?.voucher?.voucherCode)
    }

    override fun onKnowMoreClicked(promoData: VoucherRvData?, data: UniversalRvData?) {
        // A null tap leaves the current sticky item unchanged.
        if (data != null) {
            fragment.viewModel._stickyItem.postValue(data)
        }
    }

    override fun resolveClickAction(promoData: VoucherRvData?, actionItemData: ActionItemData?) {
        fragment.promoHelperLiveData.handleClickAction(
            fragment.context,
            actionItemData,
            fragment.clickEnabled ?: true,
            false,
            ""
        )
    }
}
