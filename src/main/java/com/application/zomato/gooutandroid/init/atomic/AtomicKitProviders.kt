package com.application.zomato.gooutandroid.init.atomic

/** The providers the kits are handed; tracking goes to AtomicInitConfig. */
object AtomicKitProviders {
    @JvmField
    val trackingProvider: AtomicInitConfig = AtomicInitConfig
}
