package com.application.edition.login.utils

import android.content.Context
import android.content.Intent
import com.application.edition.login.ui.activity.LoginActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp Interceptor that automatically attempts to refresh an expired user session token.
 *
 * It checks the local expiration state of the current access token right before an outgoing
 * HTTP request is allowed to leave the device. If the token is about to expire (or has already
 * expired), it refreshes the token and transparently reissues the request with the new token.
 */
class TokenRefreshInterceptor(private val context: Context) : Interceptor {

    companion object {
        private const val HEADER_ACCESS_TOKEN = "x-access-token"
        private const val HEADER_SHOULD_LOGOUT = "x-should-logout-user"

        private const val STATUS_FORBIDDEN = 403
        private const val STATUS_UNAUTHORIZED = 401

        /**
         * Expiry is compared in seconds, so 3600 means refresh once an hour or less remains.
         */
        private const val TOKEN_REFRESH_THRESHOLD_SECONDS = 3600L  // Refresh if 1 hour or less remaining
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // === Phase 1: Pre-request Token Expiry Check ===
        // This check is skipped if no token exists (e.g., during login flows).
        val currentAccessToken = BasePreferencesManager.getString("ed_auth_token", "")

        // Expiry defaults to 0, so a token with no stored expiry always counts as expiring and
        // triggers a refresh.
        if (currentAccessToken.isNotBlank() &&
            BasePreferencesManager.getLong("ed_access_token_expiry", 0L) - System.currentTimeMillis() / 1000 <= TOKEN_REFRESH_THRESHOLD_SECONDS) {

            // Locks on this interceptor so concurrent requests do not refresh at the same time,
            // though each one that waits refreshes again afterwards.
            val refreshTokenSuccess = synchronized(this) {
                RefreshTokenHelper.refreshToken()
            }

            // If the refresh fails, the original request still goes out with its old token, and a
            // 403 is handled below.
            if (refreshTokenSuccess) {

                AppDebugEvents.Companion.Builder()
                    .addEventName("RENEW_TOKEN_SUCCESS")
                    .addMetaData("reason", "should_refresh_token")
                    .build()
                    .send()

                // Extract newly fetched token from storage
                val updatedToken = BasePreferencesManager.getString("ed_auth_token", "")

                // Rebuild request with the fresh token
                val updatedRequest = originalRequest.newBuilder()
                    .header(HEADER_ACCESS_TOKEN, updatedToken)
                    .build()

                // Returns right away, so a response to the retried request skips the 403/401
                // handling below.
                return chain.proceed(updatedRequest)
            }
        }

        // === Phase 2: Execute Request & Process Response ===
        // If the token was fine (or we skipped checks), proceed to the network call.
        val response = chain.proceed(originalRequest)

        // === Phase 3: Post-request Error/Auth Handling ===

        when (response.code) {
            // --- Case 1: 403 Forbidden ---
            // Indicates a potential stale token or refresh failure on the backend.
            STATUS_FORBIDDEN -> {
                // The whole 403 path runs under the lock, including the network retry, so other
                // 403s wait behind it.
                synchronized(this) {
                    AppDebugEvents.Companion.Builder()
                        .addEventName("RENEW_TOKEN_403")
                        .build()
                        .send()

                    val latestStoredToken = BasePreferencesManager.getString("ed_auth_token", "")
                    val requestTokenHeader = response.request.header(HEADER_ACCESS_TOKEN)

                    /**
                     * Optimization: If the locally stored token differs from the token that
                     * generated this 403, another thread already refreshed it. We can
                     * safely reuse the updated token.
                     */
                    if (requestTokenHeader != null && latestStoredToken != requestTokenHeader) {
                        val updatedRequest = originalRequest.newBuilder()
                            .header(HEADER_ACCESS_TOKEN, latestStoredToken)
                            .build()
                        // The retry's response is returned as is; a second 403 is not handled
                        // again.
                        response.close()
                        return chain.proceed(updatedRequest)
                    } else {
                        // Token is truly stale; trigger a fresh refresh exchange.
                        val success = RefreshTokenHelper.refreshToken()

                        if (success) {

                            AppDebugEvents.Companion.Builder()
                                .addEventName("RENEW_TOKEN_SUCCESS")
                                .addMetaData("reason", "refresh_token_via_403")
                                .build()
                                .send()

                            val newToken = BasePreferencesManager.getString("ed_auth_token", "")
                            val retryRequest = originalRequest.newBuilder()
                                .header(HEADER_ACCESS_TOKEN, newToken)
                                .build()
                            response.close()
                            return chain.proceed(retryRequest)
                        } else {
                            // Refresh failed entirely, terminate user session immediately.

                            AppDebugEvents.Companion.Builder()
                                .addEventName("RENEW_TOKEN_FAILED")
                                .addMetaData("reason", "refresh_token_failed")
                                .build()
                                .send()

                            // After the login screen starts, the 403 response is still returned to
                            // the caller.
                            androidx.media3.datasource.e_2.a()
                            context.startActivity(Intent(context, LoginActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            })
                        }
                    }
                }
            }

            // --- Case 2: 401 Unauthorized ---
            // Indicates that the backend explicitly instructed the client to log out.
            STATUS_UNAUTHORIZED -> {
                // A 401 without this header set exactly to "true" is passed through without
                // logging out.
                val shouldLogout = response.headers[HEADER_SHOULD_LOGOUT] == "true"

                if (shouldLogout) {
                    synchronized(this) {
                        val accessToken = BasePreferencesManager.getString("ed_auth_token", "")

                        // Redirects only when both an access and a refresh token are stored, so a
                        // 401 with no session, such as during login, does not reopen the login
                        // screen.
                        val hasCachedSession = accessToken.isNotEmpty() &&
                            BasePreferencesManager.getString("ed_refresh_token", "").isNotEmpty()

                        if (hasCachedSession) {

                            AppDebugEvents.Companion.Builder()
                                .addEventName("RENEW_TOKEN_FAILED")
                                .addMetaData("reason", "response_code_401")
                                .build()
                                .send()

                            androidx.media3.datasource.e_2.a()
                            context.startActivity(Intent(context, LoginActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            })
                        }
                    }
                }
            }
        }

        // Every response not returned earlier, including 403 after a failed refresh and all 401s,
        // reaches the caller unchanged.
        return response
    }

}
