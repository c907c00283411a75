/*
 * Handles the login screen's result for HttpRequestBridge and then resumes the suspended request.
 * On RESULT_OK it builds HMAC-signed auth headers from the stored key and secret and adds them to
 * the bridge's shared header map. On any other result it sets the shared flag, and the bridge then
 * returns status 1001.
 */
package com.quavaren.webkit.bridges.http

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.zomato.commons.helpers.BasePreferencesManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class SignedHeaderDelegate(
    private val timedOut: Ref.BooleanRef,
    private val headers: HashMap<String, String>,
    private val payload: HttpRequestPayload?,
    private val continuation: CancellableContinuation<Unit>
) : HttpRequestBridge.ActivityResultDelegate {

    override fun onActivityResult(data: ActivityResult) {
        if (data.resultCode == Activity.RESULT_OK) {
            timedOut.element = false
            val mode = HttpRequestBridge.MODE_DEFAULT
            val pKey = BasePreferencesManager.getString(
                "ed_p_key",
                "Default-P-Key"
            )

            val pSecret = BasePreferencesManager.getString(
                "ed_p_secret",
                "Default-P-Secret"
            )
            // An absent headerKey turns into an empty-string header name for the signature entry.
            val headerKey = payload?.authData?.headerKey ?: ""

            val hashMap = try {
                // The current time is formatted in GMT with US day and month names, and that same
                // string is sent as X-Date. This way the signed text "x-date: <date>" matches the
                // header exactly.
                val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                val date = sdf.format(Date())
                val str = "x-date: $date"
                val encoded = HttpRequestBridge.hmacSha256Base64(str, pSecret)

                HashMap<String, String>().apply {
                    put("X-Date", date)
                    put("API-KEY", pKey)
                    put(
                        headerKey,
                        String.format(
                            "Hmac username=\"%s\",algorithm=\"hmac-sha256\",headers=\"x-date\",signature=\"%s\"",
                            pKey,
                            encoded
                        )
                    )
                }
            } catch (e: Exception) {
                // Any failure while signing adds no extra headers, yet the login still counts as
                // successful and the request proceeds.
                HashMap()
            }
            headers.putAll(hashMap)
        } else {
            timedOut.element = true
        }
        // Resumes only if the waiting coroutine is still active, since it may have been cancelled
        // while the login screen was open.
        if (continuation.isActive) continuation.resume(Unit)
    }
}
