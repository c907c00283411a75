package com.jalmevel.dining.utils

import com.zomato.android.locationkit.fetcher.BaseLocationManager
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import java.lang.ref.WeakReference

/**
 * The app's location manager: the cached location and last saved coordinates of
 * [BaseLocationManager], and the observers of location changes, held weakly.
 */
class DiningUtils : BaseLocationManager() {

    /** The observers live in the base's lazily made list. */
    @Suppress("UNCHECKED_CAST")
    fun getObserverList(): MutableList<WeakReference<LocationCommunicator>> =
        diningUtilsLazy.value as MutableList<WeakReference<LocationCommunicator>>

    companion object {
        /** The one manager every location host hands out. */
        @JvmField
        val DEFAULT = DiningUtils()
    }
}
