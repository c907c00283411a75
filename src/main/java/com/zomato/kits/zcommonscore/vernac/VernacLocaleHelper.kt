/*
 * Returns a Context whose resources use English for the device's country when the registry's
 * configs for the request key turn language support off; otherwise, or if anything throws, it
 * returns base.
 */
package com.zomato.kits.zcommonscore.vernac

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry

object VernacLocaleHelper {

    fun applyVernacLocale(base: Context, requestKey: String?): Context {
        try {
            val coreConfigs = CoreConfigsRegistry.getConfigs(requestKey)
            // A missing config leaves vernacConfig null, and null == false fails below, so only an
            // explicit false forces English.
            val vernacConfig = coreConfigs?.vernacConfig

            // Without language support, force English while keeping the device's country
            if(vernacConfig?.isLanguageSupportEnabled == false){
                val currentCountryCode = java.util.Locale.getDefault().country
                // For example, a default locale of hi_IN becomes en_IN.
                val locale =  java.util.Locale("en", currentCountryCode)

                java.util.Locale.setDefault(locale)
                val config: android.content.res.Configuration = base.resources.configuration
                config.setLocale(locale)
                // LocaleList needs API 24, and the system Resources configuration gets the same
                // list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val baseLocaleList =
                        android.os.LocaleList(locale)
                    config.setLocales(baseLocaleList)
                    val systemResConfig = android.content.res.Resources.getSystem().configuration
                    systemResConfig.setLocales(baseLocaleList)
                }
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
                return base.createConfigurationContext(config)
            }
        } catch (ex: Throwable) {
            return base
        }
        return base
    }
}
