/*
 * Bundles a flag version, default flag values, a context and fetch and activate switches with the
 * Firebase Remote Config instance.
 */
package com.zomato.feature

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

internal class RemoteFlagConfig(
    val version: Int,
    public val defValues: List<FlagNameValue<*>>,
    val context: Context,
    val fetchEnabled: Boolean,
    val activateEnabled: Boolean
) {
    /**
     * Obtained on first access, not at construction.
     */
    val remoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    companion object {
        const val DEFAULT_VERSION = 0
    }
}
