/*
 * Routes each observed value to one of several UI actions, chosen by the integer type fixed at
 * construction. Each branch casts both the target and the value to the types that branch needs, so
 * the target, value and type must match or the cast fails when the value is dispatched.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.utils.AlertDialogUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.util.HashMap
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsAlertActionHandler
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment

// Dispatches each observed value to the action selected by [type].
class ActionObserver(val target: Any, val type: Int): TypedObserver<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?): Unit {
        when (type) {
            // Types 0 and 1 behave the same: the target is invoked as a ResourceStatusObserver
            // with the raw value.
            0 -> (target as ResourceStatusObserver)(t)
            1 -> (target as ResourceStatusObserver)(t)
            2 -> {
                val touchpoint = t as Float?

                val eligibilityInfo = HashMap<String, String>()
                // A null touchpoint leaves the map empty, but the result is still RESULT_OK; for
                // example, 1.5f is stored as "1.5" under "touchpoint".
                touchpoint?.let {
                    eligibilityInfo["touchpoint"] =
                        it.toString()
                }

                val returnIntent = Intent().apply {
                    putExtra("extra_eligibility_info", eligibilityInfo)
                }

                // The result is set before finish so that the calling activity receives the
                // eligibility map.
                with(target as ADCBTouchPointsActivity) {
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }
            3 -> {
                val alertData = t as AlertData?
                val fragment = target as PaymentOptionsFragment?
                if (fragment != null) {
                    // The dialog is shown only when the fragment is added and both its activity
                    // and the activity resolved from that context are neither finishing nor
                    // destroyed; otherwise the alert is dropped without notice.
                    val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                    if (addedFragment != null) {
                        val activity = addedFragment.activity
                        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                            val actionHandler = PaymentOptionsAlertActionHandler(activity, fragment)
                            val hostActivity = ViewUtils2.getActivityFromContext(activity)
                            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                                AlertDialogUtils.showAlertDialog(alertData, activity, actionHandler, null, null, null)
                            }
                        }
                    }
                }
            }
            else -> {
                // Any other type expects a non-null Boolean: true shows the progress container,
                // false sets it to GONE, and a null container is skipped.
                val visible = t as Boolean
                (target as NoneEligibleFragment).refreshProgressContainer?.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
