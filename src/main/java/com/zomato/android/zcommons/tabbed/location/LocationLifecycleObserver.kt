/*
 * Ties a location observer to a lifecycle owner so that it is removed from ZomatoLocationManager
 * when the owner is destroyed.
 */
package com.zomato.android.zcommons.tabbed.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import com.zomato.android.locationkit.utils.ZomatoLocationManager

internal class LocationLifecycleObserver(lifecycleOwner: LifecycleOwner) : LifecycleObserver, LocationCommunicator {
    
    init {
        // Registering in init means that constructing the observer is enough, and no extra call is
        // needed.
        lifecycleOwner.lifecycle.addObserver(this)
    }
    
    /**
     * BaseLocationFragment passes itself as owner, so removal happens at fragment destroy, not
     * view destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterLocation() {
        ZomatoLocationManager.getInstance().removeObserver(this)
    }
}
