/*
 * Answers the web layer's "userAuthDetails" request with the login state and the stored keys. When
 * the payload asks for login and no tokens are stored, it launches the login screen through the
 * fragment. It registers a LoginResultDelegate on the fragment's view model, and that delegate
 * fills the shared response and resumes this suspended call later. In every other case it answers
 * immediately from preferences.
 */
package com.quavaren.webkit.bridges.userAuth

import com.application.edition.login.ui.activity.LoginActivity
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

class UserAuthBridge(private val fragmentRef: WeakReference<WebViewFragment>) : WebBridge<WebBridgeParams> {
    override fun getName() = "userAuthDetails"
    override suspend fun execute(params: WebBridgeParams?): JsonObject? {
        // Null params cast to null and take the immediate path, while a params object of another
        // type makes this cast throw.
        val request = params as UserAuthWebBridgePayload?
        val response = JsonObject()
        return suspendCancellableCoroutine { continuation ->
            val fragment = fragmentRef.get()
            val isUserLoggedIn: Boolean = BasePreferencesManager.getString("ed_auth_token", "").isNotEmpty() && BasePreferencesManager.getString("ed_refresh_token", "").isNotEmpty()
            // Login is attempted only when isLoginRequired is exactly true, so null or false
            // answers immediately even when the user is logged out.
            if (request?.isLoginRequired == true &&!isUserLoggedIn) {
                if (fragment != null) {
                    //not login, start login activity
                    val resultDelegate = LoginResultDelegate(response, continuation)
                    fragment.activity?.let {
                        // The delegate is set before the launch so the returning result reaches
                        // it, and it is the only place that resumes the continuation on this path.
                        fragment.viewModel.httpRequestCallback = resultDelegate
                        val intent = LoginActivity.createIntent(it)
                        fragment.filePickerLauncher.launch(intent)
                    } ?: run {
                        // Without an activity no login screen can start, so the call reports
                        // logged out and returns no keys.
                        response.addProperty("is_user_logged_in", false)
                        continuation.resume(response)
                    }
                } else {
                    response.addProperty("is_user_logged_in", false)
                    continuation.resume(response)
                }
            } else {
                //if no auth token, we assume user not logged in
                val authToken: String = BasePreferencesManager.getString("ed_auth_token", "")
                val isLoggedIn = authToken.isNotEmpty() && BasePreferencesManager.getString("ed_refresh_token", "").isNotEmpty()
                // Unlike the cancelled-login path, this branch always adds the keys, using empty
                // strings when nothing is stored, even if the user is logged out.
                response.addProperty("is_user_logged_in", isLoggedIn)
                response.addProperty("secret_key", BasePreferencesManager.getString("ed_p_secret", ""))
                response.addProperty("api_key", BasePreferencesManager.getString("ed_p_key", ""))
                continuation.resume(response)
            }
        }
    }
}
