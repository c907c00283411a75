/*
 * Holds one shared CleverTap instance and sends events and profile data through it. Before each
 * event is sent, it gets the app version, platform, OS name and version, device model and
 * application name. While the instance is null, every push is dropped, so callers must set it
 * first. appVersion must also be set first, or it goes out as null.
 */
package com.application.zomato.gooutandroid.init.clevertap

import android.os.Build
import com.clevertap.android.sdk.CleverTapAPI
import com.jalmevel.dining.reviews.data.QueryParams

public object CleverTapHelper {

    public var cleverTapInstance: CleverTapAPI? = null

    /** The same instance under the names other callers read it by. */
    public val cleverTapAPI: CleverTapAPI?
        get() = cleverTapInstance

    /**
     * The property already creates a JVM getter named getCleverTapInstance, so this function needs
     * a different JVM name to avoid a signature clash.
     */
    @JvmName("fetchCleverTapInstance")
    public fun getCleverTapInstance(): CleverTapAPI? = cleverTapInstance

    public var appVersion: String? = null

    private val deviceModel: String = Build.MODEL

    private val osVersion: String = Build.VERSION.RELEASE

    private val applicationName: String = "District App"

    private val osName: String = "Android"

    public fun pushEvent(cleverTapEvent: QueryParams) {
        // Writes into the event's own params map, so these keys replace any the caller set and
        // stay on the event afterwards.
        val hashMap = cleverTapEvent.params
        hashMap["AppVersion"] = this.appVersion
        hashMap["Platform"] = "Mobile"
        hashMap["os"] = this.osName
        hashMap["OSVersion"] = this.osVersion
        hashMap["DeviceModel"] = this.deviceModel
        hashMap["Application"] = this.applicationName
        val cleverTapAPI = this.cleverTapInstance
        if (cleverTapAPI != null) {
            cleverTapAPI.pushEvent(cleverTapEvent.name, hashMap)
        }
    }

    /** Sends the event as [pushEvent] does. */
    public fun recordEvent(cleverTapEvent: QueryParams): Unit = pushEvent(cleverTapEvent)

    public fun pushProfile(profileInfo: Map<*, *>) {
        val cleverTapAPI = this.cleverTapInstance
        if (cleverTapAPI != null) {
            // The cast is unchecked at runtime because generics are erased, so non-String keys are
            // not rejected here.
            cleverTapAPI.pushProfile(profileInfo as Map<String, Any?>)
        }
    }
}
