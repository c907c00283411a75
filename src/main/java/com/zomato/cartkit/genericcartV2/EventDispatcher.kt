/*
 * One observer class routes each observed value according to the integer observerKind fixed at
 * construction. Most kinds cast target to a callback type and invoke it with the value. Kind 4
 * updates a ResPageV2Fragment's params with a new res_id, and any unlisted kind shows or hides a
 * progress container on a RetryV2BottomSheetFragment. The target must be of the type its kind
 * casts to, or onChanged fails with a cast exception.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.application.edition.login.ui.activity.LoginUiCallback
import com.application.zomato.gooutandroid.edp.EdpLambdaDispatcher
import com.application.zomato.gooutandroid.home.homelist.HomeListCallback
import com.zomato.android.zcommons.refreshAction.data.RefreshResPageV2ActionData
import com.zomato.commons.events.Event
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.lifecycle.TypedObserver
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import java.util.LinkedHashMap

class EventDispatcher(val target: Any?, val observerKind: Int) : TypedObserver<Any> {
    override fun onChanged(t: Any?) {
        when (observerKind) {
            0 -> (target as LoginUiCallback).invoke(t)
            1 -> (target as EdpLambdaDispatcher).invoke(t)
            2 -> (target as LoginUiCallback).invoke(t)
            3 -> (target as LoginUiCallback).invoke(t)
            4 -> {
                // Here t must be a non-null Event; a payload that is not
                // RefreshResPageV2ActionData is ignored.
                val event = t as Event
                val actionData = event.data as? RefreshResPageV2ActionData
                val fragment = target as ResPageV2Fragment
                if (actionData != null) {
                    val map = LinkedHashMap<String, String>()
                    // A null resId is sent as an empty string rather than skipped.
                    map["res_id"] = actionData.resId ?: ""
                    fragment.viewModel.updateParams(map, true)
                }
            }
            5 -> (target as LoginUiCallback).invoke(t)
            6 -> (target as LoginUiCallback).invoke(t)
            7 -> (target as LoginUiCallback).invoke(t)
            8 -> (target as HomeListCallback).invoke(t)
            else -> {
                // Only an explicit true shows the container; false or null sets it to GONE, so it
                // also takes no layout space.
                val isVisible = t as Boolean?
                val fragment = target as RetryV2BottomSheetFragment
                if (isVisible == true) {
                    fragment.refreshProgressContainer?.visibility = View.VISIBLE
                } else {
                    fragment.refreshProgressContainer?.visibility = View.GONE
                }
            }
        }
    }
}
