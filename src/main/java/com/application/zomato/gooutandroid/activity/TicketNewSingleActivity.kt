/*
 * Starts a screen that shows each destination as a WebViewFragment, and decides how to start from
 * the launch link or stored credentials. onCreate registers observers on two view models and then
 * starts one of these: a deep-link config fetch, a direct config fetch, an access-token fetch or a
 * skipped login. The results come back through the observers. Login success and toast messages
 * fetch the config again, and the config, action and plan results open pages. deepLinkUrl and
 * fallbackUrl are shared state. They must be set before the config result or the plan result that
 * reads them arrives.
 */
package com.application.zomato.gooutandroid.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.s
import androidx.activity.viewModels
import androidx.camera.video.internal.encoder.NavBarColorListener
import androidx.concurrent.futures.StoredText
import androidx.core.view.ViewCompat
import com.application.edition.cart.base.UiActionHandler
import com.application.edition.commons.bottomsheet.form.GenericFormBottomSheet
import com.application.edition.commons.utils.Utils
import com.application.edition.crystal.ui.CrystalActionHandler
import com.application.edition.crystal.ui.CrystalCallbackHandler
import com.application.edition.login.ui.models.LoginSuccessData
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.eduikit.videoutils.setFragmentLifecycleStates
import com.application.zomato.gooutandroid.BuildConfig
import com.application.zomato.gooutandroid.appstart.AppStartHelperVM
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.performance.monitoring.fps.FpsMonitoring
import com.zomato.performance.monitoring.models.ScreenInfo
import ticketnew.android.ui.R

@ScreenInfo(name = "Single")
@FpsMonitoring(reportJank = true)
class TicketNewSingleActivity : TicketNewSingleActivityHiltBase(),
    GenericFormBottomSheet.FormActionListener {

    /**
     * Empty means onAppStartTrack opens BuildConfig.DEFAULT_HOME_MICROAPP. It is set only to a
     * non-empty link, just before startWithAppId.
     */
    var deepLinkUrl = ""
    /**
     * Holds the fallback from the last OPEN_WEBPAGE action, or "" when that action had none.
     * onAppStartNudge opens it when the plan status is not a successful payment.
     */
    var fallbackUrl = ""

    val appStartViewModel: AppStartHelperVM by viewModels()

    val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, TicketNewSingleBackHandler(this))
        s.a(this)
        setContentView(R.layout.tn_single_activity_layout)
        lateinit var container: FrameLayout
        container = findViewById(R.id.fragment_container)
        // The insets listener is installed only on API 29 (Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewCompat.setOnApplyWindowInsetsListener(container, NavBarColorListener(this))
        }
        // All observers are registered before any fetch below starts, so the results of those
        // fetches have a receiver.
        appStartViewModel.appStartConfig.observe(this, this::onAppStartTrack)
        loginViewModel.loginSuccess.observe(this, this::onLoginSuccess)
        loginViewModel.toastMessages.observe(this, this::eventCartSuccess)
        appStartViewModel.planStatus.observe(this, this::onAppStartNudge)
        appStartViewModel.appStartAction.observe(this, this::onAppStartActions)
        appStartViewModel.userToken.observe(this, CrystalActionHandler(this, 1)::invoke)
        appStartViewModel.appConfig.observe(this, UiActionHandler(this, 5)::invoke)
        appStartViewModel.errorMessage.observe(this, CrystalCallbackHandler(this, 1)::invoke)
        val fragmentManager = supportFragmentManager
        // Fragment lifecycle states are recomputed after every back stack change.
        fragmentManager.addOnBackStackChangedListener { setFragmentLifecycleStates(fragmentManager) }
        val data = intent?.data?.toString()
        // A launch link takes priority: when the intent carries data, the stored-token checks are
        // skipped entirely.
        if (!TextUtils.isEmpty(data)) {
            intent?.data?.let {
                val deepLinkUrlObj = it.toString()
                if (!TextUtils.isEmpty(deepLinkUrlObj) && Uri.parse(deepLinkUrlObj) != null) {
                    deepLinkUrl = deepLinkUrlObj
                    startWithAppId()
                }
            }
        } else {
            val ssoToken = BasePreferencesManager.getCacheString("sso_token")
            // Starts directly when both auth and refresh tokens are non-empty, or when a guest
            // token exists and should_skip_login is true. For example, a guest token with
            // should_skip_login false falls through to the sso check.
            if ((StoredText.lengthOf("ed_auth_token", "", "getString(...)") > 0 &&
                        StoredText.lengthOf("ed_refresh_token", "", "getString(...)") > 0) ||
                (StoredText.lengthOf("ed_guest_token", "", "getString(...)") > 0 &&
                        BasePreferencesManager.getBoolean("should_skip_login", false))
            ) {
                startWithAppId()
            } else if (!TextUtils.isEmpty(ssoToken)) {
                // The cached sso token and stored uuid are exchanged for an access token, and the
                // outcome arrives through the appStartViewModel observers.
                val ssoToken = BasePreferencesManager.getCacheString("sso_token")
                val ssoUuid = BasePreferencesManager.getString("uuid", "")
                appStartViewModel.fetchAccessToken(ssoToken!!, ssoUuid!!)
            } else {
                // With no credentials, login is skipped. A later loginSuccess or toast message
                // then triggers the config fetch.
                loginViewModel.skipLogin()
            }
        }
    }

    /**
     * Repeats the deep-link branch for an instance that is already running. An intent without data
     * is ignored, and no token checks run here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!TextUtils.isEmpty(intent.data?.toString())) {
            intent.data?.let {
                val deepLinkUrlObj = it.toString()
                if (!TextUtils.isEmpty(deepLinkUrlObj) && Uri.parse(deepLinkUrlObj) != null) {
                    deepLinkUrl = deepLinkUrlObj
                    startWithAppId()
                }
            }
        }
    }

    /**
     * The login data is not read, and every success fetches the start config again.
     */
    private fun onLoginSuccess(userType: LoginSuccessData) {
        appStartViewModel.fetchAppStartConfig(getString(R.string.app_id))
    }

    private fun onAppStartActions(actionData: ActionData?) {
        // A null actionData gives a null type, and the comparison is then false. The fallback is
        // stored and the page opened only when targetUrl is non-null.
        if (actionData?.actionType.equals(ActionType.OPEN_WEBPAGE.name)) {
            actionData?.actionHandler?.targetUrl?.let {
                fallbackUrl = actionData?.actionHandler?.fallbackUrl ?: ""
                openWebPage(it)
            }
        }
    }

    /**
     * The URL is also passed as the "url" header. The fragment is tagged with its class name. An
     * empty URL shows a toast and opens nothing.
     */
    fun openWebPage(uri: String) {
        val currentUrl = uri
        if (!TextUtils.isEmpty(currentUrl)) {
            val webViewHeaders = HashMap<String, String>()
            webViewHeaders["url"] = uri
            val params = WebViewFragment.InitModel(
                currentUrl,
                webViewHeaders,
                "SHIMMER_TYPE_1")
            val webViewFragment = WebViewFragment.newInstance(params)
            Utils.replaceFragment(supportFragmentManager, webViewFragment, true, null,
                tag = WebViewFragment::class.simpleName)
        } else {
            Toast.makeText(this,"Oops Something Went Wrong", Toast.LENGTH_SHORT).show()
        }
    }

    private fun onAppStartNudge(nudgeData: NitroHandlePlanData?) {
        // Any other status, including null, opens the stored fallbackUrl, or the default home when
        // none is stored.
        if (nudgeData?.isSuccessfulPayment() == true)
            startWithAppId()
        else {
            if (TextUtils.isEmpty(fallbackUrl)) {
                openWebPage(BuildConfig.DEFAULT_HOME_MICROAPP)
            } else {
                openWebPage(fallbackUrl)
            }
        }
    }

    override fun onFormValuesChanged(data: java.util.HashMap<String, String>) {
        // The change is forwarded to the most recently added fragment that implements the
        // listener. Nothing happens when no fragment does.
        val fragment = supportFragmentManager.fragments.findLast { it is GenericFormBottomSheet.FormActionListener }
        (fragment as? GenericFormBottomSheet.FormActionListener)?.onFormValuesChanged(data)
    }

    /**
     * The message text is ignored, and each message fetches the start config again.
     */
    private fun eventCartSuccess(cartSuccess: String) {
        appStartViewModel.fetchAppStartConfig(getString(R.string.app_id))
    }

    private fun onAppStartTrack(appStartConfig: AppStartConfig?) {
        // An Experience config opens the deep link, or the default home when none is set. A NoFlow
        // config with a TOAST action shows its text. Any other config, including null, does
        // nothing.
        val deepLinkUri = if (TextUtils.isEmpty(deepLinkUrl)) BuildConfig.DEFAULT_HOME_MICROAPP
        else deepLinkUrl
        if (appStartConfig is AppStartConfig.Experience) {
            deepLinkUri?.let {
                openWebPage(it)
            }
        } else if (appStartConfig is AppStartConfig.NoFlow &&
            appStartConfig.action?.actionType.equals(ActionType.TOAST.name)) {
            Toast.makeText(this, appStartConfig.action?.toastData?.text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The result reaches onAppStartTrack, which reads deepLinkUrl, so callers set deepLinkUrl
     * before calling this.
     */
    fun startWithAppId() {
        appStartViewModel.fetchAppStartConfig(getString(R.string.app_id))
    }

    companion object {
        /**
         * Alpha 128 of 255 gives about half opacity over the grey 27,27,27.
         */
        val SCRIM_COLOR = Color.argb(128, 27, 27, 27)
    }
}
