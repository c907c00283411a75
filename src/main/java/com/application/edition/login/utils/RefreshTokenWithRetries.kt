/*
 * Tries up to three times on the IO dispatcher to exchange the stored refresh token for new
 * credentials. On the first success it saves every returned token field to preferences. Each
 * failure bumps the shared LoginCounters.counter, which is not reset here, so failures in earlier
 * runs shorten later ones.
 */
package com.application.edition.login.utils

import com.application.edition.login.communicator.LoginCommunicator
import com.application.edition.login.ui.repo.LoginRepository
import com.quavaren.snippetregistrykt.protos.RefreshTokenRequest
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshTokenWithRetries(): Boolean = withContext(Dispatchers.IO) {
    val repository = EntryPointAccessors.fromApplication(
        LoginCommunicator.applicationContext,
        LoginRepository.EntryPoints.RepositoryProvider::class.java
    ).getRepository()
    // Read once before the loop, so every attempt sends the same token.
    val refreshToken = BasePreferencesManager.getString("ed_refresh_token", "")

    // Up to three attempts; the shared failure counter may stop the retries earlier
    repeat(3) {
        val response = repository.refreshToken(RefreshTokenRequest(refreshToken))
        val token = response.data?.token
        // A success status without an access token still counts as a failure.
        if (response.status == Resource.Status.SUCCESS && token != null && !token.access_token.isNullOrEmpty()) {
            BasePreferencesManager.putString(
                "ed_refresh_token",
                token.refresh_token
            )
            BasePreferencesManager.putString(
                "ed_auth_token",
                token.access_token
            )
            BasePreferencesManager.putLong(
                token.expires_at,
                "ed_access_token_expiry"
            )
            BasePreferencesManager.putString(
                "ed_p_secret",
                token.p_secret
            )
            BasePreferencesManager.putString(
                "ed_p_key",
                token.p_key
            )
            BasePreferencesManager.putString(
                "ed_guest_token",
                token.guest_token
            )
            // Writes 0 under "uid" after each successful refresh.
            BasePreferencesManager.putInt(0, "uid")
            return@withContext true
        }

        // Example: starting at 0, three failures raise the counter to 1, 2 and 3, and the third
        // returns false. Starting at 2, the first failure reaches 3 and stops after one attempt.
        LoginCounters.counter++
        if (LoginCounters.counter >= 3) {
            return@withContext false
        }
    }

    return@withContext false
}
