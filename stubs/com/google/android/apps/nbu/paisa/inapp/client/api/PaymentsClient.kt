// Stand-in for the in-app UPI payments client (com.google.android.apps.nbu.paisa.inapp:client, not served here).
// A payment-service stand-in: no payment app is called, and every load answers unpaid (RESULT_CANCELED)
// to the activity's result for [requestCode].
package com.google.android.apps.nbu.paisa.inapp.client.api

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent

open class PaymentsClient {
    open fun loadPaymentData(activity: Activity, paymentDataJson: String?, requestCode: Int) {
        val data = Intent()
        activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            .send(activity, Activity.RESULT_CANCELED, data)
    }
}
