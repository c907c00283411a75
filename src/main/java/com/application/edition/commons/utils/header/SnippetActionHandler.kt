/*
 * Packs several UI callbacks into one function object whose branch is picked by kind, with target
 * and argument cast to whatever that branch needs. The value passed to invoke is read only by
 * kinds 3 and 4. Those kinds take a Float slider offset or a Resource, and the other kinds ignore
 * it. Kinds 0 to 4 each handle one snippet case, and any other kind handles an alert's
 * auto-dismiss. Casts to non-null types throw ClassCastException or NullPointerException when a
 * caller pairs a kind with the wrong target or argument.
 */
package com.application.edition.commons.utils.header

import android.content.Context
import androidx.core.view.doOnLayout
import androidx.lifecycle.MediatorLiveData
import com.application.zomato.eduikit.billboardsnippets.crystal.CrystalBillboardSupplier
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.DiningSnippetInteractionProvider
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetView
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.utils.updateHeight
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceViewModel
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseWrapper
import com.zomato.walletkit.trackPageShown
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import ticketnew.android.ui.R

class SnippetActionHandler(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Unit {
    /**
     * p1 is cast only in kinds 3 and 4, so callers of the other kinds may pass anything, including
     * null.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val singleSnippetLayout = target as SingleSnippetLayout
                // The argument may be null, in which case the measured height is read but nothing
                // is resized.
                val layout = argument as SingleSnippetLayout?
                // pass the measured height on once the snippet has been laid out
                singleSnippetLayout.doOnLayout {
                    // doOnLayout runs the block at once if the view is already laid out, otherwise
                    // after its next layout, so the height is never read before measurement.
                    val height = it.height
                    layout?.updateHeight(height)
                }
            }
            // scratch card action handler...
            1 -> {
                (target as DiningSnippetInteractionProvider).handleClickAction(
                    (argument as ScratchCardSnippetDataType1?)?.button?.clickAction
                )
            }

            // The tab item may be null, which passes a null click action along with the null first
            // argument.
            2 -> {
                (target as TrBookingFragment).resetAndHandleAction(
                    null,
                    (argument as BaseTabSnippetItem?)?.clickAction
                )
            }

            // Keeps the slider's tooltip within the slider's horizontal screen bounds, comparing
            // screen x positions of both views.
            3 -> {
                val initialBubbleOffset = p1 as Float
                val tempLoc = IntArray(2)
                val location = IntArray(2)
                val sliderQuaternary = this.target as HorizontalSliderSnippetView
                val tooltip = sliderQuaternary.tooltip
                tooltip?.getLocationOnScreen(tempLoc)
                sliderQuaternary.getLocationOnScreen(location)
                val sliderStartX = location[0]
                val sliderEndX = location[0] + sliderQuaternary.width
                val tooltipStartX = tempLoc[0]
                val tooltipEndX = tempLoc[0] + (tooltip?.width ?: 0)
                // Example: tooltip at screen x 80 with width 60 gives start 80, end 140 and center
                // 110.
                val tooltipCenterX = tempLoc[0] + ((tooltip?.width ?: 0) / 2)
                // The indicator radius in dp is converted to px, or the slider's default radius is
                // used when the data gives none.
                val offset =
                    ((argument as HorizontalSliderSnippetData).indicatorRadius)
                        ?.let { ViewUtils2.dpToPx(it) }
                        ?: sliderQuaternary.defaultIndicatorRadius
                val newTranslation = initialBubbleOffset + offset
                // Example: slider at x 100 with width 300 spans 100 to 400, so a tooltip starting
                // at 80 overflows on the left. This branch runs only while the tooltip is not
                // pinned.
                if ((tooltipStartX < sliderStartX || tooltipEndX > sliderEndX) && !sliderQuaternary.isTooltipPinned) {
                    if (tooltipStartX < sliderStartX) {
                        if (newTranslation > tooltipCenterX) {
                            // Once pinned, the next call fails the outer check and lands in the
                            // else branch, which unpins and recenters the tooltip.
                            sliderQuaternary.isTooltipPinned = true
                        } else {
                            // Example: with offset 50 and radius 8, newTranslation 58 is not past
                            // center 110, so the arrow moves to 50.
                            tooltip?.updateArrowPosition(initialBubbleOffset)
                        }
                    } else {
                        if (newTranslation < tooltipCenterX) {
                            sliderQuaternary.isTooltipPinned = true
                        } else {
                            // The arrow position is made relative to the tooltip's left screen
                            // edge by subtracting its start x.
                            tooltip?.updateArrowPosition(
                                newTranslation - tempLoc[0]
                            )
                        }
                    }
                } else {
                    // Inside the bounds, or when pinned, the tooltip is centered on the bubble
                    // offset by shifting it left by half its width.
                    sliderQuaternary.isTooltipPinned = false
                    if (tooltip != null) {
                        tooltip.x = initialBubbleOffset - (tooltip.width / 2)
                    }
                }
            }

            // Maps each Resource status onto the gift card view model's live data. Any other
            // status is ignored.
            4 -> {
                val resourceData = p1 as Resource<*>
                (target as GiftCardBalanceViewModel).run {
                    when (resourceData.status) {
                        Resource.Status.LOADING -> {
                            // setValue is LiveData's main-thread setter, so this branch must run
                            // on the main thread. The overlay's fields receive a shimmer layout id
                            // and fixed values.
                            overlayLiveData.setValue(NitroOverlayData()
                                .apply {
                                    scrollOffset =
                                        R.layout.shimmer_gift_card_balance_page
                                    spanCount = 5
                                    paddingBottom = 3
                                })
                        }
                        Resource.Status.ERROR -> {
                            // The error message is tracked before the error overlay replaces
                            // whatever overlay was shown.
                            trackPageShown(
                                "GiftCardClaimFragment",
                                resourceData.message,
                                pageUrl = null
                            )
                            // The overlay is built around a CrystalBillboardSupplier bound to this
                            // view model.
                            overlayLiveData.setValue(GiftCardBalanceViewModel.createOverlayData(CrystalBillboardSupplier(this, 14) as () -> Unit))
                        }
                        Resource.Status.SUCCESS -> {
                            val response = (resourceData.data as GiftCardClaimResponseWrapper?)?.response
                            // The page-load action is published only when present. The argument
                            // live data always gets the response, which may be null.
                            if (response?.pageLoadActionData != null) {
                                actionItemLiveData.setValue((resourceData.data as GiftCardClaimResponseWrapper?)?.response?.pageLoadActionData)
                            }
                            (argument as MediatorLiveData<GiftCardClaimResponseData?>).setValue(response)
                        }
                        else -> Unit
                    }
                }
            }

            else -> {
                // An auto-dismiss click action takes precedence. Without one, dismissActionType
                // picks the action: "positive" runs the positive action, any other non-null value
                // runs the negative one, and null does nothing.
                val data = target as AlertData
                val alertAutoDismissData = data.autoDismissData
                val actionItemData = alertAutoDismissData?.clickAction
                val context = argument as Context
                if (actionItemData != null) {
                    ClickActionHandler.handleAction(context, actionItemData)
                } else {
                    when (data.autoDismissData?.dismissActionType) {
                        null -> Unit
                        "positive" ->
                            data.positiveAction?.clickAction?.let { clickActionData ->
                                ClickActionHandler.handleAction(
                                    context,
                                    clickActionData
                                )
                            }
                        else ->
                            data.negativeAction?.clickAction?.let { clickActionData ->
                                ClickActionHandler.handleAction(
                                    context,
                                    clickActionData
                                )
                            }
                    }
                }
            }
        }
    }
}
