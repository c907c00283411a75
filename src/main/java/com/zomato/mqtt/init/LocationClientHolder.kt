/*
 * Holds one shared, nullable fused location client that callers set and read.
 */
package com.zomato.mqtt.init

import com.google.android.gms.location.FusedLocationProviderClient

object LocationClientHolder {
    @JvmField
    var locationClient: FusedLocationProviderClient? = null
}
