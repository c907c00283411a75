package androidx.camera.camera2.internal.compat

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import androidx.media3.exoplayer.video.VideoSink
import com.application.zomato.eduikit.tabsnippet.type2.DTTabSnippetType2Layout
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.internal.AppEventsLoggerUtility
import com.facebook.internal.AttributionIdentifiers
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippet
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import kotlin.jvm.internal.Ref
import org.json.JSONException

class m_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                (b as CameraCaptureSessionCompat.StateCallbackExecutorWrapper).mWrappedCallback.onClosed(c as CameraCaptureSession)
                return
            }
            1 -> {
                (c as VideoSink.a_2).a()
                return
            }
            2 -> {
                val layout = b as DTTabSnippetType2Layout
                // The tab index is read from the shared IntRef when this action runs, not when it
                // was posted.
                val element = (c as Ref.IntRef).element
                layout.selectTab(layout.getTabAt(element), true)
                return
            }
            3 -> {
                // Publishes the app install event once per application id
                val context = b as Context
                val applicationId = c as String
                val sdk = com.facebook.FacebookSdk
                // The whole step is skipped while crash shielding is active for the SDK object;
                // any throwable that escapes is reported to it instead of crashing.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(sdk)) {
                    try {
                        try {
                            val identifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
                            val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0)
                            // The last-ping key is derived from the application id, so each id is
                            // tracked separately.
                            val pingKey = applicationId + "ping"
                            val lastPing = sharedPreferences.getLong(pingKey, 0L)
                            val installEvent = try {
                                AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                                    AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                    identifiers,
                                    AppEventsLogger.getAnonymousAppDeviceGUID(context),
                                    com.facebook.FacebookSdk.getLimitEventAndDataUsage(context),
                                    context
                                )
                            } catch (e: JSONException) {
                                // A JSON error is wrapped, then swallowed by the Exception handler
                                // below.
                                throw FacebookException("An error occurred while publishing install.", e)
                            }
                            val installReferrer = com.facebook.appevents.j_2.a_2.d()
                            if (installReferrer != null) {
                                installEvent.put("install_referrer", installReferrer)
                            }
                            val graphPath = String.format("%s/activities", applicationId)
                            val request = GraphRequest.newPostRequest(null, graphPath, installEvent, null)
                            // The timestamp is stored only on the first ping and only if the
                            // request returned no error, so a failed attempt is retried on a later
                            // call.
                            if (lastPing == 0L && request.executeAndWait().error == null) {
                                val editor = sharedPreferences.edit()
                                editor.putLong(pingKey, System.currentTimeMillis())
                                editor.apply()
                                com.facebook.internal.Logger.log(
                                    LoggingBehavior.APP_EVENTS,
                                    com.facebook.FacebookSdk::class.java.name,
                                    "MOBILE_APP_INSTALL has been logged"
                                )
                            }
                        } catch (e: Exception) {
                            // Failures while publishing the install are ignored
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, sdk)
                    }
                }
                return
            }
            else -> {
                (b as BaseViewPagerSnippet).view.post(
                    androidx.camera.camera2.internal.o(7, b, c as BaseViewPagerSnippetData)
                )
                return
            }
        }
    }
}
