/*
 * Builds on the commons activity with a per-screen commons tag, a base context adjusted for locale
 * and font scale, and lifecycle tracking. attachBaseContext builds the context from the tag and
 * the vernac config, onCreate reads the tag from the intent and passes it to layout providers, and
 * each lifecycle callback reports its state to the core communicator when one is set. It writes no
 * saved state.
 */
package com.zomato.kits.zcommonscore.base.views.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.kits.zcommonscore.base.data.UI_EVENT_TYPE
import com.zomato.kits.zcommonscore.base.data.UI_TYPE
import com.zomato.kits.zcommonscore.base.interfaces.ScreenLayoutProvider
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.kits.zcommonscore.vernac.VernacLocaleHelper
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import java.util.Locale

/**
 * BaseAppCompactActivity provides a [AppCompatActivity] that can be used within Commons Kit
 * with boilerPlates included.
 */
open class BaseAppCompactActivity() : BaseCommonsActivity() {

    /*
     * Commons kit tag read from the launching intent
     */
    var commonsTag: String? = null

    /** The same tag under the names the screens and their listeners read it by. */
    val currentTag: String? get() = commonsTag
    val commonsKitTag: String? get() = commonsTag

    /**
     * Defaults to the platform content container id; subclasses may return another id or null.
     */
    open fun getContentViewId(): Int? = android.R.id.content

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Android calls this before onCreate assigns commonsTag from the intent, so the locale helper
     * and config lookup receive the field's value at that point.
     */
    final override fun attachBaseContext(newBase: Context) {
        try {
            // Step 1: Core Vernac Locale Application
            val contextWithLocale = VernacLocaleHelper.applyVernacLocale(newBase, commonsTag)

            val configs = CoreConfigsRegistry.getConfigs(commonsTag)
            val vernacConfig = configs?.vernacConfig

            // Without a vernac config, the locale-applied context is attached as it is, with no
            // language forcing and no font scale cap.
            if (vernacConfig == null) {
                super.attachBaseContext(contextWithLocale)
                return
            }

            // Step 2: App-Specific Overrides (Language Forcing & Font Scaling)
            var finalContext = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                vernacConfig.isLanguageSupportEnabled
            ) {
                // Only below API 33 with language support on. The saved language becomes the
                // process default locale, or the current default language when none is saved (e.g.
                // "hi"), and the context is rebuilt with it.
                val fallbackLanguage = Locale.getDefault().language
                val languageCode = BasePreferencesManager.getString(
                    "selected_language",
                    fallbackLanguage
                )

                // Hacky solution to force the selected language
                // TODO: Should we always have to do this?
                val locale = Locale(languageCode)
                Locale.setDefault(locale)

                // setLocale is applied to the configuration object taken from the resources,
                // whereas the font step below works on a copy.
                val config = contextWithLocale.resources.configuration
                config.setLocale(Locale.getDefault())
                contextWithLocale.createConfigurationContext(config)
            } else {
                contextWithLocale
            }

            // Apply font scale limit
            try {
                // Caps the font scale at 1.3 and keeps every other setting: a system scale of 1.5
                // yields a context at 1.3, while 1.2 is left unchanged.
                if (finalContext.resources.configuration.fontScale > 1.3f) {
                    val scaledConfig = Configuration(finalContext.resources.configuration)
                    scaledConfig.fontScale = 1.3f
                    finalContext = finalContext.createConfigurationContext(scaledConfig)
                }
            } catch (t: Throwable) {
                // A failure here only skips the cap; the context built so far is still attached.
                AtomicContextHolder.logException(t)
            }

            super.attachBaseContext(finalContext)
        } catch (e: Exception) {
            // Any failure before attaching falls back to newBase, dropping the locale step as
            // well.
            AtomicContextHolder.logException(e)
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val screenName = getScreenName()
        // CREATED is reported after the base classes have run their theme and login setup, using
        // the runtime class name from getScreenName.
        CoreConfigsRegistry.communicator?.trackScreenEvent(
            screenName = screenName,
            uiType = UI_TYPE.ACTIVITY,
            uiState = UI_EVENT_TYPE.CREATED
        )

        // Every screen reads the commons tag from the intent; layout providers need one. finish()
        // does not end this method, so the layout config still receives a null tag.
        commonsTag = intent.extras?.getString("KeyCommonsTag")
        if (this is ScreenLayoutProvider) {
            if (commonsTag == null) {
                finish()
            }

            // When getLayoutConfig returns null, nothing receives the tag.
            getLayoutConfig()?.setCommonsKitTag(commonsTag)
        }
    }

    override fun onDestroy() {
        // Reported before super, while the base classes still hold their subscriptions.
        CoreConfigsRegistry.communicator?.trackScreenEvent(
            screenName = getScreenName(),
            uiType = UI_TYPE.ACTIVITY,
            uiState = UI_EVENT_TYPE.DESTROYED
        )
        super.onDestroy()
    }

    override fun onPause() {
        // Start, resume and pause are reported after super runs; stop and destroy are reported
        // before it.
        super.onPause()
        CoreConfigsRegistry.communicator?.trackScreenEvent(
            screenName = getScreenName(),
            uiType = UI_TYPE.ACTIVITY,
            uiState = UI_EVENT_TYPE.PAUSED
        )
    }

    override fun onResume() {
        super.onResume()
        CoreConfigsRegistry.communicator?.trackScreenEvent(
            screenName = getScreenName(),
            uiType = UI_TYPE.ACTIVITY,
            uiState = UI_EVENT_TYPE.RESUMED
        )
    }

    /**
     * super is not called, so neither the view hierarchy nor fragment state goes into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally saves no state
    }

    override fun onStart() {
        super.onStart()
        CoreConfigsRegistry.communicator?.trackScreenEvent(
            screenName = getScreenName(),
            uiType = UI_TYPE.ACTIVITY,
            uiState = UI_EVENT_TYPE.STARTED
        )
    }

    override fun onStop() {

        // Sent before super.onStop so that STOPPED is reported while the activity is still
        // started.
        CoreConfigsRegistry.communicator?.trackScreenEvent(
            screenName = getScreenName(),
            uiType = UI_TYPE.ACTIVITY,
            uiState = UI_EVENT_TYPE.STOPPED
        )
        super.onStop()
    }
}
