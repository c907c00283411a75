/*
 * Hosts the login screen: onCreate inflates the layout, places the login UI through
 * showLoginFragment, and wires the view model's OTP, login-result and action streams to handlers.
 * It then sets pendingNavigation on the view model from three checks: whether a consent activity
 * exists, a content-provider flag, and a district feature switch. onLoginSuccess and
 * showLoginFragment are open, and because onCreate calls showLoginFragment, a subclass's override
 * runs from here. The companion builds intents for this screen and for the bottom-sheet variant.
 */
package com.application.edition.login.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import co.touchlab.kermit.h_2
import com.application.edition.commons.base.CallbackDispatcher
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.communicator.LoginCommunicator
import com.application.edition.login.databinding.ActivityLoginBinding
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.gooutandroid.activity.TicketNewSingleActivity
import com.google.android.gms.internal.mlkit_common.ClickActionDispatch
import com.zomato.commons.helpers.BasePreferencesManager

/** Hosts the login screen fragment. */
open class LoginActivity : Hilt_LoginActivity() {

    lateinit var binding: ActivityLoginBinding
    private val viewModel: LoginViewModel by viewModels()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before showLoginFragment runs, since that reads binding.frameContainer;
        // touching the lateinit binding earlier would throw.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        intent.getBooleanExtra(IS_CALLBACK_NEEDED, false)
        setContentView(binding.root)

        showLoginFragment()

        // Each OTP-sent value shows a short toast and is then handed to LoginUiCallback along with
        // this activity.
        viewModel.otpSent.observe(this) {
            Toast.makeText(this, "OTP Sent", Toast.LENGTH_SHORT).show()
            LoginUiCallback(this, 0).invoke(it)
        }
        viewModel.loginSuccess.observe(this) { isLoginSuccess ->
            CallbackDispatcher(this, 2).invoke(isLoginSuccess)
        }
        viewModel.toastMessages.observe(this) {}
        // Actions are collected only while the activity is started, and each one is dispatched
        // only if h_2.b is non-null at that moment.
        collectWithLifecycleStarted(viewModel.actionStream) { action ->
            h_2.b?.let { ClickActionDispatch.handleClickAction(it, action, this@LoginActivity) }
        }
        
        BasePreferencesManager.putString("user_level_property", "")
        try {
            val isLoginConsentAvailable = Intent("com.application.zomato.loginConsent")
                .resolveActivity(packageManager) != null

            var showLoginButton = false
            val cursor = contentResolver.query(
                Uri.parse("content://com.application.zomato.ZomatoDataContentProvider/show_login_button"),
                arrayOf("show_login_button"), null, null, null
            )
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val showLoginButtonString = cursor.getString(0)
                    // Only the exact strings "true" and "false" change the flag; a null cell or
                    // any other text, say "yes", leaves it false.
                    showLoginButton = when (showLoginButtonString) {
                        "true" -> true
                        "false" -> false
                        else    -> showLoginButton
                    }
                }
                cursor.close()
            }
            // Example: the consent activity resolves, the provider says "true" and no district
            // callback is set, so this is true; the same with shouldKillLoginWithZ set gives
            // false.
            viewModel.pendingNavigation = isLoginConsentAvailable && showLoginButton && !(LoginCommunicator.districtAppCallback?.getDistrictFeatures()?.shouldKillLoginWithZ ?: false)
        } catch (e: Throwable) {
            // Any throw from the intent lookup or provider query falls back to no pending
            // navigation and is logged.
            viewModel.pendingNavigation = false
            CrashLogger.logException(e)
        }

    }

    /** If user successfully logins onLoginSuccess will be called. Here, we can get event for successful login*/
    open fun onLoginSuccess(isLoginSuccess: Boolean?) {

        // The ticket screen opens only when a district callback is registered; the activity
        // finishes either way.
        val districtApplication = LoginCommunicator.districtAppCallback
        districtApplication?.let {
            val intent = Intent(this,TicketNewSingleActivity::class.java)
            startActivity(intent)
        }
        finish()
    }

    open fun showLoginFragment() {
        val loginFragment = LoginFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(binding.frameContainer.id, loginFragment)
        // Allows the commit even after the activity's state is saved, accepting that the
        // transaction may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    companion object {
        const val IS_CALLBACK_NEEDED = "is_callback_needed"
        /**
         * Targets LoginBottomSheetActivity rather than this class, and always sets
         * IS_CALLBACK_NEEDED to true.
         */
        fun createIntent(context: FragmentActivity): Intent {
            val isCallbackNeeded= true
            return Intent(context, LoginBottomSheetActivity::class.java).apply {
                putExtra(IS_CALLBACK_NEEDED, isCallbackNeeded)
            }
        }

        /** Opens this login screen itself. */
        fun newIntent(context: android.content.Context): Intent = Intent(context, LoginActivity::class.java)
    }

}
