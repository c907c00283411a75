/*
 * Runs phone-OTP OAuth login on top of OauthBaseLoginHelperImpl and reports login events to an
 * optional listener that is held weakly. An OTP check sends the code through the fetcher, wrapped
 * by VerifyPhoneOtpResponseAction. It then serializes the body back to JSON and parses it with
 * Gson. It checks oauthEnabled, the error message, loginCase and redirectUrl, exchanges
 * redirectUrl through fetchToken, and merges the resulting LoginDetails into the parsed reply with
 * LoginDetailsMapper. The raw variant runs the same steps but first rejects non-2xx replies, and
 * it returns the merged reply as a JSONObject.
 */
package com.zomato.loginkit.oauth

import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import android.text.TextUtils
import com.zomato.loginkit.LoginEventListener
import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.common.JsonSerializer
import com.zomato.commons.network.Resource
import com.zomato.loginkit.model.FailureData
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import java.lang.ref.WeakReference
import org.json.JSONObject
import retrofit2.Response

/**
 * The fetcher goes to the base class and is also kept as a property for direct calls. The listener
 * itself is not stored; only a weak reference to it is kept.
 */
class OauthLoginHelperImpl(
    listener: LoginEventListener? = null,
    private val fetcher: OauthApiService<LoginOTPVerificationResponse> = run {
        LoginKitManager.getInstance()
        throw NullPointerException()
    }
) : OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>(fetcher) {
    
    // Once the listener is garbage-collected, get() returns null and every callback below is
    // dropped without error.
    private val callbackRef = WeakReference(listener)

    // Forwards the source to onSourceSelected. A null source or a collected listener means no
    // call, and the response is ignored.
    override fun onLoginSuccess(source: LoginSource?, response: Any?) {
        source?.let { callbackRef.get()?.onSourceSelected(it) }
    }

    // Only onLoginCancelled reaches the listener; loginDetails and response are not passed on.
    override fun onLoginDetails(
        source: LoginSource?,
        loginDetails: LoginDetails,
        response: Any?
    ) {
        source?.let { callbackRef.get()?.onLoginCancelled() }
    }

    // The start of a login is reported through onOtpVerified, and only when a source is given.
    override fun onLoginStarted(source: LoginSource?) {
        source?.let { callbackRef.get()?.onOtpVerified() }
    }

    // The failure data is dropped; the listener only gets onOtpRequested, and only for a non-null
    // source.
    override fun onLoginFailed(source: LoginSource?, failureData: FailureData) {
        source?.let { callbackRef.get()?.onOtpRequested() }
    }

    // Sends the OTP check and gives its reply the default tracking of the VerifyPhoneOtp step.
    private suspend fun verifyPhoneOtpResponse(
        verificationCode: String,
        phoneNumber: String,
        countryId: String,
        signupHash: String? = null
    ): Response<LoginOTPVerificationResponse> =
        VerifyPhoneOtpResponseAction(this, verificationCode, phoneNumber, countryId, signupHash.orEmpty())
            .execute(fetcher.verifyPhoneOtp(verificationCode, phoneNumber, countryId, signupHash))

    // A failed verification ends in an error; a successful one goes on to the token exchange.
    private suspend fun verifyPhoneOtp(
        verificationCode: String,
        phoneNumber: String,
        countryId: String
    ): Resource<LoginOTPVerificationResponse> {
        // The pre-verification step always fails with a NullPointerException.
        val preVerification: Resource<*> = run {
            LoginKitManager.getInstance()
            throw NullPointerException()
        }
        // An ERROR pre-check ends the call with the same message, before any OTP request is sent.
        if (preVerification.status == Resource.Status.ERROR) {
            return Resource.error(preVerification.message)
        }
        // signupHash stays at its default null here, so the action receives an empty string
        // through orEmpty.
        val response = verifyPhoneOtpResponse(verificationCode, phoneNumber, countryId)
        // Parsing the re-serialized body gives a separate LoginOTPVerificationResponse instance,
        // which the later steps mutate. If toJson yields null, parsing is skipped and the error
        // branch runs.
        val rawJson = JsonSerializer.toJson(response.body())
        val loginOTPVerificationResponse =
            rawJson?.let {
                // Malformed JSON or a read failure is printed and turned into null, so it takes
                // the same path as a missing body.
                try {
                    JsonSerializer.gson.fromJson(
                        it,
                        LoginOTPVerificationResponse::class.java
                    )
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                    null
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } ?: run {
                // No failure reason is passed, so handleError only has the response and the
                // VerifyPhoneOtp type to go on.
                handleError(response, OauthLoginType.VerifyPhoneOtp, null)
                throw NullPointerException()
            }

        // oauthEnabled is only examined for an unsuccessful reply; a successful reply skips this
        // check even when the flag is set.
        if (!loginOTPVerificationResponse.isSuccess()) {
            loginOTPVerificationResponse.oauthEnabled?.let {
                LoginKitManager.getInstance()
                throw NullPointerException()
            }
        }

        // Only a failed reply has a failure reason, so it ends here; a successful one goes on.
        this.getErrorMessage(loginOTPVerificationResponse)?.let { reason ->
            handleError(response, OauthLoginType.VerifyPhoneOtp, reason)
            throw NullPointerException()
        }

        // Any non-null loginCase diverts the flow before the token step, whatever its value.
        loginOTPVerificationResponse.loginCase?.let {
            LoginKitManager.getInstance()
            throw NullPointerException()
        }

        // TextUtils.isEmpty treats both null and the empty string as missing, so the !! on
        // redirectUrl below cannot fail once this check passes.
        if (TextUtils.isEmpty(loginOTPVerificationResponse.redirectUrl)) {
            handleError(response, OauthLoginType.VerifyPhoneOtp, null)
            throw NullPointerException()
        }
        // Trades the redirect URL for LoginDetails under the VerifyPhoneOtp type.
        val oauthTokenResponse =
            fetchToken(
                OauthLoginType.VerifyPhoneOtp,
                loginOTPVerificationResponse.redirectUrl!!
            )
        return when (oauthTokenResponse.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS status is expected to carry data. copyLoginDetails then overwrites the
                // status, access token, id, name, thumb, email, OAuth token and notification flag
                // of the parsed reply.
                val loginDetails = oauthTokenResponse.data!!
                LoginDetailsMapper.copyLoginDetails(
                    loginOTPVerificationResponse,
                    loginDetails
                )
                Resource.success(loginOTPVerificationResponse)
            }

            else -> {
                // Any status other than SUCCESS gives the shared generic message, not the token
                // call's own message.
                Resource.error(genericErrorMessage)
            }
        }
    }

    // Follows the same steps as verifyPhoneOtp, but it passes signupHash through to the request.
    // It returns the merged reply as an org.json JSONObject instead of the typed object.
    private suspend fun verifyPhoneOtpRaw(
        verificationCode: String,
        phoneNumber: String,
        countryId: String,
        signupHash: String?
    ): Resource<JSONObject?> {
        // The pre-verification step always fails with a NullPointerException.
        val preVerification: Resource<*> = run {
            LoginKitManager.getInstance()
            throw NullPointerException()
        }
        if (preVerification.status == Resource.Status.ERROR) {
            return Resource.error(preVerification.message)
        }
        val response =
            verifyPhoneOtpResponse(verificationCode, phoneNumber, countryId, signupHash)
        // raw().isSuccessful is true only for codes 200 to 299. Any other code returns an error
        // Resource with no message argument, and handleError is not called.
        if (!response.raw().isSuccessful) {
            return Resource.error()
        }
        val json = response.body()
        val rawJsonString: String? = JsonSerializer.toJson(json)
        val rawJson: JSONObject? =
            rawJsonString?.let {
                JSONObject(it)
            }
        val rawJsonString2: String? = JsonSerializer.toJson(json)
        val loginOTPVerificationResponse =
            rawJsonString2?.let {
                try {
                    JsonSerializer.gson.fromJson(
                        it,
                        LoginOTPVerificationResponse::class.java
                    )
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                    null
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } ?: run {
                handleError(response, OauthLoginType.VerifyPhoneOtp, null)
                throw NullPointerException()
            }

        // The same checks run in the same order as in verifyPhoneOtp: oauthEnabled, error message,
        // loginCase, then redirectUrl.
        if (!loginOTPVerificationResponse.isSuccess()) {
            loginOTPVerificationResponse.oauthEnabled?.let {
                LoginKitManager.getInstance()
                throw NullPointerException()
            }
        }

        this.getErrorMessage(loginOTPVerificationResponse)?.let { reason ->
            handleError(response, OauthLoginType.VerifyPhoneOtp, reason)
            throw NullPointerException()
        }

        loginOTPVerificationResponse.loginCase?.let {
            LoginKitManager.getInstance()
            throw NullPointerException()
        }

        if (TextUtils.isEmpty(loginOTPVerificationResponse.redirectUrl)) {
            handleError(response, OauthLoginType.VerifyPhoneOtp, null)
            throw NullPointerException()
        }
        val oauthTokenResponse =
            fetchToken(
                OauthLoginType.VerifyPhoneOtp,
                loginOTPVerificationResponse.redirectUrl!!
            )
        return when (oauthTokenResponse.status) {
            Resource.Status.SUCCESS -> {
                val loginDetails = oauthTokenResponse.data!!
                LoginDetailsMapper.copyLoginDetails(
                    loginOTPVerificationResponse,
                    loginDetails
                )
                // The merged reply, now holding the token fields, is serialized again and wrapped
                // as a JSONObject. If serialization yields null, the success Resource carries
                // null.
                val rawJsonString3: String? = JsonSerializer.toJson(loginOTPVerificationResponse)
                val jsonObj3: JSONObject? =
                    rawJsonString3?.let {
                        JSONObject(it)
                    }

                Resource.success(jsonObj3)
            }

            else -> {
                // A failed token exchange gives the same generic message as the typed variant.
                Resource.error(genericErrorMessage)
            }
        }
    }
}
