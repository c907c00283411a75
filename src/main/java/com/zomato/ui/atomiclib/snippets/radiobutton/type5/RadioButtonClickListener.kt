/*
 * A single click listener serving several screens, choosing its behavior by kind. Kind 0 forwards
 * a radio button snippet's data, and kind 1 forwards a checkbox snippet's bottom button action.
 * Kind 2 dispatches a gift card summary button action, and every other kind toggles an expandable
 * payment row. Each branch casts target and payload to the types that branch expects. A caller
 * must therefore pass a matching pair, or the click throws ClassCastException.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type5

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import java.io.Serializable
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentViewHolder
import ticketnew.android.ui.R

class RadioButtonClickListener(
    val target: Any?,
    val payload: Serializable?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // target must be a RadioButton5View. The payload may be null and is passed on as
                // is.
                val radioButtonView = target as RadioButton5View
                radioButtonView.interaction?.onRadioButtonSnippet5ButtonClicked(payload as ZRadioButton5Data?)
            }
            1 -> {
                // payload must be a non-null BottomContainerItemData. Its clickAction may be null
                // and is forwarded unchanged.
                val checkboxView = target as CheckBoxSnippetType5View
                checkboxView.interaction?.onBottomContainerButtonClicked(
                    (payload as CheckBoxSnippetType5Data.BottomContainerItemData).buttonData?.clickAction
                )
            }
            2 -> {
                (target as GiftCardOrderSummaryFragment?)?.apply {
                    if (isAdded) {
                        val activityWallet = activity
                        if (activityWallet != null) {
                            val activity = activityWallet

                            if (!activity.isFinishing && !activity.isDestroyed) {
                                val data = payload as ButtonData?
                                if (data != null) {
                                    val action = data.clickAction
                                    if (action != null) {
                                        // The fragment's source is force-unwrapped, so a null
                                        // source throws here.
                                        WalletActionUtils.dispatchAction(activity, action, null, source!!)
                                        // Tracking happens only when AtomicContextHolder.provider
                                        // is set.
                                        val trackingConfig = if (AtomicContextHolder.provider != null) AtomicInitConfig.instance else null
                                        trackingConfig?.trackEventWithName(data)
                                    }
                                }
                            }
                        }

                    }
                }

            }
            else -> {
                with(target as ExpandablePaymentViewHolder) {
                    // Expansion is judged by whether the right icon's text equals the chevron-down
                    // string. A match calls updateExpandedState(true) and stores showExpanded =
                    // true. Any other text stores false.
                    val isExpanded = rightIcon.value.text == itemView.context.resources.getString(R.string.icon_font_chevron_down_large)
                    val model = payload as ExpandablePaymentOption

                    isExpanded.let {
                        if (it) {
                            updateExpandedState(true, model)
                            model.showExpanded = true
                        } else {
                            updateExpandedState(false, model)
                            model.showExpanded = false
                        }
                    }
                }
            }
        }
    }
}
