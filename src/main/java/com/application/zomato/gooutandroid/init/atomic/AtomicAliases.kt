/*
 * Each alias names the single AtomicInitConfig object, so members reached through any of these
 * names act on one shared provider.
 */
package com.application.zomato.gooutandroid.init.atomic

/*
 * Other names under which Kotlin callers reach AtomicInitConfig.
 */
typealias AtomicTrackingProviderImpl = AtomicInitConfig
typealias AtomicInitializer = AtomicInitConfig
typealias AtomicUiKitInitializer = AtomicInitConfig
typealias AtomicUiProviderImpl = AtomicInitConfig
typealias AtomicUiTrackingProvider = AtomicInitConfig
typealias GoOutAtomicTracking = AtomicInitConfig
typealias AtomicHomeTracking = AtomicInitConfig
typealias AtomicProvider = AtomicInitConfig
