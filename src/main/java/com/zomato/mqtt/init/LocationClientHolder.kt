package com.zomato.mqtt.init

import com.google.android.gms.internal.location.g_2

/**
 * Process-wide holder; the client is null until something assigns it.
 */
object LocationClientHolder {
    @JvmField
    var locationClient: g_2? = null
}
