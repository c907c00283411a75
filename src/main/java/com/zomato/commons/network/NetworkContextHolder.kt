/*
 * Keeps the application context and registers a NetworkConfig under a tag, then sets up
 * certificate pinning and Retrofit for that tag. context returns null until initialize has run.
 */
package com.zomato.commons.network

import android.content.Context
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.certificatePinning.PinningHelper
import com.zomato.commons.network.retrofit.RetrofitHelper

object NetworkContextHolder {
    lateinit var appContext: Context
    val context: Context? get() = if (::appContext.isInitialized) appContext else null

    fun initialize(appContext: Context, networkConfig: NetworkConfig, TAG: String) {
        this.appContext = appContext

        // The shared config holder is set up only once, the first time no communicator exists.
        if (NetworkConfigHolder.communicator == null) {
            ResourceUtils.appContext = appContext
            NetworkConfigHolder.init(null)
        }
        // A config already stored under this tag is kept, but pinning and Retrofit are still set
        // up again on every call.
        if (!NetworkConfigHolder.isInitialized(TAG) &&
            !NetworkConfigHolder.configs.containsKey(TAG)
        ) {
            NetworkConfigHolder.configs[TAG] = networkConfig
        }
        PinningHelper.initialize(TAG, false)
        RetrofitHelper.initialize(TAG)
    }
}
