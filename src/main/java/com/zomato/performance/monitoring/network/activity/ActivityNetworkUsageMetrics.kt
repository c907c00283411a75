/*
 * Measures network traffic for each activity screen and for the whole app session through activity
 * lifecycle callbacks, then sends each total to Jumbo as a performance metric. Each screen name
 * maps to a NetworkUsageManager that starts on resume and stops on pause. An app-wide manager
 * starts when the first activity is created and stops when the last one is destroyed. Starts and
 * stops run on a background coroutine scope, and coroutine failures are logged.
 */
package com.zomato.performance.monitoring.network.activity

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.jumbo2.tables.AppPerfMetric
import com.zomato.performance.monitoring.models.ActivityName
import com.zomato.performance.monitoring.models.PerfTrackingDebugEventsName
import com.zomato.performance.utils.PerformanceUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * type and version are added to reports only when they are not null.
 */
class ActivityNetworkUsageMetrics(
    private val type: String? = null,
    private val version: String? = null,
    source: NetworkUsageSource? = null,
) : Application.ActivityLifecycleCallbacks {
    private val uid: Int = Process.myUid()
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler, this)
    /**
     * Coroutines run on Dispatchers.Default with the logging handler, so a failed start or stop is
     * logged instead of thrown.
     */
    private val scope = CoroutineScope(exceptionHandler + Dispatchers.Default)
    /**
     * Keyed by resolveActivityName, so live instances of the same class share one manager. Only
     * the lifecycle callbacks change these maps; the launched coroutines never touch them.
     */
    private val managersByActivity = HashMap<String, NetworkUsageManager>()
    /**
     * Holds the latest stop job for each screen, so onActivityDestroyed can join it before reading
     * usage.
     */
    private val pauseJobs = HashMap<String, Job>()
    private var usageManager: NetworkUsageManager? = null
    /**
     * Counts activities that are created but not yet destroyed. Going from 0 to 1 starts app-wide
     * tracking, and going from 1 to 0 stops it.
     */
    private var activityCount = 0

    override fun onActivityResumed(activity: Activity) {
        val name = resolveActivityName(activity)

        // The first resume of a screen creates its manager and starts it right away with null.
        // Later resumes start it with the app uid on the background scope.
        if (managersByActivity.containsKey(name)) {
            val manager = managersByActivity[name]
            scope.launch(exceptionHandler) {
                manager?.startTracking(uid)
            }
        } else {
            val manager = NetworkUsageManager()
            manager.startTracking(null)
            managersByActivity[name] = manager
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val name = resolveActivityName(activity)

        if (managersByActivity.containsKey(name)) {
            val manager = managersByActivity[name]
            // A second pause before destroy replaces the stored job.
            pauseJobs[name] = scope.launch(exceptionHandler) {
                manager?.stopTracking(uid)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // App-wide tracking starts with the first created activity
        if (activityCount == 0) {
            // The manager is kept and reused, so a later 0 to 1 transition restarts the same
            // instance.
            if (usageManager == null) {
                usageManager = NetworkUsageManager()
            }
            scope.launch(exceptionHandler) {
                usageManager?.startTracking(uid)
            }
        }
        activityCount++
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        val name = resolveActivityName(activity)
        activityCount--

        if (activityCount == 0) {
            scope.launch(exceptionHandler) {
                usageManager?.stopTracking(null)

                usageManager?.usage?.let { usage -> reportUsage("App", usage) }
            }
        }

        if (managersByActivity.containsKey(name)) {
            val manager = managersByActivity[name]
            // The entries are removed before the coroutine runs, so a new activity with this name
            // gets a fresh manager.
            val pauseJob = pauseJobs.remove(name)

            managersByActivity.remove(name)
            scope.launch(exceptionHandler) {
                // Waits for the stop launched in onActivityPaused so that usage is read after it
                // finishes. The job is null if the screen was never paused.
                pauseJob?.join()
                manager?.usage?.let { reportUsage(name, it) }
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0

        /**
         * For example, a class annotated with ActivityName named Home resolves to Home, and an
         * unannotated MainActivity resolves to MainActivity.
         */
        fun resolveActivityName(activity: Activity): String {
            return activity.javaClass.annotations
                .firstOrNull { it is ActivityName }
                ?.let { it as ActivityName }?.name
                ?: activity.javaClass.simpleName
        }
    }

    private class ExceptionHandler(key: CoroutineContext.Key<*>, private val metrics: ActivityNetworkUsageMetrics) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Cancellation is normal coroutine shutdown, not a tracking failure.
            if (exception is CancellationException) return

            metrics.let {
                Log.e(it.javaClass.simpleName, "Network usage tracking failed", NetworkUsageTrackerException(exception))
            }
        }
    }

    class NetworkUsageTrackerException(cause: Throwable) : Exception(cause)

    interface NetworkUsageSource

    fun reportUsage(activity: String, usage: Usage) {
        AppDebugEventsTracking.newDefaultBuilder()
            .apply {
                eventName(
                    PerfTrackingDebugEventsName.NETWORK_USAGE_REPORTING,
                )
                snippetInfo = AppDebugEventsTracking.SnippetInfo(
                    snippetName = null,
                    screenPageName = activity,
                    screenSubPageName = null,
                )
                // Byte counts are integer-divided by 1024 and timeTaken by 1000, so 2047 downloads
                // becomes 1 and a timeTaken of 2500 becomes 2. Image and video download counts are
                // always 0.
                metaData = mapOf(
                    "downloads" to (usage.downloads / 1024).toString(),
                    "uploads" to (usage.uploads / 1024).toString(),
                    "duration" to (usage.timeTaken / 1000).toString(),
                    "image_downloads" to 0L.toString(),
                    "video_downloads" to 0L.toString(),
                    "image_cache_hit_ratio" to PerformanceUtils.formatRatio(usage.imageCache.hitRatio()),
                    "video_cache_hit_ratio" to PerformanceUtils.formatRatio(usage.videoCache.hitRatio()),
                )
            }
            .build()

        Jumbo.trackPerfMetric(
            AppPerfMetric.Builder()
                .metricName(
                    PerfTrackingDebugEventsName.NETWORK_USAGE_REPORTING.toString(),
                )
                .screenVisited(activity)
                .let {
                    // When type or version is missing, the builder passes through unchanged.
                    if (type != null) {
                        it.mobileType(type)
                    } else {
                        it
                    }
                }
                .let {
                    if (version != null) {
                        it.mobileVersion(version)
                    } else {
                        it
                    }
                }
                .androidVersion(Build.VERSION.SDK_INT.toString())
                .device("${Build.MANUFACTURER} ${Build.MODEL}")
                .networkInfo(
                    AppPerfMetric.NetworkInfo(
                        downloads = usage.downloads / 1024,
                        uploads = usage.uploads / 1024,
                        imageDownloads = 0,
                        videoDownloads = 0,
                        imageCacheHitRatio = usage.imageCache.hitRatio(),
                        videoCacheHitRatio = usage.videoCache.hitRatio(),
                    ),
                )
                .build(),
            false,
        )
    }
}
