/*
 * Each instance is a function object that casts its receiver to the type chosen by kind and
 * returns one value taken from it. The results include recycler adapters, snippet lists, views, a
 * dimension, nested snippet data, or Unit after a flag is set. The cast happens only when invoke
 * runs, so a receiver that does not match its kind throws ClassCastException then, not at
 * construction. Kind 11 and any number outside 0 to 10 fall to the else branch, which expects a
 * GiftCartFragment.
 */
package com.application.edition.commons.bottomsheet.rewards

import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.scratchCard.ScratchCardFragment
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModel
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressCircleSnippetType1
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5View
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.SnackBarView
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartInteraction
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment

/**
 * Lazily produces the value selected by [kind] from [receiver].
 */
class RewardsBindingSupplier(val receiver: kotlin.Any, val kind: kotlin.Int) : () -> kotlin.Any? {
    /**
     * Nothing is cached, so each call runs its branch again and builds a new adapter or list each
     * time.
     */
    override fun invoke(): kotlin.Any? =
        when (kind) {
            0 -> (receiver as DTRewardDetailBottomSheet).let {
                // Forces the sheet's lazy action handler (a BaseActionHandler).
                val snippets = SnippetListBuilder.buildSnippetList(
                    it.actionHandler
                )
                val adapter = UniversalAdapter(
                    snippets
                )
                // The load-more provider is attached to the same adapter that the branch returns.
                adapter.setLoadMoreProvider(
                    DTRewardDetailBottomSheet.RewardAdapterListener(it)
                )
                adapter
            }
            // Forces bottomSheetDelegate, which must hold the fragment's ScratchCardActionHandler.
            1 -> (receiver as ScratchCardFragment).let {
                // This cast is unchecked at compile time, so a delegate holding any other type
                // throws at this point.
                SnippetListBuilder.buildSnippetList(
                    it.bottomSheetDelegate.value as ScratchCardFragment.ScratchCardActionHandler
                )
            }
            // The safe-call chain yields null as soon as the data or any nested container is
            // missing.
            2 ->
                (receiver as EdImageTextSnippetType12View).data?.bottomContainerData2?.rightIconData
            3 ->
                (receiver as MDPFragment).let {
                    UniversalAdapter(
                        it.sectionItems
                    )
                }
            4 -> {
                (receiver as DetailedScratchCardViewModel).triggerFlag.value = true
                Unit
            }
            5 ->
                (receiver as HeaderSnippetHolder).currentData?.bottomContainer?.rightButton
            6 ->
                (receiver as V2ImageTextSnippetView).resources.getDimension(
                    ticketnew.android.ui.R.dimen.sushi_spacing_pico
                )
            7 ->
                (receiver as ZV3ImageTextSnippetType57).currentData
            8 ->
                (receiver as ProgressCircleSnippetType1).findViewById<ZTextView>(
                    ticketnew.android.ui.R.id.tv_footer
                )
            9 ->
                (receiver as TicketSnippetType5View).data?.rightContainerData?.iconData
            10 ->
                (receiver as SnackBarView).snackBarData?.rightButton
            else -> (receiver as GiftCartFragment).let {
                // Without an attached activity the adapter starts empty
                val callback = GiftCartInteraction(
                    it.activity ?: return@let UniversalAdapter(arrayListOf<Any>()),
                    it,
                    it.serviceType!!
                )
                val items = RendererUtils.createList(
                    callback = callback
                )
                UniversalAdapter(
                    items
                )
            }
        }
}
