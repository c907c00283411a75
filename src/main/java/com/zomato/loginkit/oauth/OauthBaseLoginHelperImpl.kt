/*
 * Runs an OAuth login through a CoroutineAwareFetcher and reports the outcome to subclass
 * callbacks. sendRequest switches to the main thread and launches a GlobalScope coroutine. That
 * coroutine announces the start, then either fetches a login challenge (no url) or follows a
 * redirect through the consent, code and token steps on the IO dispatcher. After each HTTP step,
 * handleResponse and handleError send success or failure events to LoginKitManager's oauth
 * tracker, and getErrorMessage reduces any response to null on success or a message. Failed steps
 * and thrown exceptions reach onLoginFailed on the main thread through onNetworkFailure.
 */
package com.zomato.loginkit.oauth

import android.net.Uri
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.LoginSource
import com.zomato.commons.network.Resource
import com.zomato.loginkit.model.FailureData
import com.zomato.loginkit.model.FailureReason
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.OauthApiBaseResponse
import com.zomato.loginkit.model.OauthApiResponse
import com.zomato.loginkit.model.OauthRedirectBaseResponse
import com.zomato.loginkit.model.OtpLoginResponse
import com.zomato.loginkit.model.PhoneVerificationBaseResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import ticketnew.android.ui.R

abstract class OauthBaseLoginHelperImpl<T : LoginOTPVerificationResponse>(
    private val fetcher: CoroutineAwareFetcher<T>
) : OauthResponseHandler<T> {

    /**
     * Resolved once per instance at construction. It is the fallback text for empty bodies, absent
     * redirect query parameters and blank failure messages.
     */
    val genericErrorMessage: String = ResourceUtils.getString(R.string.something_went_wrong_generic)

    abstract fun onLoginFailed(source: LoginSource?, data: FailureData)

    abstract fun onLoginSuccess(source: LoginSource?, data: Any?)

    abstract fun onLoginStarted(source: LoginSource?)

    abstract fun onLoginDetails(source: LoginSource?, loginDetails: LoginDetails, values: Any?)

    /**
     * Only hops to the main thread before delegating. The real work runs in a coroutine launched
     * from there, so this returns before the login finishes.
     */
    override suspend fun sendRequest(request: LoginActionRequest, url: String?, source: String?, values: Any?) {
        runOnMain {
            oauthLoginStep(request, url, source, values)
        }
    }

    private fun oauthLoginStep(request: LoginActionRequest, url: String?, source: String?, values: Any?) {
        // Failures thrown by the login steps are reported as network failures on the main thread
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
            GlobalScope.launch {
                // The handler lambda is not suspending, so a new coroutine is launched just to
                // call the suspending runOnMain.
                runOnMain { onNetworkFailure(request.source, e.message) }
            }
        }
        GlobalScope.launch(coroutineExceptionHandler) {
            notifyLoginStarted(request)
            // A null url starts a new login by fetching a challenge. A non-null url is a redirect
            // to continue and exchange for a token. A failed step is reported to onLoginFailed.
            val result = if (url == null) {
                fetchLoginChallenge(request.oauthLoginType)
            } else {
                fetchToken(request.oauthLoginType, url)
            }
            // Failures returned as Resource errors, not thrown, end up here. Each step has already
            // logged its own tracking event before returning the error.
            if (result.isError()) runOnMain { onNetworkFailure(request.source, result.message) }
        }
    }

    /**
     * Runs the block on Dispatchers.Main and suspends the caller until it returns, so callbacks
     * run in call order.
     */
    suspend fun runOnMain(function: () -> Unit) {
        withContext(Dispatchers.Main) {
            function()
        }
    }

    suspend fun notifyLoginStarted(request: LoginActionRequest) {
        runOnMain { onLoginStarted(request.source) }
    }

    /**
     * A successful response with a body only emits a success event, and only when result is true.
     * Any other response falls through and emits a failure event built from the raw response and
     * its error body.
     */
    override fun <T> handleResponse(response: Response<T>, oauthLoginType: OauthLoginType, result: Boolean, isFinal: Boolean) {
        if (response.raw().isSuccessful && response.body() != null) {
            if (result) {
                val state = if (isFinal) {
                    "success"
                } else {
                    // For non-final steps the event state is picked by the enum position of
                    // oauthLoginType. For example, position 12 gives "success", position 2 gives
                    // "initiate" and position 5 falls to "continue".
                    when (oauthLoginType.ordinal) {
                        0, 2, 3, 4, 11 -> "initiate"
                        12, 13 -> "success"
                        else -> "continue"
                    }
                }
                LoginKitManager.oauthJumboEvent.trackOauthSuccess(
                    state,
                    getHandlerType(oauthLoginType),
                    getSubHandlerType(oauthLoginType)
                )
            }
            return
        }
        // The endpoint is the URL of the request that produced this response. After redirects are
        // followed, that is the last hop.
        val endpoint = response.raw().request.url.toString()
        val handlerType = getHandlerType(oauthLoginType)
        val subHandlerType = getSubHandlerType(oauthLoginType)
        val httpStatusCode = response.raw().code.toString()
        var failureReason = ResourceUtils.getString(R.string.something_went_wrong_generic)
        try {
            val errorText = response.errorBody()?.source()?.let { source ->
                source.request(Long.MAX_VALUE)
                source.buffer.readByteString().utf8()
            }
            if (errorText != null) {
                // An error body such as {"message":"Invalid code"} yields "Invalid code". If the
                // body is not JSON or has no message key, the exception is swallowed and the
                // generic text stays.
                failureReason = JSONObject(errorText).getString("message")
            }
        } catch (e: Exception) {
        }
        LoginKitManager.oauthJumboEvent.trackOauthFailure(
            endpoint,
            handlerType,
            subHandlerType,
            httpStatusCode,
            failureReason
        )
    }

    override fun <T> handleError(response: Response<T>, oauthLoginType: OauthLoginType, message: String?) {
        val endpoint = response.raw().request.url.toString()
        val handlerType = getHandlerType(oauthLoginType)
        val subHandlerType = getSubHandlerType(oauthLoginType)
        val httpStatusCode = response.raw().code.toString()
        // Unlike handleResponse, this reports the given message instead of reading the error body.
        val failureReason = message ?: genericErrorMessage
        LoginKitManager.oauthJumboEvent.trackOauthFailure(
            endpoint,
            handlerType,
            subHandlerType,
            httpStatusCode,
            failureReason
        )
    }

    /**
     * Four sequential calls, each fed by the previous one: follow the redirect for a
     * consent_challenge, accept consent, follow the returned redirectUrl for a code, then exchange
     * the code for LoginDetails. The first failing check returns Resource.error and skips the
     * later calls.
     */
    suspend fun fetchToken(oauthLoginType: OauthLoginType, redirectUrl: String): Resource<LoginDetails> =
        withContext(Dispatchers.IO) {
            val consentRedirect = fetcher.followRedirect(redirectUrl)
            // The challenge is read from the final URL's query. A redirect ending at
            // "...?consent_challenge=abc" gives "abc"; a missing parameter gives null, which
            // getErrorMessage turns into the generic message.
            val consentChallenge = parseRedirectResponse(consentRedirect, "consent_challenge")
            handleResponse(consentRedirect, oauthLoginType, false)
            getErrorMessage(consentChallenge)?.let {
                handleError(consentRedirect, oauthLoginType, it)
                return@withContext Resource.error(it)
            }

            // Reached only when getErrorMessage found a non-null queryValue just above.
            val consentResponse = fetcher.acceptConsent(consentChallenge.queryValue!!)
            handleResponse(consentResponse, oauthLoginType, false)
            val consentBody = consentResponse.body()
            if (consentBody == null) {
                handleError(consentResponse, oauthLoginType, genericErrorMessage)
                return@withContext Resource.error(genericErrorMessage)
            }
            // A false status with oauthEnabled present means OAuth is disabled for this type. The
            // communicator is told, and no failure event is tracked for this case.
            if (consentBody.status == false && consentBody.oauthEnabled != null) {
                LoginKitManager.communicator.onOauthDisabled(oauthLoginType)
                return@withContext Resource.error(consentBody.message ?: genericErrorMessage)
            }
            getErrorMessage(consentBody)?.let {
                handleError(consentResponse, oauthLoginType, it)
                return@withContext Resource.error(it)
            }

            // Reached only after getErrorMessage accepted consentBody. For an OauthApiResponse,
            // that requires status true and a non-empty redirectUrl.
            val codeRedirect = fetcher.followRedirect(consentBody.redirectUrl!!)
            handleResponse(codeRedirect, oauthLoginType, false)
            val codeResponse = parseRedirectResponse(codeRedirect, "code")
            getErrorMessage(codeResponse)?.let {
                handleError(codeRedirect, oauthLoginType, it)
                return@withContext Resource.error(it)
            }

            val tokenResponse = fetcher.fetchToken(codeResponse.queryValue!!)
            // isFinal makes a success event report the state "success" whatever the login type.
            handleResponse(tokenResponse, oauthLoginType, isFinal = true)
            val loginDetails = tokenResponse.body()
            if (loginDetails == null) {
                handleError(tokenResponse, oauthLoginType, genericErrorMessage)
                return@withContext Resource.error(genericErrorMessage)
            }
            if (loginDetails.status == false && loginDetails.oauthEnabled != null) {
                LoginKitManager.communicator.onOauthDisabled(oauthLoginType)
                return@withContext Resource.error(loginDetails.message ?: genericErrorMessage)
            }
            getErrorMessage(loginDetails)?.let {
                handleError(tokenResponse, oauthLoginType, it)
                return@withContext Resource.error(it)
            }
            // The communicator is notified before the result is returned to oauthLoginStep, which
            // ignores success results.
            LoginKitManager.communicator.onOauthLoginSuccess(loginDetails)
            Resource.success(loginDetails)
        }

    /**
     * Asks the fetcher for the login URL supplied by the communicator and reads login_challenge
     * from the final redirected URL. On success the challenge goes to the communicator, since
     * oauthLoginStep does nothing with a successful result.
     */
    private suspend fun fetchLoginChallenge(oauthLoginType: OauthLoginType): Resource<OauthRedirectBaseResponse> =
        withContext(Dispatchers.IO) {
            val challengeRedirect = fetcher.fetchLoginChallenge(LoginKitManager.communicator.getOauthLoginUrl())
            val loginChallenge = parseRedirectResponse(challengeRedirect, "login_challenge")
            getErrorMessage(loginChallenge)?.let {
                handleError(challengeRedirect, oauthLoginType, it)
                return@withContext Resource.error(it)
            }
            LoginKitManager.communicator.onLoginChallengeFetched(loginChallenge.queryValue!!)
            Resource.success(loginChallenge)
        }

    /**
     * The message is always genericErrorMessage. As a result, getErrorMessage reports that text,
     * never the default constant, when queryParam is absent.
     */
    fun parseRedirectResponse(response: Response<ResponseBody>, queryParam: String): OauthRedirectBaseResponse {
        return Uri.parse(response.raw().request.url.toString()).let { uri ->
            OauthRedirectBaseResponse(
                queryValue = uri?.getQueryParameter(queryParam),
                message = genericErrorMessage
            )
        }
    }

    /**
     * Returns the error message carried by a response, or null when the response is successful.
     */
    fun getErrorMessage(response: Any?): String? = when (response) {
        is OauthRedirectBaseResponse -> if (response.queryValue != null) {
            // The branches are tried in order, so an object matching several types is judged by
            // the first branch that matches. An object matching none of these types always yields
            // the default message.
            null
        } else {
            response.message ?: OauthConstants.defaultErrorMessage
        }
        is OtpLoginResponse -> when (response.isSuccess()) {
            true -> null
            false -> response.message ?: OauthConstants.defaultErrorMessage
        }
        is OauthApiResponse -> if (response.status == true && !response.redirectUrl.isNullOrEmpty()) {
            null
        } else {
            response.message ?: OauthConstants.defaultErrorMessage
        }
        is OauthApiBaseResponse -> if (response.status == true) {
            null
        } else {
            response.message ?: OauthConstants.defaultErrorMessage
        }
        is LoginDetails -> when (response.isSuccess()) {
            true -> null
            false -> response.message ?: OauthConstants.defaultErrorMessage
        }
        is PhoneVerificationBaseResponse -> when (response.isSuccess()) {
            true -> null
            false -> response.message ?: OauthConstants.defaultErrorMessage
        }
        is LoginOTPVerificationResponse -> when (response.isSuccess()) {
            true -> null
            false -> response.message ?: OauthConstants.defaultErrorMessage
        }
        else -> OauthConstants.defaultErrorMessage
    }

    /**
     * A null or empty failureText, such as an exception without a message, is replaced by
     * genericErrorMessage. Every failure from this class is reported with the reason
     * NETWORK_CALL_FAILURE.
     */
    fun onNetworkFailure(source: LoginSource?, failureText: String?) {
        onLoginFailed(
            source,
            FailureData(
                FailureReason.NETWORK_CALL_FAILURE,
                null,
                if (failureText.isNullOrEmpty()) genericErrorMessage else failureText,
                null
            )
        )
    }
}
