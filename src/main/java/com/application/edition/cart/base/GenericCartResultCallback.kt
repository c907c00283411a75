/*
 * Handles the result of an activity launched for GenericCartFragment: on RESULT_OK it stores any
 * returned applied promos in the view model and hands the request code to the payment helper.
 */
package com.application.edition.cart.base

import android.app.Activity
import com.quavaren.snippetregistrykt.protos.PromoData
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class GenericCartResultCallback(val fragment: GenericCartFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val appliedPromos = data?.getParcelableArrayListExtra<PromoData>("applied_promos")
            if (appliedPromos != null) {
                fragment.viewModel.setAppliedPromos(appliedPromos)
            }
            // getIntExtra defaults to -1, so a missing extra still reaches the payment helper as
            // -1; only null data skips the call.
            val requestCode: Int? = data?.getIntExtra("request_code", -1)
            if (requestCode != null) {
                fragment.getPaymentHelper().handleActivityResult(requestCode, result.resultCode, data)
            }
        }
    }
}
