/*
 * Completes a pending login request once the launched screen returns. It reads the stored tokens
 * and writes the login state into the shared response object. The stored keys are added only on an
 * OK result. It then resumes the waiting coroutine with that same object.
 */
package com.quavaren.webkit.bridges.userAuth

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.quavaren.webkit.bridges.http.HttpRequestBridge.ActivityResultDelegate
import com.google.gson.JsonObject
import com.zomato.commons.helpers.BasePreferencesManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginResultDelegate(
    private val response: JsonObject,
    private val continuation: CancellableContinuation<JsonObject>,
): ActivityResultDelegate {
    override fun onActivityResult(data: ActivityResult) {
        // Both tokens must be non-empty to count as logged in, so a stored auth token with an
        // empty refresh token still reports false.
        val authToken: String = BasePreferencesManager.getString("ed_auth_token", "")
        //if no auth token, we assume user not logged in
        val isLoggedIn = authToken.isNotEmpty() && BasePreferencesManager.getString("ed_refresh_token", "").isNotEmpty()
        // A cancelled or failed result reports only the login flag, and that flag still reflects
        // any tokens stored while the screen was open.
        if (data.resultCode == Activity.RESULT_OK) {
            response.addProperty("is_user_logged_in", isLoggedIn)
            response.addProperty("secret_key", BasePreferencesManager.getString("ed_p_secret", ""))
            response.addProperty("api_key", BasePreferencesManager.getString("ed_p_key", ""))
        } else {
            response.addProperty("is_user_logged_in", isLoggedIn)
        }
        // The isActive check skips the resume when the caller's coroutine was cancelled or has
        // already completed.
        if (continuation.isActive) {
            continuation.resume(response)
        }
    }
}
