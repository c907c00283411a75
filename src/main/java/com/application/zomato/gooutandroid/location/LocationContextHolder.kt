/*
 * Holds the application context, the feature flags and two nullable timestamps, and works out the
 * background refresh threshold lazily.
 */
package com.application.zomato.gooutandroid.location

import android.content.Context
import com.application.edition.commons.filters.ValueSupplier
import com.application.zomato.gooutandroid.features.FeatureFlags

class LocationContextHolder(private val applicationContext: Context, val districtFeatures: FeatureFlags) {
    val context: Context get() = applicationContext

    var lastUpdateTime : Long ?= null
    var lastRequestTime : Long ?= null
    /**
     * Evaluated once, on the first read of timeThresholdInMin, which casts the result to Long.
     */
    val lazyHolder = lazy(ValueSupplier(this, 6))

    /** Minutes in the background after which the pre-home page is refreshed. */
    val timeThresholdInMin: Long get() = lazyHolder.value as Long

    companion object
}
