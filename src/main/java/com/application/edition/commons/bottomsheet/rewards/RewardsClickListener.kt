/*
 * Routes a click to one of twenty numbered behaviours, or to a fallback, chosen by an integer
 * actionId fixed at construction, so one OnClickListener class serves many unrelated screens and
 * snippet views. The untyped target is cast inside each branch to the type that branch expects, so
 * the pair (target, actionId) must match; a mismatch throws ClassCastException when the click
 * happens, not when the listener is built. Most branches read the target's current data at click
 * time and forward a click action or data object to the target's interaction, listener, config or
 * view model, so the listener holds no state beyond its two fields.
 */
package com.application.edition.commons.bottomsheet.rewards

import android.view.View
import androidx.media3.common.util.a_2
import co.touchlab.kermit.h_2
import com.application.edition.commons.communicator.DiningCommunicatorUtils
import com.application.edition.promo.bottomsheet.ApplyCouponBottomSheet
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12View2
import com.application.zomato.eduikit.ticketsnippet.type2.TicketSnippetView
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.gms.common.ClickActionEntryPoint
import com.zomato.android.zcommons.aerobar.RecommendationsAeroBarView
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.CallbackDialogListener
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.viewmodels.CallbackActivityVM
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetType27View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetViewType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetType58View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetType15View
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailSnippetType8View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetType7View
import com.zomato.ui.lib.organisms.snippets.share.type1.ShareSnippetType1View
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet
import java.lang.ref.WeakReference
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity

class RewardsClickListener(@JvmField val target: Any, @JvmField val actionId: Int) :
    android.view.View.OnClickListener {

    override fun onClick(v: View) {

        when (actionId) {
            0 -> {
                // This branch does nothing unless a_2.a is non-null; that value becomes the first
                // argument of sendActionItem.
                val nitroContext = a_2.a
                if (nitroContext != null) {
                    val fragment = target as DTRewardDetailBottomSheet
                    // The activity is wrapped in a WeakReference so sendActionItem holds no strong
                    // reference to it.
                    val activityWeakRef = WeakReference(fragment.activity)
                    // The cast to a nullable type lets a null state through, giving a null button
                    // and null clickAction, but a non-null state of another type throws.
                    val viewModel = (fragment.viewModel.stateFlow.value as DTRewardDetailBottomSheetData?)?.primaryButton
                        ?.toButtonData()
                    val clickAction = viewModel?.clickAction

                    // sendActionItem is still called when clickAction is null.
                    DiningCommunicatorUtils.sendActionItem(
                        nitroContext,
                        activityWeakRef,
                        clickAction,
                    )
                }
            }

            1 -> {
                val fragment = target as ApplyCouponBottomSheet
                // All coupon handling lives in the sheet's own handleClick.
                fragment.handleClick()
            }

            2 -> {
                (target as EdImageTextSnippetType12View2).let { view ->
                    val actionItemData = view.itemData?.leftContainerIconData?.clickAction
                    // A null itemData, leftContainerIconData or clickAction passes null to
                    // onItemClick; nothing is called only when interaction is null.
                    view.interaction?.onItemClick(actionItemData)
                }
            }

            3 -> {
                (target as TicketSnippetView).let { view ->
                    val actionItemData = view.data?.button?.clickAction
                    // The button's click action is forwarded, or null if data or button is
                    // missing.
                    view.interaction?.onButtonClicked(actionItemData)
                }
            }

            4 -> {
                (target as RecommendationsAeroBarView).let { aeroBarView ->
                    aeroBarView.currentData?.isRecommended = true
                    // With no currentData the flag is skipped but the styling and animations below
                    // still run, so the UI shows a positive choice either way.
                    RecommendationsAeroBarView.applySelectionStyle(
                        aeroBarView.positiveActionContainer,
                        true,
                    )
                    RecommendationsAeroBarView.applySelectionStyle(
                        aeroBarView.negativeActionContainer,
                        false,
                    )
                    // Setting progress to 0 before cancelling leaves the negative animation on its
                    // first frame instead of wherever it stopped, so only the positive one is seen
                    // playing.
                    aeroBarView.negativeActionImage.lottieAnimationView.progress = 0f
                    aeroBarView.negativeActionImage.lottieAnimationView.cancelAnimation()
                    aeroBarView.positiveActionImage.lottieAnimationView.playAnimation()
                }
            }

            5 -> {
                (target as ZStoryFragmentType5).let { fragmentType5 ->
                    fragmentType5.storyCallback?.trackView(fragmentType5.storyData)
                }
            }

            6 -> {
                val callbackActivity = target as CallbackActivity
                // The event is tracked before dispatch, with a possibly null type as its value, so
                // clicks that end up doing nothing are still recorded.
                ChatEventTracker.trackEvent(
                    eventName = "CALLBACK_FOOTER_BUTTON_CLICKED",
                    eventValue = callbackActivity.footerActionButton?.buttonAction?.type,
                )
                when (callbackActivity.footerActionButton?.buttonAction?.type) {
                    // Nothing to do without an action type
                    null -> Unit

                    "retry_callback" -> {
                        // Restarts the callback flow with the RETRY type; nothing happens if
                        // viewModel is null.
                        callbackActivity.viewModel?.restartCallback(
                            CallbackActivityVM.RestartCallbackType.RETRY,
                        )
                    }

                    "cancel_callback" -> {
                        // Cancelling is not immediate: a confirmation dialog is built and shown,
                        // and the user's choice goes to CallbackDialogListener.
                        val dialog = ChatSDKDialogFragment.Builder(callbackActivity).apply {
                            // With no primaryAlertData every field is null and isBlocking falls
                            // back to false; the third argument is always null.
                            dialogData = ChatSDKDialogViewData(
                                callbackActivity.primaryAlertData?.image,
                                callbackActivity.primaryAlertData?.title,
                                null,
                                callbackActivity.primaryAlertData?.positiveAction,
                                callbackActivity.primaryAlertData?.neutralAction,
                                callbackActivity.primaryAlertData?.isBlocking ?: false,
                            )
                            listener = CallbackDialogListener(callbackActivity)
                        }
                        dialog.show()
                    }

                    else -> {
                        // Only a live activity is passed on; a finishing or destroyed one skips
                        // the action entirely rather than handing a dying context to ClickActionEntryPoint.handleClickAction.
                        val safeCallbackActivity = if (callbackActivity.isFinishing ||
                            callbackActivity.isDestroyed
                        ) {
                            null
                        } else {
                            callbackActivity
                        }
                        safeCallbackActivity?.let {
                            // The action is read again from footerActionButton, so it is the same
                            // object whose type chose this branch unless the field changed
                            // meanwhile.
                            ClickActionEntryPoint.handleClickAction(
                                callbackActivity.footerActionButton?.buttonAction,
                                it,
                            )
                        }
                    }
                }
            }

            7 -> {
                (target as TooltipSnippetType2).let { view ->
                    view.listener?.onTooltipSnippetType2Clicked(
                        data = view.data,
                    )
                }
            }

            8 -> {
                val view = target as AccordionSnippetType8View
                // The button click is tracked only when h_2.b is non-null; the interaction
                // callback below runs regardless.
                if (h_2.b != null) {
                    AtomicInitConfig.trackButtonClick(view.currentData?.bottomButton)
                }
                view.interaction?.onAccordion8BottomButtonClicked(
                    actionData = view.currentData?.bottomButton?.clickAction,
                )
            }

            9 -> {
                (target as CrystalHeaderBannerView).let { view ->
                    view.interaction?.onCrystalHeaderBannerSnippetType1Clicked(
                        actionData = view.data?.actionItemData,
                    )
                }
            }

            10 -> {
                val view = target as ZV2ImageTextSnippetType27View
                // Both the click action and the whole data object are passed; with null data both
                // arguments are null.
                view.interaction?.handleZV2ImageTextSnippetType27ViewClick(
                    clickAction = view.data?.clickAction,
                    data = view.data,
                )
            }

            11 -> {
                (target as V2ImageTextSnippetViewType38).let { view ->
                    view.config?.onV2ImageTextSnippetType38ItemClicked(
                        itemData = view.currentData,
                    )
                }
            }

            12 -> {
                (target as V3ImageTextSnippetType34View).let { view ->
                    view.interaction?.onRightButton2Clicked(
                        data = view.currentData,
                    )
                }
            }

            13 -> {
                (target as V3ImageTextSnippetType58View).let { view ->
                    view.interaction?.onZV3ImageTextSnippetType58Clicked(
                        data = view.data,
                    )
                }
            }

            14 -> {
                (target as V4ImageTextSnippetType15View).let { view ->
                    view.interaction?.onV4ImageTextSnippetType15BottomTagClick(
                        actionItemData = view.data?.middleContainer?.bottomTag?.clickAction,
                    )
                }
            }

            15 -> {
                val fragment = target as InfoRailSnippetType8View
                // All handling lives in the view's own handleClick.
                fragment.handleClick()
            }

            16 -> {
                (target as MultilineTextSnippetType7View).let { view ->
                    if (AtomicContextHolder.logger != null) {
                        view.data
                            ?.bottomContainerData
                            ?.button2Data
                            ?.let { AtomicInitConfig.trackButtonEvent(it, "tap") }
                    }
                    view.interaction?.onMultilineTextSnippetType7Button2Click(view.data)
                }
            }

            17 -> {
                (target as ShareSnippetType1View).let { view ->
                    view.interaction?.onCopyTapped(view.currentData)
                }
            }

            18 -> {
                val typeView = target as TitleVH
                // Unlike most branches, which forward null data, this one returns from onClick
                // with no call when currentData is null.
                val titleData = typeView.currentData ?: return
                typeView.handleButtonClick(titleData)
            }

            19 -> {
                val fragment = target as ZMoneyBottomSheet
                val viewModel = fragment.viewModel
                // No-op when the sheet has no view model.
                viewModel?.onBottomButtonClicked()
            }

            else -> {
                (target as TopUpWalletActivity).let { activity ->
                    val viewModel = activity.viewModel
                    // The click is expressed only by setting selectPaymentMethodEvent to true; the
                    // activity's response is driven by whoever reads that value, and viewModel is
                    // used without a null check.
                    viewModel.selectPaymentMethodEvent.value = true
                }
            }
        }
    }
}
