/*
 * Runs once before an activity's first draw. On the first such run in the process, it stamps
 * appStartTime and sends an app_startup_metrics debug event. Each duration in the event is the
 * difference of two elapsedRealtime stamps held in StartupMetricsStore. is_deeplink carries
 * isColdStart, which is set from whether the first activity was DeeplinkActivity.
 */
package com.application.zomato.gooutandroid.lifecycle

import android.os.SystemClock
import android.view.View
import com.application.edition.commons.performance.DistrictAppStartupMetrics
import com.application.edition.commons.performance.StartupMetricsStore
import com.zomato.district.jumbo.tables.AppDebugEvents

class StartupMetricsReporter(val decorView: View) :
    Runnable {
    override fun run() {
        val now = SystemClock.elapsedRealtime()
        // appStartTime works as a once-only flag: after it is set, the reporters of later
        // activities send nothing.
        if (StartupMetricsStore.appStartTime == -1L) {
            StartupMetricsStore.appStartTime = now
            // negative durations are reported as -1
            val metrics = DistrictAppStartupMetrics(
                (StartupMetricsStore.activityOnCreateTime - StartupMetricsStore.dexLoadTime).takeIf { it >= 0L } ?: -1L,
                (StartupMetricsStore.appOnCreateTime - StartupMetricsStore.activityOnCreateTime).takeIf { it >= 0L } ?: -1L,
                (StartupMetricsStore.preActivityCreateTime - StartupMetricsStore.tTID).takeIf { it >= 0L } ?: -1L,
                (StartupMetricsStore.appStartTime - StartupMetricsStore.preActivityCreateTime).takeIf { it >= 0L } ?: -1L,
                (StartupMetricsStore.appStartTime - StartupMetricsStore.dexLoadTime).takeIf { it >= 0L } ?: -1L
            )

            val builder = AppDebugEvents.Companion.Builder()
                .setEventName("app_startup_metrics")
                .putMetadata("dex_load_time", "${metrics.dexLoadTime}")
                .putMetadata("app_on_create_time", "${metrics.appOnCreateTime}")
                .putMetadata("pre_activity_create_time", "${metrics.preActivityCreateTime}")
                .putMetadata("activity_on_create_time", "${metrics.activityOnCreateTime}")
                .putMetadata("ttid", "${metrics.tTID}")
                .putMetadata(
                    "is_deeplink", "${StartupMetricsStore.isColdStart}"
                )

            builder.build().send()
        }
    }
}
