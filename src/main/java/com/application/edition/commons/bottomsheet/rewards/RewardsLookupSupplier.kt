/*
 * Each instance is a function object that casts its receiver to the type chosen by kind and
 * returns one value read or built from it. The results include button data, recycler adapters, a
 * pixel dimension, views, view-model creation extras and a view model. As in the sibling supplier,
 * the receiver's type is checked only when invoke runs. Any kind outside 0 to 14 is handled by the
 * else branch, which needs a LinkWalletTransparentActivity. Some branches return the receiver
 * itself or null, so callers must accept a nullable Any.
 */
package com.application.edition.commons.bottomsheet.rewards

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.bottomsheet.BottomSheetActionLambda
import com.application.edition.commons.scratchCard.ScratchCardFragment
import com.application.zomato.eduikit.ticketsnippet.type2.TicketSnippetView
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.zomato.android.zcommons.aerobar.RecommendationsAeroBarView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.molecules.ZStepperV4
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetType15View
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressCircleSnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.BottomContainerData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragmentV2
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import dagger.hilt.android.lifecycle.withCreationCallback
import payments.zomato.paymentkit.wallets.activity.LinkWalletTransparentActivity
import payments.zomato.paymentkit.wallets.activity.LinkWalletViewModelFactory
import payments.zomato.paymentkit.wallets.viewmodel.LinkWalletVMImpl

/**
 * Lazily looks up the value selected by [kind] from [receiver].
 */
class RewardsLookupSupplier(val receiver: kotlin.Any, val kind: kotlin.Int) : () -> kotlin.Any? {
    override fun invoke(): kotlin.Any? =
        when (kind) {
            // Reads the state flow's current value, so this is null until the sheet data has been
            // published.
            0 ->
                (receiver as DTRewardDetailBottomSheet).viewModel.stateFlow.value?.primaryButton?.toButtonData()
            1 -> (receiver as ScratchCardFragment).let {
                // Only the ArrayList type is checked here and the element type is not, so the
                // adapter gets whatever items the delegate holds. A value that is not an ArrayList
                // throws.
                UniversalAdapter(
                    it.rewardsListDelegate.value as ArrayList<*>
                )
            }
            2 ->
                (receiver as TicketSnippetView).data?.button
            3 -> (receiver as MDPFragment).let {
                UniversalAdapter(
                    it.sectionItems
                )
            }
            4 ->
                (receiver as RecommendationsAeroBarView).currentData?.positiveActionData
            5 ->
                ZStepperV2.provideValue(
                    receiver as ZStepperV2
                )
            6 ->
                androidx.core.text.DimensionLookup.pixelSize(
                    ticketnew.android.ui.R.dimen.v2_stepper_height_normal,
                    receiver as Context
                )
            7 ->
                (receiver as CrystalHeaderBannerView).data
            8 ->
                (receiver as V3ImageTextSnippetType34View).currentData?.rightButton2
            9 ->
                (receiver as V4ImageTextSnippetType15View).data?.middleContainer?.bottomTag
            10 ->
                (receiver as ProgressCircleSnippetType1).findViewById<FrameLayout>(
                    ticketnew.android.ui.R.id.fl_ribbon
                )
            11 ->
                (receiver as BottomContainerData)
            12 ->
                (receiver as RadioButtonItems).clickAction?.actionData as? ButtonData
            13 ->
                (receiver as GiftCardClaimFragmentV2).let {
                    // The branch returns new CreationExtras that carry the lambda as the Hilt
                    // creation callback, not a ViewModel. The lambda is cast unchecked to the
                    // callback type.
                    it.defaultViewModelCreationExtras.withCreationCallback(
                        BottomSheetActionLambda(
                            it,
                            branch = 10
                        ) as (Any?) -> ViewModel
                    )
                }
            14 ->
                (receiver as ZMoneyBottomSheet).viewModel?.bottomContainerLD?.value?.buttonData
            else -> (receiver as LinkWalletTransparentActivity).let {
                // Scoped to the activity's ViewModelStore, this reuses an existing
                // LinkWalletVMImpl and uses the factory only on the first request, so repeated
                // calls return the same instance.
                ViewModelProvider(
                    it,
                    LinkWalletViewModelFactory(
                        activity = it
                    )
                ).get(LinkWalletVMImpl::class.java)
            }
        }
}
