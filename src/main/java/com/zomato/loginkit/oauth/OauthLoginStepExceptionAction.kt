/*
 * Turns a throwable raised during an OAuth login step into a defaulted request for the same
 * action. It uses the throwable's message as the error description, or the helper's generic error
 * text when that message is null.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginOTPVerificationResponse

internal class OauthLoginStepExceptionAction(
    private val outerHelper: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
    private val loginActionRequest: LoginActionRequest,
    private val throwable: Throwable
) {

    suspend fun execute() {
        val message = throwable.message ?: outerHelper.genericErrorMessage
        OauthHandlerDefaults.requestWithDefaults(
            helper = outerHelper,
            loginActionRequest = loginActionRequest,
            errorDesc = message
        )
    }
}
