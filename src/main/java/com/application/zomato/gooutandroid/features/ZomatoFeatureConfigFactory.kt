/*
 * Supplies a remote flag config on demand. get resolves the feature flags and a context from their
 * providers, then hands them to createConfig. createConfig builds the config from the default XML
 * resource plus one name-value pair per entry in the delegate's type-value mapping.
 */
package com.application.zomato.gooutandroid.features

import android.content.Context
import com.zomato.feature.FlagNameValue
import com.zomato.feature.RemoteFlagConfig
import dagger.internal.Provider
import ticketnew.android.ui.R

internal class ZomatoFeatureConfigFactory(
    private val configModule: ConfigModule,
    private val zomatoFeaturesProvider: Provider<ZomatoFeatureFlags>,
    private val contextProvider: Provider<Context>
) : Provider<RemoteFlagConfig> {

    override fun get(): RemoteFlagConfig {
        val zomatoFeatureFlags = zomatoFeaturesProvider.get()
        val context = contextProvider.get()

        return createConfig(configModule, zomatoFeatureFlags, context)
    }

    companion object {
        // Builds the remote config with every feature flag's key and default value
        @JvmStatic
        fun createConfig(
            configModule: ConfigModule,
            zomatoFeatureFlags: ZomatoFeatureFlags,
            context: Context
        ): RemoteFlagConfig {
            return RemoteFlagConfig(
                R.xml.default_remote_config,
                zomatoFeatureFlags.delegate.typeValueMapping.values.map { FlagNameValue(it.key, it.value.toString())},
                context,
                false,
                false
            )
        }
    }
}
