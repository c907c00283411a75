/*
 * Sends a phone OTP request and maps the HTTP response to a Resource. execute returns an error
 * without calling sendPhoneOtp when there is no LoginKitManager instance or the precheck reports
 * ERROR. finish first passes the response to the default handler, then inspects the body to choose
 * between an error and a SUCCESS result.
 */
package com.zomato.loginkit.oauth

import com.zomato.loginkit.LoginKitManager
import com.zomato.commons.network.Resource
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.PhoneVerificationBaseResponse
import com.zomato.loginkit.model.SendOtpRequest
import retrofit2.Response

internal class VerifyPhoneAction(
    private val outerHelper: OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>,
    private val sendOtpRequest: SendOtpRequest
) {

    /**
     * [precheck] runs before the OTP request; an ERROR result stops the flow with its message.
     * [sendPhoneOtp] performs the OTP request for [sendOtpRequest].
     */
    suspend fun execute(
        precheck: suspend () -> Resource<*>,
        sendPhoneOtp: suspend (SendOtpRequest) -> Response<PhoneVerificationBaseResponse>
    ): Resource<out PhoneVerificationBaseResponse> {
        val errorTextMessage =
            LoginDetailsMapper.genericErrorMessage
        LoginKitManager.getInstance()
            ?: return Resource.error(errorTextMessage)
        val resource = precheck()
        // Any status other than ERROR lets the OTP request go ahead.
        if (resource.status != Resource.Status.ERROR) {
            return finish(sendPhoneOtp(sendOtpRequest))
        }
        return Resource.error(resource.message)
    }

    private fun finish(response: Response<PhoneVerificationBaseResponse>):
        Resource<out PhoneVerificationBaseResponse> {
        val oauthLoginType: OauthLoginType = OauthLoginType.GetPhoneOtp
        OauthHandlerDefaults.handleResponseWithDefaults(
            helper = outerHelper,
            response = response,
            oauthLoginType = oauthLoginType
        )

        val phoneVerificationBaseResponse = response.body()

        if (phoneVerificationBaseResponse != null) {
            // A failed body that carries oauthEnabled skips the error-message check. With a
            // LoginKitManager instance it falls through to SUCCESS with that body; without one it
            // becomes an error Resource carrying the body.
            if (!phoneVerificationBaseResponse.isSuccess && phoneVerificationBaseResponse.oauthEnabled != null) {
                LoginKitManager.getInstance()
                    ?: return Resource.error(phoneVerificationBaseResponse, null)
            } else {
                val failureMessage = outerHelper.getErrorMessage(phoneVerificationBaseResponse)
                if (failureMessage != null) {
                    outerHelper.handleError(response, oauthLoginType, failureMessage)
                    return Resource.error(failureMessage)
                }
            }
        } else {
            // A null body is reported to the helper with no message and yields an error Resource
            // whose message is null.
            outerHelper.handleError(response, oauthLoginType, null)
            return Resource.error(null)
        }

        return Resource(
            Resource.Status.SUCCESS,
            phoneVerificationBaseResponse,
            null
        )
    }
}
