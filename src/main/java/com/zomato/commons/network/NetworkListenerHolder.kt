package com.zomato.commons.network

import com.zomato.commons.common.CommonsErrorLogger

/**
 * What the network callbacks reach without a config: the app's communicator (set by NetworkConfigHolder.init)
 * and the app's version code.
 */
object NetworkListenerHolder {
    @JvmField
    var errorLogger: CommonsErrorLogger? = null

    var communicator: CommonsErrorLogger?
        get() = errorLogger
        set(value) {
            errorLogger = value
        }

    val listener: CommonsErrorLogger? get() = errorLogger

    @JvmField
    var appVersionCode: Int = 0
}
