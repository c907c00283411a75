package androidx.camera.video.internal.encoder

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.Observable
import com.application.zomato.eduikit.headersnippet.type2.HeaderSnippetType2Task
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.flushPushImpressionsOnPostAsyncSafely
import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver
import com.facebook.FacebookException
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.zomato.ui.atomiclib.molecules.VSearchBar
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/**
 * caseId picks the action. Each case casts owner, payload and extra to the types it expects, so a
 * wrongly paired instance fails with ClassCastException only when run.
 */
class B(
    val owner: Any?,
    val caseId: Int,
    val payload: Any?,
    val extra: Any?
) : Runnable {

    /**
     * Builds the search bar case: caseId 3 reaches the else branch. The search bar becomes owner,
     * the lottie task the payload and the tracker the extra. headerTask is not kept.
     */
    constructor(
        lottieTask: com.airbnb.lottie.LottieTask<com.airbnb.lottie.LottieComposition>?,
        headerTask: HeaderSnippetType2Task?,
        searchBar: VSearchBar?,
        listenerTracker: Ref.ObjectRef<*>?
    ) : this(searchBar, 3, lottieTask, listenerTracker)

    override fun run() {
        when (caseId) {
            // Registers the observer and hands it the current buffer provider state
            0 -> {
                val pendingBuffer = owner as EncoderImpl.ByteBufferInput
                val stateObserver = payload as Observable.Observer<Any?>
                val executor = extra as Executor

                // The observer is stored before the state is read. The first state is delivered on
                // the observer's own executor, not on this thread.
                pendingBuffer.a.put(stateObserver, executor)

                val state = pendingBuffer.b
                executor.execute(G(0, stateObserver, state))
            }

            // Flushes the CleverTap queue for a push received by the receiver
            1 -> {
                val context = payload as Context
                val extras = extra as Bundle
                val receiver = owner as CTFirebaseMessagingReceiver
                val tag = "CTRM#flushQueueSync"

                // Every Exception is printed and swallowed. The finally block means receiver.b
                // runs whether the flush succeeds, fails or finds no instance.
                try {
                    val cleverTap = CleverTapAPI.getGlobalInstance(context, com.clevertap.android.sdk.pushnotification.PushNotificationUtil.getAccountIdFromNotificationBundle(extras))
                    // If no instance matches the push extras, nothing is flushed, but the receiver
                    // is still told it is done.
                    if (cleverTap != null) {
                        cleverTap.flushPushImpressionsOnPostAsyncSafely(tag, "PI_R", context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CleverTapAPI.LogLevel.DEBUG.intValue()
                } finally {
                    receiver.b("flush from receiver is done!")
                }
            }

            // Loads the app settings and gatekeepers, then activates app events
            2 -> {
                val context = owner as Context
                val settingsKey = payload as String
                val applicationId = extra as String
                val preferences = context.getSharedPreferences(
                    "com.facebook.internal.preferences.APP_SETTINGS",
                    Context.MODE_PRIVATE
                )
                var fetchedAppSettings: com.facebook.internal.FetchedAppSettings? = null
                val settingsJSONString = preferences.getString(settingsKey, null)
                // Settings cached under settingsKey from an earlier run are parsed before the
                // fetch below. fetchedAppSettings stays null when nothing is cached or the JSON
                // fails to parse.
                if (!com.facebook.internal.Utility.isNullOrEmpty(settingsJSONString)) {
                    checkNotNull(settingsJSONString)
                    var settingsJSON: JSONObject? = null
                    try {
                        settingsJSON = JSONObject(settingsJSONString)
                    } catch (je: JSONException) {
                        // Unreadable cached settings are ignored
                    }
                    if (settingsJSON != null) {
                        fetchedAppSettings = FetchedAppSettingsManager.e(applicationId, settingsJSON)
                    }
                }
                // The fresh result overwrites the cache that was just read. fetchedAppSettings
                // therefore reflects the previous cached copy, and the next run parses this
                // result.
                val resultJSONObj = FetchedAppSettingsManager.a()
                FetchedAppSettingsManager.e(applicationId, resultJSONObj)
                preferences.edit()
                    .putString(settingsKey, resultJSONObj.toString())
                    .apply()

                // f is only ever set here, never cleared. Only a non-empty j from the cached
                // settings sets it.
                if (fetchedAppSettings != null) {
                    val iosUpdate = fetchedAppSettings.sdkUpdateMessage
                    if (!FetchedAppSettingsManager.f && iosUpdate != null && iosUpdate.length > 0) {
                        FetchedAppSettingsManager.f = true
                    }
                }

                // Store the gatekeepers
                // The key carries the application id; for id "123" it is
                // "com.facebook.internal.APP_GATEKEEPERS.123".
                com.facebook.internal.FetchedAppGateKeepersManager.queryAppGateKeepers(applicationId, true)

                val appContext = com.facebook.FacebookSdk.getApplicationContext()
                val invokeAppId = com.facebook.FacebookSdk.getApplicationId()
                // Activation runs only when q.c() is true and the context is an Application.
                // Otherwise it is skipped, but the fetch state below is still updated.
                if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() && appContext is Application) {
                    val application: Application = appContext
                    // This exception escapes run(), so the fetch state at the end is not updated
                    // in that case.
                    if (!com.facebook.FacebookSdk.isInitialized()) {
                        throw FacebookException("The Facebook sdk must be initialized before calling activateApp")
                    }
                    if (!com.facebook.appevents.b_2.d) {
                        // The events executor is created on first use. checkNotNull then requires
                        // that creation produced one.
                        if (com.facebook.appevents.j_2.b() == null) {
                            com.facebook.appevents.j_2.a_2.e()
                        }
                        val eventsExecutor = checkNotNull(com.facebook.appevents.j_2.b())
                        eventsExecutor.execute(com.facebook.appevents.a_2())
                    }

                    // Each shielded block is skipped when a_2.b reports its class. Any Throwable
                    // goes to a_2.a instead of propagating, so one failing step does not stop the
                    // later ones.
                    com.facebook.appevents.UserDataStore.initStore()

                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.FacebookSdk::class.java)) {
                        try {
                            val applicationContext = application.applicationContext
                            if (applicationContext != null) {
                                // The killswitch defaults to false, so the task runs when the
                                // gatekeeper is absent.
                                if (!com.facebook.internal.FetchedAppGateKeepersManager.getGateKeeperForKey("app_events_killswitch", com.facebook.FacebookSdk.getApplicationId(), false)) {
                                    com.facebook.FacebookSdk.getExecutor().execute(
                                        androidx.camera.camera2.internal.compat.m_2(3, applicationContext, invokeAppId)
                                    )
                                }
                                // Both the feature flag and a_2.a() must hold before the shielded
                                // on-device step is tried.
                                if (FeatureManager.isEnabled(FeatureManager.Feature.OnDeviceEventProcessing)
                                    && com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager.isOnDeviceProcessingEnabled()
                                    && !com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(
                                        com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager::class.java
                                    )
                                ) {
                                    try {
                                        val context2 = com.facebook.FacebookSdk.getApplicationContext()
                                        if (context2 != null) {
                                            com.facebook.FacebookSdk.getExecutor().execute(
                                                androidx.camera.core.imagecapture.J(2, context2, invokeAppId)
                                            )
                                        }
                                    } catch (t2: Throwable) {
                                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(
                                            t2,
                                            com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager::class.java
                                        )
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, com.facebook.FacebookSdk::class.java)
                        }
                    }

                    com.facebook.appevents.internal.ActivityLifecycleTracker.startTracking(application, invokeAppId)

                    if (FeatureManager.isEnabled(FeatureManager.Feature.GPSPACAProcessing)) {
                        val gpsProcessor = com.facebook.appevents.gps.pa.c_2.a
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(gpsProcessor)) {
                            try {
                                // Initialisation runs at most once, when c is false, before b is
                                // checked.
                                if (!com.facebook.appevents.gps.pa.c_2.c) {
                                    com.facebook.appevents.gps.pa.c_2.a()
                                }
                                if (com.facebook.appevents.gps.pa.c_2.b) {
                                    gpsProcessor.b(invokeAppId, "fb_mobile_app_install")
                                }
                            } catch (t: Throwable) {
                                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, gpsProcessor)
                            }
                        }
                    }
                }

                // The outcome depends only on whether map c holds applicationId, not on the fetch
                // result above.
                val newState = if (FetchedAppSettingsManager.c.containsKey(applicationId)) {
                    FetchedAppSettingsManager.FetchAppSettingState.SUCCESS
                } else {
                    FetchedAppSettingsManager.FetchAppSettingState.ERROR
                }
                // d is set before a.j() runs, so j() sees the final state.
                FetchedAppSettingsManager.d.set(newState)
                FetchedAppSettingsManager.a.j()
            }
            else -> {
                // Hides the search bar animation and detaches the lottie listener
                val searchBar = owner as VSearchBar

                // A null token removes every pending callback and message on this handler, so no
                // queued step runs after the views are hidden.
                searchBar.animationHandler.removeCallbacksAndMessages(null)
                val animationView = searchBar.rightAnimationView
                animationView.visibility = View.GONE
                searchBar.rightContainer.visibility = View.GONE
                searchBar.micSeparator.visibility = View.GONE
                animationView.removeAllLottieOnCompositionLoadedListener()

                // element may be null; the nullable cast passes a null listener to removeFailureListener unchanged.
                val listener = (extra as Ref.ObjectRef<*>).element as com.airbnb.lottie.LottieListener<Throwable>?
                (payload as com.airbnb.lottie.LottieTask<com.airbnb.lottie.LottieComposition>).removeFailureListener(listener)
            }
        }
    }
}
