/*
 * Serves as the base activity for chat screens, deriving a screen name from the class and setting
 * up the theme and status bar on creation. onCreate first applies the day/night setting, then
 * overlays a resolved theme style, then picks a status bar config from the default night mode. It
 * skips the status bar step when the activity is already finishing or destroyed. The
 * StatusBarStyler overrides delegate straight to StatusBarStyler.StatusBarUtils and pass this
 * activity as the styler.
 */
package com.zomato.chatsdk.baseClasses

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.lazyHelper
import com.zomato.chatsdk.utils.getThemeStyleId
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler

@Suppress("DEPRECATION")
open class ChatBaseActivity : AppCompatActivity(), StatusBarStyler {
    /**
     * The name is computed once per instance from the runtime subclass name, with every "Activity"
     * substring removed, so a class named ChatHistoryActivity yields ChatHistory.
     */
    val screenNameLazy =
        lazy {
            javaClass.simpleName.replace("Activity", "")
        }

    val screenName: String
        get() = screenNameLazy.value

    override fun setLightStatusBar(activity: Activity) {
        StatusBarStyler.StatusBarUtils.setLightStatusBarFlag(activity)
    }

    override fun setDarkStatusBar(activity: Activity) {
        StatusBarStyler.StatusBarUtils.clearLightStatusBarFlag(activity)
    }

    override fun applyStatusBarConfig(config: com.zomato.ui.atomiclib.data.StatusBarConfig, activity: Activity?) {
        StatusBarStyler.StatusBarUtils.applyStatusBarByTheme(this, config, activity)
    }

    override fun applyThemedStatusBarConfig(config: com.zomato.ui.atomiclib.data.StatusBarConfig, activity: Activity?) {
        StatusBarStyler.StatusBarUtils.applyStatusBarConfigWithFallback(this, config, activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.create(this, null).applyDayNight()

        // A failed theme lookup is logged instead of thrown, so the activity still opens with its
        // existing theme.
        try {
            ChatSdkGlobals.requireResourceProvider()
            val resolvedTheme = getThemeStyleId("default")
            if (resolvedTheme != null) {
                // The force flag lets the resolved style override attributes already set on the
                // theme.
                theme?.applyStyle(resolvedTheme.toInt(), true)
            }
        } catch (throwable: Throwable) {
            ChatEventTracker.logException(throwable, true)
        }

        takeIf { !isFinishing && !isDestroyed }?.let { activity ->
            when (AppCompatDelegate.getDefaultNightMode()) {
                // Value 1 is AppCompatDelegate.MODE_NIGHT_NO and value 2 is MODE_NIGHT_YES; any
                // other mode, such as follow-system, falls back to the light config.
                1 -> {
                    activity.applyThemedStatusBarConfig(
                        StatusBarConfig.lightConfig,
                        activity,
                    )
                }

                2 -> {
                    activity.applyThemedStatusBarConfig(
                        StatusBarConfig.darkConfig,
                        activity,
                    )
                }

                else -> {
                    activity.applyThemedStatusBarConfig(
                        StatusBarConfig.lightConfig,
                        activity,
                    )
                }
            }
        }

        @Suppress("UNUSED_VARIABLE")
        val unusedLazyHelper = lazyHelper
    }

    override fun onDestroy() {
        if (!isChangingConfigurations) {
            @Suppress("UNUSED_VARIABLE")
            val result = lazyHelper
        }
        super.onDestroy()
    }
}
