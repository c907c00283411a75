package com.application.zomato.gooutandroid.utils

import android.content.Context
import androidx.camera.core.N

/** Reads the advertising id off the main thread and keeps it under "ad_id". */
object GoogleAdIdHelper {
    /** Blocks on the ad id lookup, so callers run it on a worker thread. */
    @JvmStatic
    fun setAdIdAndRetrieveLimitedAdTrackingValue(context: Context) {
        N(context, 4).run()
    }
}
