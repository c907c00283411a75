/*
 * Sends each value from an observed stream to one of several screens, choosing the handling by the
 * integer kind fixed at construction and casting the untyped target to the type that branch
 * expects. Kind 0 unwraps an Event holding bottom-sheet data and either reloads or refreshes the
 * sheet through its view model. Kinds 1, 3, 5 and any unlisted value pass the data straight to a
 * callback target, kind 2 sets an overlay state, kind 4 restyles a gift-card bottom button, and
 * kind 6 returns a payment result to the calling activity and closes it. If the target does not
 * match its kind, the cast throws.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.app.Activity
import android.content.Intent
import android.view.View
import com.application.edition.cart.base.UiActionHandler
import com.application.edition.crystal.ui.CrystalUiCallback
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.radiobutton.type5.RadioButtonClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.CustomisationResourceObserver
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import ticketnew.android.ui.R

// Shared observer: [kind] selects the branch, [target] is the object that branch works on.
class DispatchingObserver(
    val target: Any?,
    val kind: Int,
) : TypedObserver<Any?> {
    /**
     * Branches 0 and 6 cast the data to a non-null type, so a null emission there throws; the
     * other branches pass null along.
     */
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val event = data as Event
                with(GenericFormBottomSheet.Companion) {
                    // The safe cast gives null when the event carries some other payload, so the
                    // let block is skipped and nothing happens; the with block only sets the
                    // scope.
                    event.data as? GenericFormBottomSheetData?
                }?.let {
                    (target as GenericFormBottomSheet).apply {
                        // When the payload carries an API action, the sheet content is loaded from
                        // it; otherwise the items are refreshed in place.
                        if (it.apiCallActionData != null) {
                            vm?.loadBottomSheetContent(it, null)
                        } else {
                            // Before the first in-place refresh, the current header, items and
                            // bottom button are saved as parentData. Because this only runs while
                            // parentData is null, a second refresh finds it already set and keeps
                            // the first snapshot.
                            if (vm?.getBottomSheetData?.parentData == null) {
                                vm?.getBottomSheetData?.let { bottomSheetData ->
                                    bottomSheetData.parentData = GenericFormBottomSheetData(
                                        vm?.getBottomSheetData?.header,
                                        vm?.getBottomSheetData?.items,
                                        bottomButton = vm?.getBottomSheetData?.bottomButton
                                    )
                                }
                            }
                            // This runs after the snapshot, so parentData keeps the content as it
                            // was before the refresh.
                            vm?.refreshBottomSheetItems(it)
                        }
                    }
                }
            }

            // The with block only sets the scope; the target receives the data unchanged, null
            // included.
            1 -> with(DetailedScratchCardActivity.Companion) {
                (target as UiActionHandler).invoke(data)
            }

            // Null data is passed through to setOverlayState.
            2 -> with(GenericCartFragment.Companion) {
                (target as GenericCartFragment).setOverlayState(data as NitroOverlayData?)
            }

            3 -> with(DiningSearchV14Fragment.Companion) {
                (target as CrystalUiCallback).invoke(data)
            }

            4 -> {
                val buttonData = data as ButtonData?
                (target as GiftCardOrderSummaryFragment).apply {

                    // Null button data hides both the container and the button; any non-null data
                    // shows both.
                    bottomButtonContainer?.visibility = if (buttonData != null) View.VISIBLE else View.GONE
                    bottomButton?.visibility =if (buttonData != null) View.VISIBLE else View.GONE

                    context?.let {
                        // The icon padding is applied only while the fragment has a context.
                        val padding = ViewUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro, it)
                        bottomButton?.compoundDrawablePadding = padding
                    }

                    val context = context
                    // When no colour is resolved, the text falls back to white below.
                    val textColor = context?.let { ViewUtils.getColorFromData(it, buttonData?.color) }

                    bottomButton?.let {
                        ViewUtils.setButtonData(
                            it,
                            buttonData?.text,
                            textColor ?: ResourceUtils.getColorFromContext(
                                context,
                                R.color.sushi_white
                            ),
                            buttonData?.suffixIcon?.code,
                            buttonData?.prefixIcon?.code,
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_textsize_300)
                                .toFloat(),
                            true,
                            null,
                            floatArrayOf(
                                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_textsize_400)
                                    .toFloat()
                            )
                        )
                    }

                    // Enabled only when data is present and isActionDisabled is exactly 0, so a
                    // value of 1 or null data disables the button.
                    bottomButton?.isEnabled = buttonData != null && buttonData.isActionDisabled == 0

                    // Falls back to the theme colour when bgColor gives no colour or the context
                    // is absent.
                    bottomButton?.setButtonColor(
                        context?.let { ViewUtils.getColorFromData(it, buttonData?.bgColor) }
                            ?: ResourceUtils.getThemeColor(R.attr.themeColor500))

                    // A new listener is set on every emission, holding this fragment, the current
                    // buttonData and the constant 2, so clicks use the latest data.
                    bottomButton?.setOnClickListener(RadioButtonClickListener(this, buttonData, 2))
                }
            }

            5 -> with(ZWalletBaseCartVMImpl.Companion) {
                (target as CustomisationResourceObserver).invoke(data)
            }

            6 -> with(NoneEligibleFragment.Companion) {
                val resultData = data as PaymentOptionsUtils.ResultData
                (target as NoneEligibleFragment).apply {
                    val intent = Intent()
                    // The payment method string itself is the extra's key and its data is the
                    // value; with no attached activity, no result is set and nothing finishes.
                    intent.putExtra(resultData.paymentMethod, resultData.paymentMethodData)
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }

            else -> (target as CrystalUiCallback).invoke(data)
        }
    }
}
