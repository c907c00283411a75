/*
 * Applies each observed value to a screen, picking the handler by the integer kind fixed at
 * construction and casting the target and the value to the types that branch expects. The branches
 * bind bottom buttons, forward values to a SwitchLambda, refresh lists and view models, update
 * header and timer text, show an error toast or finish an activity. Any kind above 12 ends up in
 * the finishing branch.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.application.edition.commons.bottomsheet.SwitchLambda
import com.application.edition.commons.chatbot.ChatbotFooterClickListener
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.commons.events.Event
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheet

import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.topupwallet.view.TopUpWalletActivity
import payments.zomato.paymentkit.wallets.activity.LinkWalletTransparentActivity

import ticketnew.android.ui.R

/**
 * Observer whose behaviour is chosen by [kind]; [target] is the screen or callback the observed
 * value is applied to.
 */
class UiUpdateCallback(
    private val target: Any,
    private val kind: Int
) : TypedObserver<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val buttonData = data as ButtonData?
                val sheet = target as BaseGenericBottomSheet
                // A null button hides bottomButton2. Otherwise, type and size are filled in only
                // when missing, so a type of "outline" stays while a null type becomes "solid".
                if (buttonData == null) {
                    sheet.bottomButton2.visibility = View.GONE
                } else {
                    buttonData.type = buttonData.type ?: "solid"
                    buttonData.size = buttonData.size ?: "large"
                    sheet.bindButtonClick(buttonData, sheet.bottomButton2)
                    CommonsUiUtils.applyButtonConfig(sheet.bottomButton2 as? ViewGroup, buttonData)
                    // The parent is asked to lay out again so that the button is re-measured with
                    // the config just applied.
                    sheet.bottomButton2.parent?.requestLayout()
                }
            }
            1 -> {
                val buttonData = data as ButtonData?
                val fragment = target as GenericListingFragment
                if (buttonData != null) {
                    // Unlike kind 0, this branch always overwrites the type with "solid".
                    buttonData.type = "solid"
                }
                // The button is enabled unless isActionDisabled equals 1. A null button leaves it
                // enabled; bindButtonData still receives the null, and no click listener is set.
                fragment.bottomButton?.isEnabled = !(buttonData != null && buttonData.isActionDisabled == 1)
                fragment.bottomButton?.bindButtonData(buttonData, R.dimen.dimen_0)
                if (buttonData != null) {
                    fragment.bottomButton?.setOnClickListener(ChatbotFooterClickListener(1, fragment, buttonData))
                }
            }
            // Kinds 2, 3, 4 and 11 pass the value unchanged to a SwitchLambda target.
            2 -> {
                (target as SwitchLambda).invoke(data)
            }
            3 -> {
                (target as SwitchLambda).invoke(data)
            }
            4 -> {
                (target as SwitchLambda).invoke(data)
            }
            5 -> {
                val buttonData = data as ButtonData?
                val fragment = target as GiftCardLandingPageFragment
                if (buttonData != null) {
                    fragment.bottomButtonContainer?.visibility = View.VISIBLE
                    fragment.bottomButton?.bindButtonData(buttonData, R.dimen.dimen_0)
                } else {
                    fragment.bottomButtonContainer?.visibility = View.GONE
                }
            }
            6 -> {
                // The value must be a non-null Event; its payload reaches onRefresh as null when
                // it is not GenericRefreshData.
                val event = data as Event
                val viewModel = (target as GiftCartFragment).viewModel
                if (viewModel != null) {
                    viewModel.onRefresh(event.data as? GenericRefreshData)
                }
            }
            7 -> {
                // A null list is ignored, and so is a missing adapter.
                val list = data as List<UniversalRvData>?
                if (list != null) {
                    (target as ZMoneyBottomSheet).adapter?.updateData(list)
                }
            }
            8 -> {
                val time = data as String?
                val fragment = target as CardCVVFragment
                // TextUtils.isEmpty is true for both null and "", so either one hides the timer;
                // binding must be non-null in both paths.
                if (TextUtils.isEmpty(time)) {
                    fragment.binding!!.timerText.visibility = View.GONE
                } else {
                    fragment.binding!!.timerText.visibility = View.VISIBLE
                    fragment.binding!!.timerText.text = time
                }
            }
            9 -> {
                val it = data as Boolean?
                if (it != null) {
                    (target as NativeOTPActivity).confirmButton?.setButtonEnabled(it)
                }
            }
            10 -> {
                val headerData = data as PaymentsNavigationHeaderData?
                val viewPaymentOptionsBottomSheet = target as PaymentOptionsBottomSheet
                // A null header still binds both views, passing null title and subtitle data to
                // createFromTextData.
                StaticViewUtils.bindText(
                    viewPaymentOptionsBottomSheet.title,
                    ZTextData.Companion.createFromTextData(35, headerData?.titleData, colorAttr = R.attr.color_text_primary)
                )
                StaticViewUtils.bindText(
                    viewPaymentOptionsBottomSheet.subtitle,
                    ZTextData.Companion.createFromTextData(13, headerData?.subtitleData, colorAttr = R.attr.color_text_secondary)
                )
            }
            11 -> {
                (target as SwitchLambda).invoke(data)
            }
            12 -> {
                val message = data as String?
                if (message != null) {
                    val activity = target as TopUpWalletActivity
                    // A duration of 0 is Toast.LENGTH_SHORT. Writing null back afterwards clears
                    // the stored message, and when that null is observed the check above skips it,
                    // so the same text is not toasted again.
                    Toast.makeText(activity.applicationContext, message, 0).show()
                    activity.viewModel.mutableErrorMessage.setValue(null)
                }
            }
            else -> {
                val activity = target as LinkWalletTransparentActivity
                // Any kind not handled above lands here; finish is called only on an activity that
                // is neither finishing nor destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                }
            }
        }
    }
}
