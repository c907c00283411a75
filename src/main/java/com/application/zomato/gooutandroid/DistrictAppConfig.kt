package com.application.zomato.gooutandroid

import android.content.Context
import android.os.Build
import com.application.edition.commons.rive.DTRiveLoader
import com.application.zomato.gooutandroid.features.ZomatoFeatureFlags

/**
 * The app's settings that the UI kits read through ChatSdkHelper.appConfig: the remote feature
 * flags, and for Rive animations whether they may play and the loader that fetches and caches them.
 */
class DistrictAppConfig(context: Context, featureFlags: ZomatoFeatureFlags) {

    val component = Component(featureFlags)

    val offerWallConstants = OfferWallConstants(RiveFlags(featureFlags), context)

    class Component(private val featureFlags: ZomatoFeatureFlags) {
        fun featureFlags(): ZomatoFeatureFlags = featureFlags
    }

    class RiveFlags(private val featureFlags: ZomatoFeatureFlags) {
        /** Off when the remote kill switch is set, or its Android 15 one on Android 15 and later. */
        val riveEnabled: Boolean
            get() = !featureFlags.shouldKillRive &&
                !(Build.VERSION.SDK_INT >= 35 && featureFlags.shouldKillRiveForAndroid15)

        fun featureFlags(): ZomatoFeatureFlags = featureFlags
    }

    class OfferWallConstants(val flags: RiveFlags, context: Context) {
        /** Built on first use, so its cache reads the flags above and its service the registered network. */
        val riveLoader: DTRiveLoader by lazy { DTRiveLoader(context) }
    }
}
