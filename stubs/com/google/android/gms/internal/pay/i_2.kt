// Stand-in for play-services-pay's save-pass remote call (not served here): the request and the callback
// that receives its outcome.
package com.google.android.gms.internal.pay

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.pay.zzcd
import com.google.android.gms.tasks.TaskCompletionSource

class i_2(@JvmField val request: zzcd, @JvmField val callback: n) : RemoteCall<Api.AnyClient, TaskCompletionSource<Void?>> {
    /** With no wallet service behind the stand-in, the call always ends as unavailable. */
    override fun accept(client: Api.AnyClient, source: TaskCompletionSource<Void?>) {
        source.trySetException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, "Wallet service unavailable")))
    }
}
