/*
 * Drives the login screen under Robolectric against a local answer server. The first test goes
 * from phone number to OTP screen to an SMS broadcast carrying the code, then checks the verify
 * request, the stored token and the next activity. The second test taps the skip link and waits
 * for the guest sign-in request. Each test sets up the network and androidx startup before
 * building LoginActivity from its own newIntent.
 */
package com.application.edition.login.ui.activity

import android.content.Intent
import androidx.startup.InitializationProvider
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.fragment.OTPFragment
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /** Phone number, then the OTP screen; the code arrives by SMS, is verified, and the app goes on. */
    @Test
    fun phoneThenSmsCodeLogsIn() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("login")).use { server ->
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(app)).setup().get()
            val login = activity.supportFragmentManager.fragments.first() as LoginFragment
            // A ten-digit number is typed into the field before the submit button is clicked.
            login.binding!!.inputField.setText("9876543210")
            login.binding!!.submitButton.button!!.performClick()
            // The OTP fragment is added only after the phone request is answered, so the test
            // waits for it.
            assertTrue(AppHost.idleUntil { activity.supportFragmentManager.fragments.any { it is OTPFragment } })

            // Broadcasts an SMS retriever result the way the platform service would. Status code 0
            // is success, and 482913 is the code the app must pull out of the message text.
            app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(0))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 482913 is your verification code. FA+9qCX9VSu"))
            // The login activity finishing marks the end of the flow. The checks below rely on it.
            assertTrue(AppHost.idleUntil { activity.isFinishing })

            // The verify request body must carry the code taken from the SMS, so the code was read
            // and sent without being typed.
            assertTrue(server.requests().any { it.pathAndQuery == "/gw/auth/validate_otp" && it.body.contains("482913") })
            // The auth token preference must hold the value from the login answers, with an empty
            // string as the default if nothing was stored.
            assertEquals("acc-tok-42", BasePreferencesManager.getString("ed_auth_token", ""))
            // After login, the next activity is TicketNewSingleActivity.
            assertEquals(TicketNewSingleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        }
    }

    /** "Skip login" on the login page signs in as a guest. */
    @Test
    fun skipLoginSignsInAsAGuest() {
        DeviceRetrofitPlugin.deviceRetrofit()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ticketnew.android.ui.androidx-startup")
        AnswerServer.start(AppHost.answers("start")).use { server ->
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newIntent(app)).setup().get()
            val login = activity.supportFragmentManager.fragments.first() as LoginFragment
            // The skip action sits on the binding's errorText view.
            login.binding!!.errorText.performClick()
            // Waits until the server has received the skip_login request.
            assertTrue(AppHost.idleUntil { server.requests().any { it.pathAndQuery == "/gw/auth/skip_login" } })
        }
    }
}
