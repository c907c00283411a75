/*
 * Sends the device's push token to the backend as the token sync handler. syncToken blocks: it
 * needs a stored sign-in, skips the request when the token equals the last one registered,
 * otherwise posts a PushAddDeviceRequest through AddDeviceApi and stores the token only when the
 * body reports a success status. Jumbo events mark the start of each call and its HTTP outcome.
 */
package com.application.zomato.gooutandroid.init.push

import com.application.edition.network.createService
import com.application.edition.network.getUuid
import com.application.zomato.gooutandroid.init.push.JumboUtils.Companion.trackJumboEvent
import com.quavaren.snippetregistrykt.protos.PushAddDeviceRequest
import com.quavaren.snippetregistrykt.protos.PushAddDeviceResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.notifications.workers.fcmtokensync.TokenSyncHandler
import java.io.IOException
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

object AddDeviceNetworkCallImpl : TokenSyncHandler {

    @Throws(IOException::class)
    override fun syncToken(token: String): Boolean {
        JumboUtils.JumboEvents.ADD_DEVICE_CALL_STARTED.trackJumboEvent()

        // Token from the last successful registration; empty if none has been stored yet.
        val localToken = BasePreferencesManager.getString("fcm_token_local", "")

        // Without both stored tokens nothing is sent and the method falls through to return false.
        if (BasePreferencesManager.getString("ed_auth_token", "").isNotEmpty() &&
            BasePreferencesManager.getString("ed_refresh_token", "").isNotEmpty()
        ) {
            // Example: if "abc" was registered earlier, syncToken("abc") returns true without any
            // request.
            if (localToken == token) {
                return true
            }

            val api = createService(AddDeviceApi::class.java)
            addDeviceCall = api.addUserDevice(
                PushAddDeviceRequest(
                    NetworkConfigHolder.getConfig("EditionProto").value ?: "",
                    getUuid(),
                    token,
                    true,
                ),
            )

            // execute runs the request on the calling thread; an IOException from it propagates,
            // as declared by @Throws.
            val response = addDeviceCall?.execute()
            if (response?.isSuccessful == true) {
                JumboUtils.JumboEvents.ADD_DEVICE_CALL_SUCCESS.trackJumboEvent()

                val status = response.body()?.status?.status
                // An HTTP success whose status is anything else, or whose body is missing, returns
                // false without a failure event and keeps the old stored token.
                if (status == Status.STATUS_SUCCESS) {
                    BasePreferencesManager.putString("fcm_token_local", token)
                    return true
                }
            } else {
                JumboUtils.JumboEvents.ADD_DEVICE_CALL_FAILURE.trackJumboEvent()
            }
        }

        return false
    }

    class GenericResponse {
        @SerializedName("response")
        @Expose
        private val response: Container? = null

        class Container {
            @SerializedName("status")
            @Expose
            private val status: String? = null
        }
    }

    interface AddDeviceApi {
        @POST("/gw/consumer/push/add_user_device")
        fun addUserDevice(@Body body: PushAddDeviceRequest): Call<PushAddDeviceResponse>
    }

    private var addDeviceCall: Call<PushAddDeviceResponse>? = null
}
