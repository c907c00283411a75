/*
 * Turns an offer-wall activity result into a payment result for the view model's listener. On
 * RESULT_OK the fragment's payment helper handles the result first, then the applied promos and
 * chosen payment instrument are delivered with a true flag. Any other result code delivers two
 * nulls and false.
 */
package com.quavaren.webkit.webview.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import payments.zomato.paymentkit.models.PaymentInstrument

class OfferWallActivityResultListener(
    private val fragment: WebViewFragment,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            // The request code is read from the returned intent's extras and falls back to -1 when
            // the extra is absent; a null data intent skips the payment helper entirely.
            result.data?.getIntExtra("request_code", -1)?.let {
                fragment.paymentHelper.handleActivityResult(it, result.resultCode, result.data)
            }
            fragment.viewModel.paymentResultListener?.deliverResult(
                result.data?.getParcelableArrayListExtra("applied_promos"),
                result.data?.getSerializableExtra("current_payment_method")
                        as? PaymentInstrument,
                true
            )
        } else {
            fragment.viewModel.paymentResultListener?.deliverResult(
                null,
                null,
                false
            )
        }
    }

}
