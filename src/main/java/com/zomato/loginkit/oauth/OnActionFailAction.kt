/*
 * Runs a failed login action's fallback as a coroutine block. invoke delegates to execute, which
 * unwraps the payload's inner request and forwards it, with the error description and error
 * string, to the default request handler.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginOTPVerificationResponse
import kotlinx.coroutines.CoroutineScope

internal class OnActionFailAction(
    private val outerHelper: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
    private val loginActionRequest: LoginActionRequest,
    private val errorDesc: String?,
    private val error: String?
) : suspend (CoroutineScope) -> Unit {

    // Launched as a coroutine block by LoginRequestHandler; it runs the action in that coroutine.
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // The cast requires an ActionPayload; any other LoginActionRequest subtype throws
        // ClassCastException here before any request is made.
        val actionRequest = (loginActionRequest as LoginActionRequest.ActionPayload).request

        OauthHandlerDefaults.requestWithDefaults(
            helper = outerHelper,
            loginActionRequest = actionRequest,
            errorDesc = errorDesc,
            error = error
        )
    }
}
