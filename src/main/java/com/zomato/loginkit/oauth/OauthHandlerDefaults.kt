package com.zomato.loginkit.oauth

import com.zomato.loginkit.model.FailureData
import com.zomato.loginkit.model.FailureReason
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import retrofit2.Response

/**
 * The helper calls made with their default arguments by the login step actions.
 */
internal object OauthHandlerDefaults {

    /** Reports a failed step of the request to the helper's login callbacks, on the main thread. */
    suspend fun requestWithDefaults(
        helper: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
        loginActionRequest: LoginActionRequest,
        errorDesc: String? = null,
        error: String? = null
    ) {
        helper.runOnMain {
            helper.onLoginFailed(
                loginActionRequest.source,
                FailureData(FailureReason.NETWORK_CALL_FAILURE, errorDescription = errorDesc, error = error)
            )
        }
    }

    /** Tracks the response with the helper's default handling flags. */
    fun <R> handleResponseWithDefaults(
        helper: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
        response: Response<R>,
        oauthLoginType: OauthLoginType
    ) {
        helper.handleResponse(response, oauthLoginType)
    }
}
