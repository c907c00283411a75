/*
 * Hosts the home screen and its startup work. A launch intent carries three extras, which onCreate
 * reads back to add the home list fragment, to optionally play a full-screen Lottie over it, and
 * to either skip or run the pre-home flow. Actions emitted by the pre-home view model go either to
 * in-place hub deeplink handling or to the click action handler while the screen is started. When
 * home is not yet initialized, or the no-content state is not Empty, it also syncs tokens, fetches
 * app start config, finishes a downloaded app update, syncs the event cache and reads the ad id.
 */
package com.application.zomato.gooutandroid.home.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.application.edition.commons.utils.Utils
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.appupdate.AppUpdateHelper
import com.application.zomato.eduikit.utils.collectWithLifecycleStarted
import com.application.zomato.eduikit.videoutils.setFragmentLifecycleStates
import com.application.zomato.gooutandroid.appstart.AppStartHelperVM
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.application.zomato.gooutandroid.utils.GoogleAdIdHelper
import com.google.android.play.core.install.model.InstallStatus
import com.library.zomato.jumbo2.JumboEventManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.karma.KarmaSdk
import com.zomato.notifications.NotificationKitHolder
import com.zomato.performance.monitoring.fps.TrackFps
import com.zomato.performance.monitoring.models.MonitoredScreen
import com.zomato.ui.lib.data.action.DeeplinkActionData
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

@TrackFps(reportJank = true)
@MonitoredScreen(name = "Home")
class HomeActivity : BaseHomeActivity() {

    /**
     * Assigned in onCreate; onStart reads it, so it must be set before the first start or the
     * lateinit access throws.
     */
    lateinit var preferences: SharedPreferences
    /**
     * Registered only between onStart and onStop; while it is null, both calls are skipped.
     */
    private var preferenceListener: DeeplinkPrefListener? = null

    private val viewModel : AppStartHelperVM by viewModels()

    /**
     * These three fields come from intent extras in onCreate and default to false, false and null.
     */
    private var skipPreHome: Boolean = false
    private var splashLottie: Boolean = false
    private var layoutType: String? = null

    @JvmField var fullPageLottie: LottieAnimationView?=null


    companion object {
        /**
         * The extra keys must match the ones read in onCreate. CLEAR_TASK together with NEW_TASK
         * clears the existing task, so this activity starts as its root.
         */
        fun createIntent(context: Context, skipPreHome : Boolean = false, splashLottie : Boolean = false , layoutType : String? = null): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                this.putExtra("skip_pre_home", skipPreHome)
                this.putExtra("splash_lottie",splashLottie)
                this.putExtra("layout_type",layoutType)
                this.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every return to STARTED re-runs this block. The flag on preHomeViewModel limits the
        // null-data click action to the first pass.
        lifecycleScope.launchWhenCreated {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (!preHomeViewModel.isHomeClickActionHandled) {
                    preHomeViewModel.isHomeClickActionHandled = true
                    edClickActionHandler.handleClickAction(WeakReference(this@HomeActivity), null)
                }
            }
        }

        enableEdgeToEdge()
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this))
        setContentView(R.layout.activity_home)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val view = findViewById<View>(R.id.fragment_container)!!
            // On Q and above, the fragment container is padded by the system window insets on all
            // four sides, and the same insets are passed on.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                v.setPadding(
                    windowInsets.systemWindowInsetLeft,
                    windowInsets.systemWindowInsetTop,
                    windowInsets.systemWindowInsetRight,
                    windowInsets.systemWindowInsetBottom
                )
                return@setOnApplyWindowInsetsListener windowInsets
            }
        }
        // Opened before the listener is built, so the registration in onStart has a target.
        preferences = this.getSharedPreferences("google.analytics.deferred.deeplink.prefs", MODE_PRIVATE)
        preferenceListener = DeeplinkPrefListener(this)
        fullPageLottie = findViewById(R.id.full_page_lottie)

        skipPreHome = intent.getBooleanExtra("skip_pre_home",false)
        splashLottie = intent.getBooleanExtra("splash_lottie",false)
        layoutType = intent.getStringExtra("layout_type")

        // A null bundle means a fresh creation; on recreation the fragment manager restores the
        // fragment, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            Utils.addFragment(
                supportFragmentManager,
                R.id.fragment_container,
                HomeListFragment.newInstance(layoutType),
                false
            )
        }

        // The Lottie plays only on a fresh launch. A load failure is forwarded to
        // HomeResultCallback with 0. Setting a click listener, even null, makes the view
        // clickable, so touches do not reach the list beneath it.
        if(splashLottie && savedInstanceState == null){
            fullPageLottie?.visibility = View.VISIBLE
            fullPageLottie?.addAnimatorListener(ViewHidingAnimatorListener(this))
            fullPageLottie?.setFailureListener { HomeResultCallback(this, 0).onResult(it) }
            fullPageLottie?.setOnClickListener(null)
            fullPageLottie?.playAnimation()
        } else {
            fullPageLottie?.visibility = View.GONE
        }

        // Hub deeplinks are opened in place; every other action goes to the click action handler.
        preHomeViewModel.actionFlow.collectWithLifecycleStarted(this) { data ->
            if (!isFinishing && !isDestroyed) {
                // Parsing sits inside try, so a null or malformed url gives false and the action
                // goes to the click handler. For example, a "deeplink" action whose url has host
                // "hubs" is opened in place only while home is not initialized; otherwise neither
                // branch forwards it.
                if (data?.actionType == "deeplink" && 
                    (try { Uri.parse((data?.actionData as? DeeplinkActionData)?.url).host == "hubs" } catch (e: Exception) { false })) {
                    if (!isHomeInitialized) {
                        val uri = Uri.parse((data?.actionData as? DeeplinkActionData)?.url)
                        this@HomeActivity.handleHubDeeplink(uri,false)
                    }
                } else {
                    edClickActionHandler.handleClickAction(WeakReference(this@HomeActivity), data)
                }
            }
        }

        supportFragmentManager.setFragmentLifecycleStates()

        if (!isHomeInitialized || preHomeViewModel.ncvState.value != NoContentView.NCVState.Empty) {
            // Skipping marks the no-content state Empty and fires the completion event directly,
            // in place of running the pre-home flow.
            if (skipPreHome) {
                preHomeViewModel.mutableNcvState.value = NoContentView.NCVState.Empty
                preHomeViewModel.preHomeCompleteEvent.setValue(Unit)
            } else {
                this.startPreHomeFlow()
            }
            NotificationKitHolder.syncFcmToken("")
            val userToken = BasePreferencesManager.getString("ed_auth_token", "")
            val refreshToken = BasePreferencesManager.getString("ed_refresh_token", "")
            // The hash checker starts only when both the auth and refresh tokens are non-empty.
            if (userToken.isNotEmpty() && refreshToken.isNotEmpty()) {
                KarmaSdk.startUniqueHashChecker()
            }
            viewModel.fetchAppStartConfig(getString(R.string.app_id))
            val appUpdateManager = AppUpdateHelper.appUpdateManager
            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
            // If an update has already been downloaded, completeUpdate installs it.
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    AppUpdateHelper.appUpdateManager?.completeUpdate()
                }
            }

            JumboEventManager.getInstance().syncCache()
            // The ad id is fetched on a separate thread. The read below does not wait for it, so
            // it may see a value stored earlier.
            Thread { GoogleAdIdHelper.setAdIdAndRetrieveLimitedAdTrackingValue(applicationContext) }.start()

            val authToken = BasePreferencesManager.getString("ed_auth_token", "")
            val refreshTokenVal = BasePreferencesManager.getString("ed_refresh_token", "")
            // The debug event is sent only for a logged-in user with a non-empty stored ad id.
            if (authToken.isNotEmpty() && refreshTokenVal.isNotEmpty()) {
                val adId = BasePreferencesManager.getString("ad_id", "")
                if (!TextUtils.isEmpty(adId)) {
                    val builder = AppDebugEvents.Companion.Builder()
                    builder.setEventName("AD_ID_TRACKING")
                    builder.addProperty("userLoggedIn", "true")
                    builder.addProperty("adid", adId ?: "")
                    builder.build().send()
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // This pairs with the unregister call in onStop, so preference changes are delivered only
        // while the screen is started.
        preferenceListener?.let { preferences.registerOnSharedPreferenceChangeListener(it) }
    }

    override fun onStop() {
        super.onStop()
        preferenceListener?.let { preferences.unregisterOnSharedPreferenceChangeListener(it) }
    }
}
