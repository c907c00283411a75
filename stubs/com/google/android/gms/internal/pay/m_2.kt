// Stand-in for play-services-pay's client (not served here). A payment-service stand-in with no wallet
// behind it: every call it runs fails as unavailable, so no pass is ever saved.
package com.google.android.gms.internal.pay

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class m_2(@JvmField val activity: Activity) {

    /** A call in flight; [o] hands its outcome to a listener. */
    class Call(private val task: Task<Void?>) {
        fun o(listener: OnCompleteListener<Void?>): Call {
            listener.onComplete(task)
            return this
        }
    }

    /** Whether the wallet API can be used; with no wallet service the task always fails. */
    fun getPayApiAvailabilityStatus(requestType: Int): Task<Int> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Wallet service unavailable")))

    /** Runs [call] (an API call of kind [method]); with no wallet service it always fails. */
    fun e(method: Int, call: Any?): Call =
        Call(Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Wallet service unavailable"))))
}
