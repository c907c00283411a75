/*
 * Bottom-sheet variant of the login screen: the parent's onCreate calls the overridden
 * showLoginFragment, which shows a dialog fragment instead of filling the frame. On success it
 * returns RESULT_OK with its launching intent and publishes a login-success event instead of
 * opening another screen.
 */
package com.application.edition.login.ui.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.application.edition.login.ui.fragment.LoginBottomSheetFragment
import com.application.zomato.eduikit.utils.LoginSuccessEventKey
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus

class LoginBottomSheetActivity : LoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every SDK level except O (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        onBackPressedDispatcher.addCallback(this, LoginBottomSheetBackCallback(this))
    }

    override fun onLoginSuccess(isLoginSuccess: Boolean?) {
        setResult(Activity.RESULT_OK, this.intent)
        EventBus.publish(
            Event(LoginSuccessEventKey, null)
        )
        finish()
    }

    override fun showLoginFragment() {
        LoginBottomSheetFragment().show(supportFragmentManager,"login")
    }

    companion object
}
