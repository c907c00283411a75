/*
 * Sets up the screens that extend it. onCreate lines the app theme up with the system night mode,
 * loads the core configs and styles the status bar. onStart styles the navigation bar, and the
 * status bar and insets calls pass straight to shared helpers. In onCreate it subscribes to the UI
 * event key with a listener that recreates the activity on each event, and onDestroy unsubscribes
 * that same listener. Subclasses can skip all of this with shouldBypassBase, or skip only the
 * status bar step with shouldSkipThemeSetup.
 */
package com.zomato.kits.zcommonscore.base.views.activities

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.library.zomato.jumbo2.tables.JumboSystemThemeType
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.data.UiEventSource
import com.zomato.kits.zcommonscore.base.delegates.ScreenPerfMonitor
import com.zomato.kits.zcommonscore.base.interfaces.NavigationBarStyleable
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.ThemeManager

/*
* Base Activity provides a platform for other fragments and activity
*/
open class BaseActivity :
    AppCompatActivity(),
    NavigationBarStyleable,
    StatusBarStyler,
    InsetsProvider {

    /**
     * Only its stats reset in onDestroy touches it here.
     */
    private val perfMonitor = ScreenPerfMonitor()

    /**
     * Computed on the first getScreenName call from the runtime class, so a subclass named
     * OrderActivity reports "OrderActivity".
     */
    private val pageNameLazy = lazy { this::class.java.simpleName }
    /**
     * Held in a field so that onDestroy passes the very lambda instance that onCreate subscribed.
     * Each event calls the overridden recreate below.
     */
    private val eventListener: (Any?) -> Unit = { recreate() }

    /**
     * Override this method to bypass BaseActivity.
     * Return true to skip all BaseActivity framework logic, directly delegating to super.
     */
    protected open fun shouldBypassBase(): Boolean = false

    /**
     * Read in onStart; in dark mode the returned value is ignored and NIGHT is applied instead.
     */
    open fun getNavigationBarConfig(): NavigationBarConfig =
        NavigationBarConfig.WHITE

    fun getScreenName(): String = pageNameLazy.value

    /** Takes away the full-screen loader [CommonsKitUtils.showLoader] put over [activity]. */
    fun hideLoader(activity: Activity?) = CommonsKitUtils.hideLoader(activity)

    /**
     * Final, so subclasses change the colours only through getNavigationBarConfig; the dark-mode
     * check runs on every call.
     */
    final override fun applyNavigationBarConfig(navigationBarConfig: NavigationBarConfig) {
        if (ThemeManager.isDarkMode()) {
            with(NavigationBarStyleable.NavigationBarStyler) { window.applyConfig(NavigationBarConfig.NIGHT) }
        } else {
            with(NavigationBarStyleable.NavigationBarStyler) { window.applyConfig(navigationBarConfig) }
        }
    }

    /**
     * Puts a true flag under a private key on the intent before restarting, so the recreated
     * instance sees it; nothing here clears it.
     */
    final override fun recreate() {
        intent.putExtra(INTENT_EXTRA_RECREATED_FOR_THEME_SWITCH, true)
        super.recreate()
    }

    /**
     * Override this method to skip the default status bar setup in onCreate.
     * By default, it returns false.
     */
    protected open fun shouldSkipThemeSetup(): Boolean = false

    /**
     * Applies the default status bar styling to the given activity.
     */
    protected open fun bindActivity(activity: Activity?) {
        // Null is ignored; onCreate passes this.
        activity ?: return
        StatusBarStyler.applyDefaultStatusBar(this, activity)
    }

    /**
     * The value read is discarded, so only the registry access itself happens. Anything it throws
     * is logged rather than rethrown, so onCreate and onConfigurationChanged carry on.
     */
    protected open fun loadCoreConfigs() {
        try {
            CoreConfigsRegistry.configs
        } catch (t: Throwable) {
            AtomicContextHolder.logException(t)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the bypass check, so bypassing subclasses get it too. The bundle gets this
        // activity's class loader, and the saved fragments entry is dropped, so super.onCreate has
        // no saved fragment state to restore.
        if (savedInstanceState != null) {
            savedInstanceState.classLoader = classLoader
            savedInstanceState.remove(SAVED_INSTANCE_STATE_KEY_FRAGMENTS)
        }

        // Bypassing returns before the event subscription, the theme sync, the config load and the
        // status bar setup.
        if (shouldBypassBase()) {
            super.onCreate(savedInstanceState)
            return
        }

        EventBus.subscribe(UiEventSource.EVENT_KEY, eventListener)

        // Set before super.onCreate so that AppCompat follows the system mode while this activity
        // is created.
        if (AppThemeUtils.isFollowSystemTheme()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        super.onCreate(savedInstanceState)

        try {
            // The theme sync runs only on API 29 and above; below that, the stored theme is left
            // as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The application context's uiMode masked to its night bits.
                val systemNightMode =
                    applicationContext.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK

                when (systemNightMode) {
                    // System dark: DARK is stored as the initial theme, and written to
                    // preferences, only when it differs. The communicator is told either way, and
                    // the app switches to dark only while following the system.
                    Configuration.UI_MODE_NIGHT_YES -> {
                        if (ThemeManager.getInitialTheme() != AppThemeType.DARK) {
                            ThemeManager.setInitialTheme(AppThemeType.DARK)
                            BasePreferencesManager.putString("system_theme", AppThemeType.DARK.name)
                        }

                        CoreConfigsRegistry.communicator?.applyTheme(JumboSystemThemeType.SYSTEM_THEME_DARK.name)

                        if (AppThemeUtils.isFollowSystemTheme()) {
                            AppThemeUtils.setDarkTheme(false)
                        }
                    }
                    // Mirrors the dark branch with LIGHT values.
                    Configuration.UI_MODE_NIGHT_NO -> {
                        if (ThemeManager.getInitialTheme() != AppThemeType.LIGHT) {
                            ThemeManager.setInitialTheme(AppThemeType.LIGHT)
                            BasePreferencesManager.putString("system_theme", AppThemeType.LIGHT.name)
                        }

                        CoreConfigsRegistry.communicator?.applyTheme(JumboSystemThemeType.SYSTEM_THEME_LIGHT.name)

                        if (AppThemeUtils.isFollowSystemTheme()) {
                            AppThemeUtils.setLightTheme(false)
                        }
                    }
                    else -> {
                        // Night mode undefined: falls back to light, reports an unspecified theme
                        // and logs a message such as "... with follow system : true".
                        AppThemeUtils.setLightTheme(true)

                        CoreConfigsRegistry.communicator
                            ?.applyTheme(JumboSystemThemeType.SYSTEM_THEME_UNSPECIFIED.name)

                        AtomicContextHolder.logException(
                            Throwable(
                                "Found no ui night mode in base activity with follow system : ${AppThemeUtils.isFollowSystemTheme()}",
                            )
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            // A failure anywhere in the theme sync is logged and creation continues.
            AtomicContextHolder.logException(t)
        }

        // Runs after super.onCreate and the theme sync.
        loadCoreConfigs()

        if (!shouldSkipThemeSetup()) {
            bindActivity(this)
        }
    }

    /**
     * Unsubscribes the same lambda that onCreate subscribed; this also runs when shouldBypassBase
     * skipped the subscription.
     */
    override fun onDestroy() {
        perfMonitor.resetStats()
        EventBus.unsubscribe(UiEventSource.EVENT_KEY, eventListener)
        super.onDestroy()
    }

    /**
     * Reloads core configs before super handles the change, unless the base is bypassed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (shouldBypassBase()) {
            super.onConfigurationChanged(newConfig)
            return
        }
        loadCoreConfigs()
        super.onConfigurationChanged(newConfig)
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the current dark-mode state is picked up each time the
        // screen comes back.
        applyNavigationBarConfig(getNavigationBarConfig())
    }

    /**
     * The status bar and insets methods are final pass-throughs to StatusBarUtils and InsetsHelper, so
     * subclasses cannot change this behaviour.
     */
    final override fun applyThemedStatusBarConfig(
        config: StatusBarConfig,
        activity: Activity?,
    ) {
        StatusBarStyler.StatusBarUtils.applyStatusBarConfigWithFallback(this, config, activity)
    }

    final override fun setLightStatusBar(activity: Activity) {
        StatusBarStyler.StatusBarUtils.setLightStatusBarFlag(activity)
    }

    final override fun setDarkStatusBar(activity: Activity) {
        StatusBarStyler.StatusBarUtils.clearLightStatusBarFlag(activity)
    }

    final override fun applyStatusBarConfig(
        config: StatusBarConfig,
        activity: Activity?,
    ) {
        StatusBarStyler.StatusBarUtils.applyStatusBarByTheme(this, config, activity)
    }

    final override fun computeInsets(compat: WindowInsetsCompat): Insets =
        InsetsProvider.InsetsHelper.getSystemBarInsets(compat)

    final override fun applyInsets(
        rootView: View?,
        topView: View?,
        bottomView: View?,
        topFlags: Int,
        bottomFlags: Int,
        onMetricsPresent: ((compat: WindowInsetsCompat) -> Unit)?,
    ) {
        InsetsProvider.InsetsHelper.setInsetsListener(
            this,
            rootView,
            topView,
            bottomView,
            topFlags,
            bottomFlags,
            onMetricsPresent,
        )
    }

    companion object {
        /**
         * Key of the boolean extra that recreate sets.
         */
        private const val INTENT_EXTRA_RECREATED_FOR_THEME_SWITCH = "recreated_for_theme_switch"
        /**
         * Bundle key removed from the saved state at the start of onCreate.
         */
        private const val SAVED_INSTANCE_STATE_KEY_FRAGMENTS = "android:support:fragments"
        /** Read by the shared Java supplier class before it uses this activity; it carries no meaning. */
        const val INIT_MARKER = 0
    }
}
