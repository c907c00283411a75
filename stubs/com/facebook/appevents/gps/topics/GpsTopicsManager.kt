// Stand-in for facebook-core 18's GpsTopicsManager (17.0.0, the newest served, lacks it).
// Only the "topics enabled" switch that the feature-manager callback sets; no ad-topics service is called.
package com.facebook.appevents.gps.topics

import java.util.concurrent.atomic.AtomicBoolean

object GpsTopicsManager {
    /** Set to true once the Topics feature is reported enabled. */
    @JvmField
    val a = AtomicBoolean(false)
}
