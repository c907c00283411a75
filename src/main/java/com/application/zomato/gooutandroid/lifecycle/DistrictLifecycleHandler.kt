/*
 * Follows app-level foreground and background changes through Activity lifecycle callbacks.
 * startedActivities counts activities that are started but not stopped. In onActivityStarted, the
 * change from 0 may post a page refresh when enough minutes have passed since the app went to the
 * background. In onActivityStopped, the change to 0 records that time, sends a close event and
 * pauses audio. Session ids live in jumbo_prefs, and startSessionIfExpired compares them with the
 * last pause time written on every stop.
 */
package com.application.zomato.gooutandroid.lifecycle

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import androidx.core.view.OneShotPreDrawListener
import androidx.media3.exoplayer.ExoPlayer
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.performance.StartupMetricsStore
import com.application.edition.commons.utils.PageEventKey
import com.application.zomato.eduikit.custom.audio.AudioPlaybackManager
import com.application.zomato.eduikit.custom.audio.AudioState
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.init.tracking.AnalyticsTracker
import com.application.zomato.gooutandroid.location.LocationContextHolder
import com.appsflyer.AppsFlyerLib
import com.quavaren.location.LocationHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.pref.JumboPreferenceManager
import com.zomato.commons.common.AnalyticEvent
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BaseLifeCycleHandler
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.math.abs

/**
 * preHomeRefreshHelper holds the background and foreground timestamps and the minute threshold
 * used for the refresh decision.
 */
class DistrictLifecycleHandler(
    val preHomeRefreshHelper: LocationContextHolder
) : BaseLifeCycleHandler() {

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped; 0 means no activity of the app
     * is started.
     */
    var startedActivities = 0
    /**
     * Keeps the open events to one per launch until onActivityDestroyed clears it while no
     * activity is started.
     */
    var openedTracked = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // onActivityCreated comes before onActivityStarted, so on a fresh launch the count is
        // still 0 here.
        if (startedActivities == 0 && !openedTracked) {
            openedTracked = true

            FrontendMenuEvents.Companion.Builder()
                .setEventName("DistrictAppOpened")
                .setEventType(EventType.IMPRESSION)
                .build().send()

            // onActivityStarted calls this again right after, but by then
            // PREFS_LAST_SESSION_UPDATE_TIME was just written, so a second session is not started.
            startSessionIfExpired()

            // Analytics
            val eventDataMap: HashMap<String, Any> = HashMap()
            eventDataMap.putAll(hashMapOf("device_id" to BasePreferencesManager.getString("app_id", "")))
            AnalyticsTracker.trackEvent(
                AnalyticEvent.builder()
                    .appsflyer()
                    .eventName("app_opened")
                    .eventData(eventDataMap)
                    .build()
            )

            AppDebugEvents.Companion.Builder()
                .setEventName("app_launched")
                .putMetadata(
                    "app_runs",
                    "${BasePreferencesManager.getInt("app_runs", 0)}"
                )
                .build().send()

            BasePreferencesManager.putLong(System.currentTimeMillis(), "last_app_start_time")
        }

        // Keeps the newest activity; onActivityPaused clears it only if it still points to that
        // activity.
        activityRef = WeakReference(activity)

        val isDeeplink = activity is DeeplinkActivity
        // Set once per process from the first created activity: true when that activity is
        // DeeplinkActivity.
        if (StartupMetricsStore.isColdStart == null) {
            StartupMetricsStore.isColdStart = isDeeplink
        }

        val now = SystemClock.elapsedRealtime()
        // -1 marks the value as unset, so only the first activity's create time is kept.
        if (StartupMetricsStore.preActivityCreateTime == -1L) {
            StartupMetricsStore.preActivityCreateTime = now
        }

        val decorView = activity.window.decorView
        // The reporter runs once, just before the decor view first draws.
        OneShotPreDrawListener.add(decorView, StartupMetricsReporter(decorView))
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            // Runs on every start, so the AppsFlyer customer id follows the user id currently
            // stored; a failure is only logged.
            AppsFlyerLib.getInstance().setCustomerUserId("${BasePreferencesManager.getUserId()}")
        } catch (e: Throwable) {
            CrashLogger.logException(e)
        }
        if (startedActivities == 0) {
            val currentTime = System.currentTimeMillis()
            val isGpsEnabled = LocationHelper.isGpsEnabled(activity)
            preHomeRefreshHelper.lastRequestTime = currentTime
            val lastUpdateTime = preHomeRefreshHelper.lastUpdateTime
            // lastUpdateTime is null before the first stop and after each check, because it is
            // cleared below, so a refresh is only weighed after a background period.
            if (lastUpdateTime != null) {
                val lastRequestTime = preHomeRefreshHelper.lastRequestTime
                if (lastRequestTime != null) {
                    if (LocationHelper.hasLocationPermission(preHomeRefreshHelper.context)
                        && isGpsEnabled
                    ) {
                        // Example: stopped 2,730,000 ms before this start gives 2,730,000 / 60,000
                        // = 45 minutes, since integer division drops the seconds; the refresh is
                        // posted if the threshold is 45 or less.
                        val minutesDiff = abs(lastRequestTime - lastUpdateTime) / (1000 * 60)

                        if (minutesDiff >= preHomeRefreshHelper.timeThresholdInMin) {
                            EventBus.post(Event(PageEventKey, null))

                            AppDebugEvents.Companion.Builder()
                                .setEventName("PRE_HOME_REFRESHED_TRIGGERED")
                                .putMetadata("PRE_HOME_REFRESHED_AFTER_MIN", "$minutesDiff")
                                .build().send()
                        }
                    }
                }
            }
            preHomeRefreshHelper.lastUpdateTime = null
            startSessionIfExpired()
        }

        startedActivities++
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        // isInBackground is set false on resume and true on stop or destroy.
        isInBackground = false
    }

    override fun onActivityStopped(activity: Activity) {
        // Reaching 0 here means the last started activity stopped and the app is in the
        // background.
        startedActivities--
        if (startedActivities == 0) {
            val lastActiveTimestamp: Long = System.currentTimeMillis()
            preHomeRefreshHelper.lastUpdateTime = lastActiveTimestamp

            FrontendMenuEvents.Companion.Builder()
                .setEventName("DistrictAppClosed")
                .setEventType(EventType.IMPRESSION)
                .build().send()

            isInBackground = true

            // pause audio when the app goes to the background
            val audioPlayer: ExoPlayer? = AudioPlaybackManager.player
            // Only audio that is playing is paused; its listener is told PAUSED and the volume
            // lock is released.
            if (audioPlayer != null && audioPlayer.isPlaying()) {
                val exoPlayer: ExoPlayer? = AudioPlaybackManager.player
                exoPlayer?.pause()

                AudioPlaybackManager.stateListener?.onAudioStateChanged(AudioState.AUDIO_STATE_PAUSED)
                AudioPlaybackManager.volumeLockActive = false
            }
        }

        // Written for every stopped activity, not only the last one; startSessionIfExpired
        // measures its 30 minutes from this value.
        val lastPauseTime = System.currentTimeMillis()
        JumboPreferenceManager.getInstance().context.getSharedPreferences("jumbo_prefs", 0).edit()
            .putLong("PREFS_LAST_PAUSE_TIME", lastPauseTime).apply()
    }

    override fun onActivityPaused(activity: Activity) {
        // Pausing an older activity after a newer one resumed leaves the newer reference in place.
        if (activityRef?.get() == activity) {
            activityRef = null
        }
    }

    companion object {
        @JvmStatic
        fun startSessionIfExpired() {
            val lastPauseTime = JumboPreferenceManager.getInstance().context
                .getSharedPreferences("jumbo_prefs", 0).getLong("PREFS_LAST_PAUSE_TIME", 0L)
            val lastSessionUpdateTime = JumboPreferenceManager.getInstance().context
                .getSharedPreferences("jumbo_prefs", 0).getLong("PREFS_LAST_SESSION_UPDATE_TIME", 0L)
            // a new session starts after 30 minutes without a pause or session update
            if (System.currentTimeMillis() - lastPauseTime > 30 * 60 * 1000 &&
                System.currentTimeMillis() - lastSessionUpdateTime > 30 * 60 * 1000
            ) {
                // The id is a random UUID followed by the current seconds since the epoch.
                val sessionId = "${UUID.randomUUID()}${System.currentTimeMillis() / 1000}"
                JumboPreferenceManager.getInstance().context.getSharedPreferences("jumbo_prefs", 0).edit()
                    .putString("session_id", sessionId).apply()
                val sessionUpdateTime = System.currentTimeMillis()
                JumboPreferenceManager.getInstance().context.getSharedPreferences("jumbo_prefs", 0).edit()
                    .putLong("PREFS_LAST_SESSION_UPDATE_TIME", sessionUpdateTime).apply()

                Jumbo.trackButtonTap("session_start", "home_screen", "", "")
                Jumbo.scheduleDataSync(3600)

                // app_runs goes up once per new session in a coroutine, so the app_launched event
                // may read the count before this increment is saved.
                GlobalScope.launch {
                    val appRuns =
                        BasePreferencesManager.getInt("app_runs", 0)
                    BasePreferencesManager.putInt(
                        appRuns + 1,
                        "app_runs"
                    )
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Acts only when a destroy comes after every activity has stopped, which resets the
        // per-launch flags.
        if (startedActivities == 0) {
            // reset the state so that the app-opened events are logged again
            openedTracked = false
            BasePreferencesManager.putBoolean("is_deferred_deeplink_handled", false)
            Jumbo.scheduleDataSync(0)
            isInBackground = true
        }
    }
}
