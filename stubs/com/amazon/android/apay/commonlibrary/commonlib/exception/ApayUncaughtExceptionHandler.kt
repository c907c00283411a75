// Stand-in for the Amazon Pay SDK's uncaught-exception handler (AmazonPayAndroidSDKCommonLibrary, not served here).
// Logs an uncaught exception with the flow's stitching id through InstrumentUtil, then hands it to the
// handler that was the default before this one.
package com.amazon.android.apay.commonlibrary.commonlib.exception

import android.content.Context
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil

class ApayUncaughtExceptionHandler(context: Context, private var stitchingId: String?) : Thread.UncaughtExceptionHandler {
    private var context: Context? = context
    val prevDefaultExceptionHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    fun setStitchingId(id: String?) {
        stitchingId = id
    }

    fun tearDown() {
        context = null
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (context != null) {
            InstrumentUtil.logCrashEvents(throwable, stitchingId)
        }
        prevDefaultExceptionHandler?.uncaughtException(thread, throwable)
    }
}
