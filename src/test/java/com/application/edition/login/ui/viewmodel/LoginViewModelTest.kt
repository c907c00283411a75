/*
 * Checks, with the "login-refused" answers, that the login view model reports a refused OTP
 * through toastMessages with the server's text. It also checks that loginSuccess stays null and
 * the activity stays open.
 */
package com.application.edition.login.ui.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.application.edition.login.ui.activity.LoginActivity
import com.application.zomato.gooutandroid.host.AppHost
import com.application.zomato.gooutandroid.host.DeviceRetrofitPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.AnswerServer

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    /** An answer whose status is not success refuses the code with the server's message. */
    @Test
    fun refusedCodeIsRefused() {
        DeviceRetrofitPlugin.deviceRetrofit()
        AnswerServer.start(AppHost.answers("login-refused")).use {
            val activity = Robolectric.buildActivity(LoginActivity::class.java,
                LoginActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
            // Scoped to the activity, so this is the same view model instance the screen itself
            // uses.
            val viewModel = ViewModelProvider(activity)[LoginViewModel::class.java]
            // Set directly, so the verify call has a number without running the phone step.
            viewModel.phoneNumber = "9876543210"
            viewModel.onOtpEntered("111111")
            // The toast is posted only after the refused answer arrives, so the checks wait for
            // it.
            assertTrue(AppHost.idleUntil { viewModel.toastMessages.value != null })

            assertEquals("Incorrect OTP, please try again", viewModel.toastMessages.value)
            assertNull(viewModel.loginSuccess.value)
            assertFalse(activity.isFinishing)
        }
    }
}
