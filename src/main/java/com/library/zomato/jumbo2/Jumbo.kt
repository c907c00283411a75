/*
 * Singleton entry point for recording events. Most track methods wrap their input in a task and
 * post it onto one Dispatcher, so the work after posting runs there rather than in the caller.
 * sendEventDirectly instead builds the event and calls the event manager's save on the caller's
 * thread. The only shared state is the device info in deviceInfo, which sdkConfig and sharedConfig
 * both read; it must be set before calling any method that dereferences it with !!.
 * scheduleDataSync hands uploading to a WorkManager job.
 */
package com.library.zomato.jumbo2

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.jumbo.JumboDeviceInfo
import com.library.zomato.jumbo2.structure.Dispatcher
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.jumbo2.tables.AppErrorMetric
import com.library.zomato.jumbo2.tables.AppPerfMetric
import com.library.zomato.jumbo2.tables.ButtonTapEvent
import com.library.zomato.jumbo2.tables.JumboEventFactory
import com.library.zomato.jumbo2.tables.StringEventRecord
import com.library.zomato.jumbo2.workers.JumboDataSyncWorker

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.random.Random

import org.json.JSONException
import org.json.JSONObject

object Jumbo {
    /**
     * Queue that every track method posts its task to; postWithRandomDelay uses mainHandler
     * instead.
     */
    @JvmField
    val dispatcher: Dispatcher = Dispatcher("Jumbo")
    /**
     * Backing store for sdkConfig and sharedConfig, null until the app sets it; each sdkConfig!!
     * below throws NullPointerException while it stays null.
     */
    @JvmField
    var deviceInfo: JumboDeviceInfo? = null
    /** The same device info under the name the app sets it by. */
    var sdkConfig: JumboDeviceInfo?
        get() = deviceInfo
        set(value) { deviceInfo = value }
    /**
     * Main-thread handler, used only by postWithRandomDelay.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun logDebug(tag: String, msg: String?) {
        if (sdkConfig == null) {
            Exception()
            return
        }
    }

    /**
     * Forwards to CrashLogger only after setup; before deviceInfo is set, the throwable is
     * dropped.
     */
    @JvmStatic
    fun reportCrash(e: Throwable) {
        if (sdkConfig != null) {
            CrashLogger.logException(e)
        }
    }

    @JvmStatic
    fun logJsonEvent(name: String?, eventData: JSONObject, source: String?, silent: Boolean) {
        // Stays null if building the readable text throws, and the isEmpty check below then skips
        // the event entirely.
        var eventNameStr: String? = null
        try {
            // Builds one line per key: for example, name "open" with {"a":1} gives "open\na=1\n".
            val str = StringBuilder()
            str.append(name)
            str.append("\n")
            val it = eventData.keys()
            while (it.hasNext()) {
                val key = it.next()
                val value = eventData[key].toString()
                str.append(key)
                str.append("=")
                str.append(value)
                str.append("\n")
            }
            eventNameStr = str.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(eventNameStr)) return
        if (!silent) logDebug("Jumbo", eventNameStr!!)
        try {
            val jbStr = JumboHelper.buildDeviceInfoJson(sdkConfig)
            val eventJb = JumboHelper.buildEventJson(name, source, eventData)
            val ename: String? = when {
                eventData.has("ename") -> eventData.getString("ename")
                eventData.has("event_name") -> eventData.getString("event_name")
                eventData.has("action") -> eventData.getString("action")
                else -> null
            }

            JumboHelper.buildEvent(
                jbStr,
                eventJb,
                sdkConfig!!.deviceId2
            ).payload.toString()
        } catch (ex: JSONException) {
            // Only JSONException is caught here, and it goes to reportCrash, which drops it before
            // setup.
            reportCrash(ex)
        }
    }

    @JvmStatic
    fun scheduleDataSync(delayFromNowInSeconds: Int) {
        // Returns without scheduling if setup has not happened or no app context was stored.
        val context = sdkConfig?.appContext ?: return
        // Retries start at 30 s and grow exponentially, and the job waits for any connected
        // network.
        val jumboSyncRequest = OneTimeWorkRequest.Builder(JumboDataSyncWorker::class.java)
            .setInitialDelay(delayFromNowInSeconds.toLong(), TimeUnit.SECONDS)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30000L,
                TimeUnit.MILLISECONDS
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        // REPLACE under one fixed name means a new call cancels a pending sync and restarts its
        // delay, so repeated calls never stack up sync jobs.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            JumboDataSyncWorker.TAG,
            ExistingWorkPolicy.REPLACE,
            jumboSyncRequest
        )
    }

    @JvmStatic
    fun trackButtonTap(from: String?, action: String?, via: String?, name: String?) {
        var via: String? = via
        // Maps router names to source labels: "DeepLinkRouter" becomes "deeplink", "URLRouter"
        // becomes "external", and anything else passes through. A null or empty value is left as
        // it is.
        if (!TextUtils.isEmpty(via)) {
            via =
                if ("DeepLinkRouter" == via) {
                    "deeplink"
                } else if ("URLRouter" == via) {
                    "external"
                } else {
                    via
                }
        }

        val builder = ButtonTapEvent.Builder()
        builder.fromId = from
        builder.target = action
        builder.via = via
        builder.name = name
        builder.eventType = "button_tap"
        val event = ButtonTapEvent(builder)
        // The event is built on the caller's thread; only its handling runs on the dispatcher.
        dispatcher.post(LifecycleEventTask(event))
    }

    @JvmStatic
    fun trackDebugEvent(eventDebugTracking: AppDebugEventsTracking?) {
        // Unlike the metric methods, this posts without checking setup first.
        dispatcher.post { AppEventTrackingCalls.trackAppDebugEvent(eventDebugTracking) }
    }

    @JvmStatic
    fun trackErrorMetric(errorMetric: AppErrorMetric?, fromClass: String?) {
        // Fails fast when the SDK has not been initialised
        sdkConfig!!
        dispatcher.post { ErrorEventHelper.trackMetric(errorMetric, fromClass) }
    }

    @JvmStatic
    fun trackPerfMetric(metric: AppPerfMetric?, duplicationCheck: Boolean) {
        // Fails fast when the SDK has not been initialised
        sdkConfig!!
        dispatcher.post(PerfMetricTask(metric, duplicationCheck))
    }

    @JvmStatic
    fun trackEventRecord(event: JumboEventFactory?) {
        // Here sdkConfig!! runs inside the task, so missing setup throws on the dispatcher when
        // the task runs, not in the caller.
        dispatcher.post { AppEventTrackingCalls.trackEventRecord(event, sdkConfig!!) }
    }


    @JvmStatic
    fun trackStringEvent(event: StringEventRecord?, responseBody: String?) {
        // sdkConfig is passed as possibly null and is read when the task runs, so a value set
        // after posting is still seen.
        dispatcher.post { AppEventTrackingCalls.trackStringEvent(event, responseBody, sdkConfig) }
    }


    @JvmStatic
    fun postWithRandomDelay(r: Runnable) {
        // Fails fast when the SDK has not been initialised
        sdkConfig!!
        // The inner draw picks a bound from 2 to 1000, and the outer draw picks below it. For
        // example, an inner 4 gives a bound of 5, an outer value from 1 to 4, and a delay of 1000
        // to 4000 ms, so delays range from 1 to 999 seconds.
        val delay = Random.Default.nextLong(1, Random.Default.nextLong(1, 1000) + 1) * 1000
        // Runs r on the main thread, not on the dispatcher.
        mainHandler.postDelayed(r, delay)
    }

    @JvmStatic
    fun trackMapEvent(tableName: String, table: Map<out String?, Any?>?, trackContext: String?) {
        // The map is copied into a new HashMap at post time, so later changes to the caller's map
        // do not reach the queued task; a null map stays null.
        dispatcher.post(MapEventTask(tableName, table?.let { HashMap(it) }, trackContext))
    }


    @JvmStatic
    fun sendEventDirectly(eventName: String, eventData: JSONObject?, source: String?, silent: Boolean) {
        // Fails fast when the SDK has not been initialised
        sdkConfig!!
        // Any Exception from building or saving goes to reportCrash, and nothing is posted to the
        // dispatcher.
        try {
            val eventJb = JumboHelper.buildEventJson(eventName, source, eventData)
            JumboEventManager.getInstance()
                .saveEvent(JumboHelper.buildEvent(JumboHelper.buildDeviceInfoJson(sdkConfig), eventJb, sdkConfig!!.deviceId2))
        } catch (ex: Exception) {
            reportCrash(ex)
        }
    }

    /** The device info under the name the metric builders read it by. */
    val sharedConfig: JumboDeviceInfo?
        get() = deviceInfo

    /** The names callers send a "jevent" record by; each is [trackEventRecord]. */
    @JvmStatic
    fun trackEvent(event: JumboEventFactory?) = trackEventRecord(event)

    @JvmStatic
    fun sendEvent(event: JumboEventFactory?) = trackEventRecord(event)

    @JvmStatic
    fun sendTableEvent(event: JumboEventFactory?) = trackEventRecord(event)

    @JvmStatic
    fun trackJumboEvent(event: JumboEventFactory?) = trackEventRecord(event)

    @JvmStatic
    fun i(event: JumboEventFactory?) = trackEventRecord(event)

    /**
     * Same as reportCrash, so it too drops the throwable before setup.
     */
    @JvmStatic
    fun logException(e: Throwable) = reportCrash(e)

    @JvmStatic
    fun sendJsonEvent(eventName: String, eventData: JSONObject?, source: String?, silent: Boolean) =
        sendEventDirectly(eventName, eventData, source, silent)

    /** Runs [task] on Jumbo's dispatcher thread. */
    @JvmStatic
    fun execute(task: Runnable) {
        dispatcher.post(task)
    }
}
