/*
 * Post-processes a refresh-token response and always returns it unchanged. A body with status
 * false and an oauthEnabled value is returned without further handling. A body with an error
 * message goes to the helper's error handler. Anything else, including a null body, goes to the
 * default response handler.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.RefreshTokenResponse
import retrofit2.Response

internal class RenewTokenAction(
    private val outerHelper: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>
) {

    suspend fun execute(response: Response<RefreshTokenResponse>): Response<RefreshTokenResponse> {
        val result = response.body()
        if (result != null) {
            if (result.status == false && result.oauthEnabled != null) {
                LoginKitManager.getInstance()
                return response
            }
            val failureMessage = outerHelper.getErrorMessage(result)
            // A non-null message marks the body as failed; returning here keeps the default
            // handler from also processing the response.
            if (failureMessage != null) {
                outerHelper.handleError(
                    response,
                    OauthLoginType.RefreshToken,
                    failureMessage
                )
                return response
            }
        }

        OauthHandlerDefaults.handleResponseWithDefaults(
            helper = outerHelper,
            response = response,
            oauthLoginType = OauthLoginType.RefreshToken
        )
        return response
    }
}
