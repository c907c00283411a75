package com.application.edition.login.utils

import kotlinx.coroutines.runBlocking

/**
 * Blocking entry to the token refresh for callers off the main thread, such as the network
 * interceptor, which must hold the request until the new tokens are stored.
 */
object RefreshTokenHelper {
    /** Runs [refreshTokenWithRetries] on the calling thread; true once new tokens are stored. */
    @JvmStatic
    fun refreshToken(): Boolean = runBlocking { refreshTokenWithRetries() }
}
