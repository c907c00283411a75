/*
 * Exposes a web bridge named "httpRequest" that runs GET or POST calls for web content and returns
 * the response as JSON. execute casts the incoming params to HttpRequestPayload and passes them to
 * call. call copies the headers and picks a service tag. When the payload asks for authentication
 * but stored tokens are missing, it suspends while a login screen runs. A SignedHeaderDelegate
 * stored on the fragment's view model resumes that suspension and writes into the shared header
 * map and timedOut flag, and only then does the request reach HttpRequestRepository.
 */
package com.quavaren.webkit.bridges.http

import android.util.Base64
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.network.getGson
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager
import java.lang.ref.WeakReference
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class HttpRequestBridge(private val fragmentRef: WeakReference<Fragment>) :
    WebBridge<WebBridgeParams> {

    override fun getName(): String = "httpRequest"

    override suspend fun execute(params: WebBridgeParams?): JsonObject? {
        return call(params as HttpRequestPayload?)
    }

    private val repository by lazy { HttpRequestRepository() }
    /**
     * With a single permit, a second call that needs login waits until the earlier login flow has
     * resumed before starting its own.
     */
    private val requestSemaphore = Semaphore(1)

    companion object {
        const val MODE_DEFAULT = 0

        // Keys HMAC-SHA256 with the UTF-8 bytes of secret, signs the UTF-8 bytes of data and
        // returns the digest as Base64 without line breaks; SignedHeaderDelegate uses it to sign
        // the date header.
        @JvmStatic
        @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
        fun hmacSha256Base64(data: String, secret: String): String {
            val secretKey = SecretKeySpec(secret.toByteArray(), "HmacSHA256")

            val mac = Mac.getInstance("HmacSHA256")
            mac.init(secretKey)

            val hash = mac.doFinal(data.toByteArray())

            return Base64.encodeToString(hash, Base64.NO_WRAP)
        }
    }

    /**
     * Receives the login screen's ActivityResult; the fragment's view model holds the current one
     * in httpRequestCallback.
     */
    interface ActivityResultDelegate {
        fun onActivityResult(data: ActivityResult)
    }

    suspend fun call(bridgeParams: HttpRequestPayload?): JsonObject? {
        var re: HttpResponseWebPayload? = null
        val dataMap = bridgeParams?.data
        // Gson turns the data into a JsonObject that becomes the POST body; the GET branch ignores
        // it.
        val defaultPayload = getGson().fromJson(dataMap, JsonObject::class.java)
        // The payload's headers are copied into a fresh mutable map so the delegate can add signed
        // headers without touching the payload.
        val headersMap = HashMap<String, String>().apply {
            val headers = bridgeParams?.headers
            if (headers != null) {
                putAll(headers)
            }
        }

        // Set when the login step is cancelled or cannot be shown
        val timedOut = Ref.BooleanRef()

        // extendedTimeout is checked first, so a payload with both flags true gets
        // "webview_extended_timeout".
        val serviceTag = when {
            bridgeParams?.extendedTimeout == true -> "webview_extended_timeout"
            bridgeParams?.shouldUseDistrictTag == true -> "Edition"
            else -> "webview"
        }

        val auth = bridgeParams?.authData?.isAuthenticated
        // Both the auth token and the refresh token must be non-empty; if either is missing, the
        // user counts as not logged in.
        val hasToken = BasePreferencesManager.getString(
            "ed_auth_token",
            ""
        ).isNotEmpty()&&
                BasePreferencesManager.getString(
                    "ed_refresh_token", ""
                ).isNotEmpty()
        // Login runs only when the payload explicitly marks the request as authenticated; a null
        // authData or flag never triggers it.
        var shouldLogin = auth == true && !hasToken

        if (shouldLogin) {
            requestSemaphore.withPermit {
                // The coroutine stays suspended until the delegate resumes it, or it is resumed at
                // once when no fragment or activity is available; isActive guards against resuming
                // after cancellation.
                suspendCancellableCoroutine<Unit> { cont ->

                    val fragment = fragmentRef.get() as? WebViewFragment
                    if (fragment != null) {
                        val activity = fragment.activity
                        if (activity != null) {
                            // The delegate is registered before the login intent launches, so the
                            // result always finds a handler waiting.
                            fragment.viewModel.httpRequestCallback = SignedHeaderDelegate(
                                timedOut,
                                headersMap,
                                bridgeParams,
                                cont
                            )

                            val intent = LoginActivity.createIntent(activity)
                            // Launch login
                            fragment.filePickerLauncher.launch(intent)

                        } else {
                            // Activity is null, resume coroutine
                            timedOut.element = true
                            if (cont.isActive) cont.resume(Unit)
                        }
                    } else {
                        // Fragment is null, resume coroutine
                        timedOut.element = true
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
            }

        }


        // A cancelled or unavailable login stops here with status 1001, and no network call is
        // made.
        if (timedOut.element) {
            re = HttpResponseWebPayload(1001)
            return re.serialize()
        }


        // A null payload or any method other than POST or GET leaves re null, and that null value
        // is what gets serialized.
        when (bridgeParams?.method) {
            "POST" ->

                re = repository.callPostApi(
                    serviceTag, headersMap, defaultPayload,
                    bridgeParams.url
                )

            "GET" -> {
                re = repository.callGetApi(serviceTag, headersMap, bridgeParams.url)
            }
        }


        return re.serialize()
    }
}
