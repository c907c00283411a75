/*
 * Dispatches each observed value to one handler chosen by caseId, casting the untyped target to
 * the type that case expects. Cases 0 and 2 through 6 forward to a PromoCallback and 7 to a
 * MultiCaseCallback. Case 1 dismisses a generic bottom sheet, 8 finishes a gift card landing
 * activity and 9 opens the no-CVV page inside a gift cart fragment; any other id handles a CVV
 * re-cache result. In cases 1 and 8 the Event payload only triggers the action, and its contents
 * are never read.
 */
package com.zomato.android.zcommons.faq.views

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.application.edition.commons.scratchCard.MultiCaseCallback
import com.application.edition.promo.base.PromoCallback
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.lifecycle.TypedObserver
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageActivity
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.recachecard.ReCacheCVVResult
import payments.zomato.paymentkit.common.NoCvvPageHelper
import payments.zomato.paymentkit.models.NoCvvDetailsData

// Shared observer: caseId selects which handler runs against the given target.
class FaqEventObserver(val target: Any?, val caseId: Int) : TypedObserver<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> (target as PromoCallback).invoke(value)
            1 -> {
                val it = value as Event?
                (target as BaseGenericBottomSheet).run { dismissIfAlive(true) }
            }
            2 -> (target as PromoCallback).invoke(value)
            3 -> (target as PromoCallback).invoke(value)
            4 -> (target as PromoCallback).invoke(value)
            5 -> (target as PromoCallback).invoke(value)
            6 -> (target as PromoCallback).invoke(value)
            7 -> (target as MultiCaseCallback).invoke(value)
            8 -> {
                val it = value as Event?
                (target as GiftCardLandingPageActivity).finish()
            }
            9 -> {
                // Null data is skipped. Because the target is cast to a nullable type, a null
                // target also skips, but a target of the wrong type still throws.
                val it = value as NoCvvDetailsData?
                if (it != null) {
                    (target as GiftCartFragment?)?.run {
                        // The page is shown only while the fragment is attached and its activity
                        // is neither finishing nor destroyed, so no child fragment transaction is
                        // started on a host that is going away.
                        if (isAdded && activity?.takeIf { !it.isFinishing && !it.isDestroyed } != null) {
                            NoCvvPageHelper.showNoCvvPage(
                                this,
                                childFragmentManager,
                                noCvvFlowContainer,
                                it
                            )
                        }
                    }
                }
            }
            else -> {
                val it = value as ReCacheCVVResult?
                if (it != null) {
                    (target as CardCVVFragment).run {
                        when (it) {
                            is ReCacheCVVResult.Success -> {
                                // A Success whose flag is false does nothing: no result is set and
                                // the screen stays open.
                                if (it.success) {
                                    val intent = Intent()
                                    val map: HashMap<String, String> = HashMap(1)
                                    // When the bottom container is present, its checkbox id, or
                                    // card_save_consent if there is none, maps to the consent box
                                    // as 1 or 0. For example, a ticked box with no checkbox id
                                    // gives {card_save_consent=1}. Otherwise, if the card requires
                                    // consent, the terms box is used instead.
                                    if (viewModel.bottomContainerLiveData.value != null) {
                                        val key = viewModel.bottomContainerLiveData.value?.checkboxData?.id ?: "card_save_consent"
                                        map[key] = if (binding!!.consentCheckBox.isChecked) "1" else "0"
                                    } else if (viewModel.cardRecacheModel.zCard.cardCvvDetails?.shouldSendConsent == true) {
                                        // On this branch the container value is null, so the key
                                        // always resolves to card_save_consent.
                                        val key = viewModel.bottomContainerLiveData.value?.checkboxData?.id ?: "card_save_consent"
                                        map[key] = if (binding!!.termsCheckBox.isChecked) "1" else "0"
                                    }
                                    // The map is attached even when neither branch filled it. The
                                    // keyboard is hidden before the activity returns RESULT_OK and
                                    // finishes.
                                    intent.putExtra("extra_eligibility_info", map)
                                    activity?.run { KeyboardHelper.hideKeyboard(this) }
                                    requireActivity().setResult(Activity.RESULT_OK, intent)
                                    requireActivity().finish()
                                }
                            }
                            is ReCacheCVVResult.Error -> Toast.makeText(
                                context,
                                (it as? ReCacheCVVResult.Error)?.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
