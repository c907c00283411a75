/*
 * Checks that OauthBaseLoginHelperImpl reports a failed login when the login page loads but the
 * final request URL carries no login_challenge parameter. The test sets the process-wide state the
 * helper uses, passes a fetcher whose only working call returns that page, and records each
 * onLoginFailed call. It launches sendRequest on a coroutine, then pumps the Robolectric main
 * looper until a failure arrives. It expects exactly one failure, carrying the request's source
 * and the helper's generic error message.
 */
package com.zomato.loginkit.oauth

import android.app.Application
import android.os.Looper
import com.application.zomato.gooutandroid.init.jumbo.JumboDeviceInfo
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.loginkit.LoginKitCommunicator
import com.zomato.loginkit.LoginKitManager
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.FailureData
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.LoginOTPVerificationResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OauthBaseLoginHelperImplTest {

    @Test
    fun aLoginWhoseRedirectCarriesNoChallengeIsReportedAsFailed() {
        // Process-wide state, set before the helper runs and left in place after the test.
        ResourceUtils.appContext = RuntimeEnvironment.getApplication()
        // The failure events go to the tracker, as once the app has set it up.
        Jumbo.sdkConfig = JumboDeviceInfo(RuntimeEnvironment.getApplication())
        // Only getOauthLoginUrl returns anything; the other callbacks do nothing, because the
        // outcome is observed only through onLoginFailed.
        LoginKitManager.init(object : LoginKitCommunicator {
            override fun getOauthLoginUrl() = "https://accounts.example/oauth2/auth"
            override fun onLoginChallengeFetched(loginChallenge: String) {}
            override fun onOauthLoginSuccess(loginDetails: LoginDetails) {}
            override fun onOauthDisabled(oauthLoginType: OauthLoginType) {}
        })
        // The login page answers, but its address has no login_challenge parameter.
        val fetcher = object : CoroutineAwareFetcher<LoginOTPVerificationResponse> {
            // The response's request URL is the fetched url plus ?error=denied, so its query has
            // an error parameter but no login_challenge; the body is empty and the status is 200.
            override suspend fun fetchLoginChallenge(url: String): Response<ResponseBody> =
                Response.success("".toResponseBody(), okhttp3.Response.Builder()
                    .request(Request.Builder().url("$url?error=denied").build())
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK").build())
            override suspend fun followRedirect(url: String) = TODO()
            override suspend fun acceptConsent(consentChallenge: String) = TODO()
            override suspend fun fetchToken(code: String) = TODO()
            override suspend fun verifyPhoneOtp(verificationCode: String, phoneNumber: String, countryId: String, signupHash: String?) = TODO()
        }
        val failures = mutableListOf<Pair<LoginSource?, FailureData>>()
        val helper = object : OauthBaseLoginHelperImpl<LoginOTPVerificationResponse>(fetcher) {
            // Each failure is recorded here and read from the test thread once the polling loop
            // ends.
            override fun onLoginFailed(source: LoginSource?, data: FailureData) { failures += source to data }
            override fun onLoginSuccess(source: LoginSource?, data: Any?) {}
            override fun onLoginStarted(source: LoginSource?) {}
            override fun onLoginDetails(source: LoginSource?, loginDetails: LoginDetails, values: Any?) {}
        }
        // The source set here is what onLoginFailed is expected to pass back.
        val request = LoginActionRequest.TokenLogin().apply {
            source = LoginSource.OTP
            oauthLoginType = OauthLoginType.RefreshToken
        }

        // GlobalScope.launch runs on Dispatchers.Default, off the test thread, so the test cannot
        // simply wait for it and polls instead.
        GlobalScope.launch { helper.sendRequest(request, null) }
        // Polls up to 100 times, idling the main looper each round so work posted to it runs and
        // sleeping 20 ms between rounds, which is about 2 seconds at most before the assertions
        // run.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (failures.isNotEmpty()) break
            Thread.sleep(20)
        }

        // Exactly one, so a repeated report of the same failure would also fail the test.
        assertEquals(1, failures.size)
        assertEquals(LoginSource.OTP, failures[0].first)
        // Compared with the helper's own genericErrorMessage rather than a literal, so the check
        // holds whatever text that property gives.
        assertEquals(helper.genericErrorMessage, failures[0].second.errorDescription)
    }
}
