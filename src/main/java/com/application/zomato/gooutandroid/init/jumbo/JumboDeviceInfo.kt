package com.application.zomato.gooutandroid.init.jumbo

import android.content.Context
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.utils.NetworkUtils

public class JumboDeviceInfo(private val context: Context) {

    /**
     * Returns an empty string when "app_id" has never been stored.
     */
    public val deviceId2: String
        get() = BasePreferencesManager.getString("app_id", "")

    /** The context given at construction, which the Jumbo cache and sync work run in. */
    @JvmField
    public val appContext: Context = context

    /**
     * Reads the current network state through the context given at construction.
     */
    public fun getNetworkState2(): String {
        return NetworkUtils.getNetworkType(this.context)
    }

    public companion object JumboDeviceInfoDefaults
}
