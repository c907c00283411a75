/*
 * Adapts several observed values to one TypedObserver, choosing by type how each value reaches
 * target. Types 0 to 3 and 5 to 7 call target as a one-argument function with the value. Type 4
 * sets a dining search fragment's applied filter count, and 8 starts NativeOTPActivity for a
 * result from PaymentsActivity. Any other type can trigger a bank transfer verification check.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Intent
import android.os.Bundle
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.lifecycle.TypedObserver
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity

class ResultObserver(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : TypedObserver<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // target must suit type; otherwise the cast throws ClassCastException when a value
        // arrives.
        when (type) {
            0 -> {
                (target as (Any?) -> Unit).invoke(t)
            }

            1 -> {
                (target as (Any?) -> Unit).invoke(t)
            }

            2 -> {
                (target as (Any?) -> Unit).invoke(t)
            }

            3 -> {
                (target as (Any?) -> Unit).invoke(t)
            }

            4 -> {
                // A null count is passed to setAppliedFiltersCount as it is.
                val count = t as Int?
                (target as DiningSearchV14Fragment).searchBar?.setAppliedFiltersCount(count)
            }

            5 -> {
                (target as (Any?) -> Unit).invoke(t)
            }

            6 -> {
                (target as (Any?) -> Unit).invoke(t)
            }

            7 -> {
                (target as (Any?) -> Unit).invoke(t)
            }

            8 -> {
                val bundle = t as Bundle?
                val activity = target as PaymentsActivity
                val requestCode: Int = activity.requestCodePaymentStatus
                // The bundle is asserted non-null and forwarded under "init_bundle", and the
                // result comes back with the activity's requestCodePaymentStatus.
                val initBundle: Bundle = bundle!!
                Intent(activity, NativeOTPActivity::class.java).apply {
                    putExtra("init_bundle", initBundle)
                    activity.startActivityForResult(this, requestCode)
                }
            }

            else -> {
                // Only the values 0 and 1 call handleVerificationStatus; null or any other number,
                // such as 2, is ignored.
                val num = t as Int?
                if (num != null && num == 0 || num != null && num == 1) {
                    (target as BankTransferVerificationActivity).handleVerificationStatus()
                }
            }
        }
    }
}
