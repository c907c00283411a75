package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.LoginOTPVerificationResponse

internal class OnActionFailAction(
    private val outerHelper: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
    private val loginActionRequest: LoginActionRequest,
    private val errorDesc: String?,
    private val error: String?
) {

    suspend fun execute() {
        // Only an ActionPayload request is accepted; any other LoginActionRequest subtype throws
        // ClassCastException before anything is sent.
        val actionRequest = (loginActionRequest as LoginActionRequest.ActionPayload).request

        OauthHandlerDefaults.requestWithDefaults(
            helper = outerHelper,
            loginActionRequest = actionRequest,
            errorDesc = errorDesc,
            error = error
        )
    }
}
