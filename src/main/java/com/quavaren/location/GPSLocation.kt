/*
 * Immutable coordinate holder defaulting to 0,0 with positive-infinity accuracy.
 */
package com.quavaren.location

class GPSLocation(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val accuracy: Float = Float.POSITIVE_INFINITY
)
