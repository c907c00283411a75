/*
 * Routes each observed value to a target fixed at construction, with switchId choosing the cast
 * and the action. Id 0 turns a resource's status into a success, error or loading call on the home
 * list fragment. Ids 1, 2, 4 and 5 forward the value to callbacks, and id 3 replaces the dining
 * status list. The rest finish the money intro screen with an OK result, style the OTP bank
 * message, or hand a popup to the payment options listener.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.application.edition.cart.base.ActionCallback
import com.application.edition.cart.base.CartActionSupplier
import com.zomato.android.zcommons.utils.ui.GiftCardStateLambda
import com.zomato.chatsdk.activities.fragments.FragmentInvokeHandler
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.ui.utils.ColorUtils

/**
 * Observer shared by several screens; [switchId] selects which handling is applied to [target].
 */
class StatusSwitchObserver(@JvmField val target: Any?, @JvmField val switchId: Int) : TypedObserver<Any?> {

    override fun onChanged(value: Any?) {
        when (switchId) {
            0 -> {
                // The cast to the list type is unchecked, so only the Resource type itself is
                // verified here.
                val resource = value as Resource<List<UniversalRvData>>
                val statusOrdinal = resource.status.ordinal
                val homeListGenericHeaderFragment = target as HomeListGenericHeaderFragment
                // The branch depends on the declaration order of the status enum: ordinal 0 is
                // success, 1 is error and 2 is loading. Reordering that enum changes which method
                // runs, and any further ordinal throws.
                when (statusOrdinal) {
                    0 -> homeListGenericHeaderFragment.onResourceChanged(resource)
                    1 -> homeListGenericHeaderFragment.showError()
                    2 -> homeListGenericHeaderFragment.showLoader()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                (target as FragmentInvokeHandler).invoke(value)
            }
            2 -> {
                (target as ActionCallback).invoke(value)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<UniversalRvData>?
                (target as ZPayDiningStatusFragment).adapter.updateData(list!!, true)
            }
            // Because generics are erased at runtime, any one-argument function passes this cast.
            4 -> {
                (target as Function1<Any?, Unit>).invoke(value)
            }
            5 -> {
                (target as GiftCardStateLambda).invoke(value)
            }
            6 -> {
                // The value is ignored. An empty intent is returned with RESULT_OK, and nothing
                // happens if the fragment has no activity.
                val intent = Intent()
                val zomatoMoneyIntroPageFragment = target as ZomatoMoneyIntroPageFragment
                zomatoMoneyIntroPageFragment.activity?.setResult(Activity.RESULT_OK, intent)
                zomatoMoneyIntroPageFragment.activity?.finish()
            }
            7 -> {
                val title = value as String?
                val nativeOTPActivity = target as NativeOTPActivity
                // A null or empty title leaves the bank message untouched. The inner check
                // re-reads the property so it can be used as a non-null value.
                if (nativeOTPActivity.bankMessageView != null && !TextUtils.isEmpty(title)) {
                    val bankMessageView = nativeOTPActivity.bankMessageView
                    if (bankMessageView != null && title != null) {
                        ColorUtils.applyStyledText(
                            title,
                            bankMessageView,
                            ViewUtils.getColorFromToken(nativeOTPActivity, ColorToken.COLOR_BUTTON_GHOST_LABEL),
                            CartActionSupplier(nativeOTPActivity, 12)
                        )
                    }
                }
            }
            else -> {
                // A null popup is passed through as is. Nothing is shown when the fragment has no
                // listener.
                val popup = value as Popup?
                (target as PaymentOptionsFragment).listener?.showPopup(popup)
            }
        }
    }
}
