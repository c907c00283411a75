/*
 * Declares how OAuth login replies are handled. Errors and responses are reported together with an
 * OauthLoginType, and login actions are sent as suspend requests for an organisation id.
 */
package com.zomato.loginkit.oauth

import com.zomato.commons.network.Resource
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import retrofit2.Response

interface OauthResponseHandler<T : LoginOTPVerificationResponse> {

    /**
     * Each method's own T hides the interface's T, so handleError and handleResponse accept a
     * Response of any body type.
     */
    fun <T> handleError(response: Response<T>, type: OauthLoginType, failureReason: String? = null)
    fun <T> handleResponse(
        response: Response<T>, type: OauthLoginType, handleLoginError: Boolean = true,
        handleOTPVerification: Boolean = false
    )

    suspend fun sendRequest(
        request: LoginActionRequest,
        orgId: String?,
        source: String? = null,
        medium: Any? = null
    )
}
