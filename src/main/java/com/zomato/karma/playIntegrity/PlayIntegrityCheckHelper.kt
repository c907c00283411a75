/*
 * Runs a Play Integrity check for the signed-in user and reports each failure to the bridge as a
 * PLAY_INTEGRITY_ERROR event. The check fetches a config from the server. Only when the config is
 * enabled and has a non-empty nonce does it encode that nonce, request a token from Google Play
 * and submit the token, event and package name to the server. Each stage stops at its first
 * failure and tags it get_config_api_error, get_token_sdk_error or set_token_api_error; a
 * successful submit reports nothing.
 */
package com.zomato.karma.playIntegrity

import android.util.Base64
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.zomato.karma.IntegrityEvent
import com.zomato.karma.KarmaSdk
import com.zomato.karma.KarmaSdkBridge
import com.zomato.karma.playIntegrity.network.PlayIntegrityApi
import com.zomato.karma.playIntegrity.network.PlayIntegrityConfigResponse
import com.zomato.karma.playIntegrity.network.SetTokenResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PlayIntegrityCheckHelper(private val integrityNetworkHelper: PlayIntegrityApi) {

    fun startIntegrityCheck(karmaSdkBridge: KarmaSdkBridge, event: IntegrityEvent) {
        val userId = karmaSdkBridge.userId
        val tenant = karmaSdkBridge.tenant
        // Without a user id no coroutine starts and no event is reported.
        if (userId == null) return
        // A new scope is made for each call and nothing holds it, so the check cannot be cancelled
        // from outside; exceptions thrown by the config or submit calls are not caught below and
        // end up in this handler as get_token_sdk_error.
        CoroutineScope(
            object : CoroutineExceptionHandler,
                AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    KarmaSdk.logAndPrintException(exception)
                    karmaSdkBridge.notifyEventErrors(
                        eventName = "PLAY_INTEGRITY_ERROR",
                        errorType = "get_token_sdk_error",
                        userId = userId,
                        tenant = tenant,
                        message = (exception.message ?: exception.localizedMessage
                        ?: "execution_exception")
                    )
                }

            } + Dispatchers.IO
        ).launch {

            val configResponse = integrityNetworkHelper.fetchPlayIntegrityConfig(tenant, karmaSdkBridge.appIdentifier)
            // The safe cast turns a missing or differently typed body into null, which sends the
            // flow to the config error branch.
            val data = configResponse.body() as? PlayIntegrityConfigResponse
            if (configResponse.isSuccessful && data != null && data.enabled) {

                // A null or empty nonce is reported as empty_nonce and ends the check before any
                // token is requested.
                val nonce = data.nonce?.takeIf { it.isNotEmpty() } ?: run {
                    karmaSdkBridge.notifyEventErrors(
                        eventName = "PLAY_INTEGRITY_ERROR",
                        errorType = "get_config_api_error",
                        userId = userId,
                        tenant = tenant,
                        message = "empty_nonce"
                    )
                    return@launch
                }

                // The nonce's UTF-8 bytes are encoded URL-safe with no padding or line breaks, so
                // "ab" becomes "YWI" instead of "YWI=".
                val base64Nonce = Base64.encodeToString(
                    nonce.toByteArray(),
                    Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                )
                val integrityManager = IntegrityManagerFactory.create(karmaSdkBridge.context.applicationContext)

                val integrityTokenRequest = IntegrityTokenRequest.builder()
                    .setCloudProjectNumber(karmaSdkBridge.playIntegrityCloudProjectNumber)
                    .setNonce(base64Nonce)
                    .build()

                val integrityTokenTask = integrityManager.requestIntegrityToken(integrityTokenRequest)
                // Blocks this IO worker until the token request completes
                val result = runCatching { Tasks.await(integrityTokenTask) }
                // On failure the error is reported and logged, and the onSuccess block below does
                // not run, so the coroutine ends.
                result.exceptionOrNull()?.let {
                    karmaSdkBridge.notifyEventErrors(
                        eventName = "PLAY_INTEGRITY_ERROR",
                        errorType = "get_token_sdk_error",
                        userId = userId,
                        tenant = tenant,
                        message = (it.message ?: it.localizedMessage ?: "execution_exception")
                    )
                    karmaSdkBridge.logAndPrintException(Exception(it))
                }
                result.onSuccess {
                    // A null or empty token is reported as empty_token and nothing is submitted.
                    val token = it.token()?.takeIf { token ->
                        token.isNotEmpty()
                    } ?: run {
                        karmaSdkBridge.notifyEventErrors(
                            eventName = "PLAY_INTEGRITY_ERROR",
                            errorType = "get_token_sdk_error",
                            userId = userId,
                            tenant = tenant,
                            message = "empty_token"
                        )
                        return@launch
                    }
                    val packageName = karmaSdkBridge.context.applicationContext.packageName

                    val tokenSetResponse = integrityNetworkHelper.submitToken(
                        tenant,
                        token,
                        event,
                        packageName,
                        karmaSdkBridge.appIdentifier
                    )
                    // A null body leaves data null, which fails the status check below in the same
                    // way as any status other than "success".
                    val data = tokenSetResponse.body() as SetTokenResponse?
                    if (tokenSetResponse.isSuccessful && data?.status == "success") {
                        return@launch
                    } else {
                        // Covers both an HTTP failure and a successful call whose status is not
                        // "success"; the reason phrase is used unless message() returns null.
                        karmaSdkBridge.notifyEventErrors(
                            eventName = "PLAY_INTEGRITY_ERROR",
                            errorType = "set_token_api_error",
                            userId = userId,
                            tenant = tenant,
                            message = tokenSetResponse.message() ?: "api_failed_status ${tokenSetResponse.code()}"
                        )
                    }
                }
            } else {
                // Reached when the config call fails, its body is missing, or the config is
                // disabled, so a disabled config is also reported as an error.
                karmaSdkBridge.notifyEventErrors(
                    eventName = "PLAY_INTEGRITY_ERROR",
                    errorType = "get_config_api_error",
                    userId = userId,
                    tenant = tenant,
                    message = configResponse.message() ?: "api_failed_status ${configResponse.code()}"
                )
            }
        }
    }
}
