/*
 * Fetches a wallet pass for a clicked pass snippet and hands the returned token to the pay client.
 * onPassSnippetClicked posts the snippet's post body to the URL in its api data through
 * WalletPassApi. A successful response goes on to launchWalletPass, which needs a token, a live
 * activity and a client set beforehand. The activity is held weakly, so a destroyed screen ends
 * the flow quietly.
 */
package com.application.edition.crystal.wallet

import com.application.edition.network.createService
import android.app.Activity
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.quavaren.snippetregistrykt.protos.GenerateApplePassRequest
import com.quavaren.snippetregistrykt.protos.GenerateApplePassResponse
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.internal.pay.i_2
import com.google.android.gms.internal.pay.j_2
import com.google.android.gms.internal.pay.m_2
import com.google.android.gms.internal.pay.n
import com.google.android.gms.pay.d_2
import com.google.android.gms.pay.zzcb
import com.google.android.gms.pay.zzcd
import com.zomato.commons.helpers.HelperUtils
import retrofit2.Response
import java.lang.ref.WeakReference

class GoogleWalletHandler(val activityRef: WeakReference<out Activity?>? = null) {
    /**
     * The Retrofit service is built on first use, not when the handler is created.
     */
    private val apiService by lazy { createService(WalletPassApi::class.java) }

    /**
     * Callers must set this before a click; while it is null, launchWalletPass does nothing.
     */
    var client: m_2? = null

    suspend fun onPassSnippetClicked(data: PassSnippetDataType1?) {
        data ?: return
        val apiData = data.apiData ?: return

        // Any exception from the request or the launch is caught here and dropped, so a failed
        // pass shows nothing.
        runCatching {
            apiData.apply {
                val response: Response<GenerateApplePassResponse> =
                    apiService.fetchApplePass(url, GenerateApplePassRequest(post_body))
                // A non-2xx response ends the flow without a launch.
                if (response.isSuccessful) {
                    launchWalletPass(response.body())
                }
            }
        }
    }

    fun launchWalletPass(response: GenerateApplePassResponse?) {
        // A null response, null pass data or a null lookup result returns before any activity or
        // client is touched.
        val jwt = response?.pass_data?.let { HelperUtils.getOrNull(DEFAULT_VALUE, it) } ?: return
        // If the activity has been collected, the pass is not launched.
        val activity = activityRef?.get() ?: return

        client?.let {
            zzcb()
                .a.apply { b = jwt }
                .let { request: zzcd ->
                    val callback = n(activity, 7001)
                    it.e(
                        DEFAULT_VALUE,
                        TaskApiCall.builder<Api.AnyClient, Void?>().apply {
                            run(i_2(request, callback))
                            setFeatures(d_2.C)
                            setAutoResolveMissingFeatures(false)
                            setMethodKey(7295)
                        }.build()
                    ).o(j_2(callback))
                }
        }
    }

    companion object {
        /**
         * Zero is passed both to the pass-data lookup and as the first argument of the client
         * call.
         */
        const val DEFAULT_VALUE = 0
    }
}
