/*
 * Routes each observed value to one UI update. The case is picked by the caseId fixed at
 * construction, and target is cast to the type that case expects. Case 0 binds a horizontal pair
 * of bottom buttons on a generic bottom sheet. Cases 1 and 2 hand the value to a chatbot result
 * handler. Other cases fill a list adapter, show or hide a wallet cart button, launch a payment
 * flow, or toggle an empty-state view. A caseId paired with a target or value of another type
 * fails with a ClassCastException on the first update.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import android.view.ViewGroup
import com.application.edition.commons.chatbot.ChatbotResultHandler
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.jalmevel.dining.reviews.utils.ReviewClickListener
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.flowfactory.helper.FlowIntentResolver
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import ticketnew.android.ui.R

/**
 * The observer keeps no state beyond target and caseId, so one instance serves exactly one screen
 * and one kind of value.
 */
class BottomSheetDataObserver(
        val target: Any?,
        val caseId: Int
) : TypedObserver<Any?> {

    override fun onChanged(updatedData: Any?) {
        // Any caseId other than 0 to 5 falls through to the MultipleEligibleFragment branch.
        when (caseId) {
            // A null value is allowed here. If either button is missing, the whole row and its
            // separator are hidden rather than showing a single button.
            0 -> (updatedData as GenericBottomSheetData.HorizontalBottomButtons?).let { bottomButtonsData ->
                if (bottomButtonsData == null || bottomButtonsData.leftButtonData == null || bottomButtonsData.rightButtonData == null) {
                    (target as BaseGenericBottomSheet).horizontalButtonsLayout.visibility = View.GONE
                    (target as BaseGenericBottomSheet).bottomNitroSeparator?.visibility = View.GONE
                } else {
                    (target as BaseGenericBottomSheet).horizontalButtonsLayout.visibility = View.VISIBLE
                    (target as BaseGenericBottomSheet).bottomNitroSeparator?.visibility = if (bottomButtonsData.showTopSeparator == true) View.VISIBLE else View.GONE
                    // The left button takes width / (1 + width) of the row, the right one the rest
                    val proportionateWidth = bottomButtonsData.proportionateWidth ?: 0.5f
                    // The default 0.5 gives the left button 0.5 / 1.5 ≈ 0.333 and the right about
                    // 0.667. A value of 1.0 splits the row evenly, and 2.0 gives the left two
                    // thirds.
                    val leftPortion = proportionateWidth / (1.0f + proportionateWidth)
                    val rightPortion = 1.0f - leftPortion
                    val leftButtonData = bottomButtonsData.leftButtonData
                    if (leftButtonData != null) {
                        // The layout weight is set before the data is bound, so the button is
                        // sized by the computed share and not by its content.
                        ViewUtils2.setLayoutWeight((target as BaseGenericBottomSheet).leftBottomButton, leftPortion)
                        CommonsUiUtils.bindButtonData((target as BaseGenericBottomSheet).leftBottomButton as? ViewGroup, bottomButtonsData.leftButtonData)
                        (target as BaseGenericBottomSheet).bindButtonClick(leftButtonData, (target as BaseGenericBottomSheet).leftBottomButton)
                    }
                    val rightButtonData = bottomButtonsData.rightButtonData
                    if (rightButtonData != null) {
                        ViewUtils2.setLayoutWeight((target as BaseGenericBottomSheet).rightBottomButton, rightPortion)
                        CommonsUiUtils.bindButtonData((target as BaseGenericBottomSheet).rightBottomButton as? ViewGroup, bottomButtonsData.rightButtonData)
                        (target as BaseGenericBottomSheet).bindButtonClick(rightButtonData, (target as BaseGenericBottomSheet).rightBottomButton)
                    }
                    (target as BaseGenericBottomSheet).notifyVisibleAfterDelay()
                }
            }

            // Cases 1 and 2 do the same thing: the raw value, null included, goes unchanged to the
            // handler.
            1 -> {
                (target as ChatbotResultHandler).invoke(updatedData)
            }

            2 -> {
                (target as ChatbotResultHandler).invoke(updatedData)
            }

            // A null list leaves the adapter's current items in place. The generic cast is
            // unchecked, so element types are only checked when the adapter uses them.
            3 -> {
                (updatedData as List<UniversalRvData>?)?.let { universalRvData ->
                    (target as ZomatoMoneyIntroPageFragment).adapter?.setData(universalRvData)
                }
            }

            // A non-null button shows the container, binds the data with zero extra spacing, and
            // wires clicks through ReviewClickListener case 8. A null button hides both the
            // container and the button.
            4 -> (updatedData as ButtonData?).let { buttonData ->
                if (buttonData != null) {
                    (target as ZWalletCartFragment).bottomViewContainer?.visibility = View.VISIBLE
                    (target as ZWalletCartFragment).bottomButton?.setButtonData(buttonData, R.dimen.dimen_0)
                    (target as ZWalletCartFragment).bottomButton?.setOnClickListener(
                        ReviewClickListener(8, target, buttonData)
                    )
                } else {
                    (target as ZWalletCartFragment).bottomViewContainer?.visibility = View.GONE
                    (target as ZWalletCartFragment).bottomButton?.visibility = View.GONE
                }
            }

            // The value must be a non-null Pair. Its first element is the payment method type, and
            // its second must be a MakePaymentResponse, or nothing happens.
            5 -> (updatedData as Pair<*, *>).let { dataPair ->
                val first = dataPair.first as String?
                val response = dataPair.second as? MakePaymentResponse
                val fragment = target as PaymentOptionsFragment
                // If the fragment is detached or its activity is finishing or destroyed, the
                // response is dropped silently and no flow is started.
                if (response != null) {
                    // Only start the payment flow while the host activity is still alive
                    fragment.takeIf { it.isAdded }?.activity
                        ?.takeIf { !it.isDestroyed && !it.isFinishing }
                        ?.let { activity ->
                            val request = PaymentRequest(
                                serviceType = PaymentSdk.globalServiceType,
                                countryId = PaymentSdk.globalCountryId,
                                paymentMethodType = first
                            )
                            // The resolved flow reports back to the activity's onActivityResult
                            // under request code 11.
                            activity.startActivityForResult(FlowIntentResolver(activity, response, request).resolveFlowIntent(), 11)
                        }
                }
            }

            else -> (target as MultipleEligibleFragment).noContentView.visibility =
                if (updatedData as Boolean) View.VISIBLE else View.GONE
        }
    }
}
