package androidx.camera.camera2.internal.compat

import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.CameraDevice
import androidx.media3.ui.PlayerView
import com.application.zomato.eduikit.tabsnippet.type3.TabSnippetType3View
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventCollection
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.material.tabs.TabLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.interfaces.SearchResultCallback
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * One Runnable type serves several unrelated callbacks; kind picks the branch, and first and
 * second are cast to the types that branch expects, so a mismatched pair fails with
 * ClassCastException when run.
 */
class x(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (first as CameraDeviceCompat.StateCallbackExecutorWrapper).mWrappedCallback.onClosed(second as CameraDevice)
            }

            1 -> {
                PlayerView.k(first as PlayerView, second as Bitmap)
            }

            2 -> {
                val element = (second as Ref.IntRef).element
                val tabLayout: TabLayout = first as TabSnippetType3View
                // The tab index is read from the IntRef only when this runs, so a change made to
                // it after posting is the one selected.
                tabLayout.selectTab(tabLayout.getTabAt(element), true)
            }

            3 -> {
                val accessTokenAppIdPair = first as AccessTokenAppIdPair
                val appEvent = second as AppEvent
                // Skipped entirely once the crash shield has marked g_2 as crashing, so events
                // added after that are dropped.
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.g_2::class.java)) {
                    try {
                        val collection: AppEventCollection = com.facebook.appevents.g_2.c
                        // Adds to the shared collection under its own lock, the same object that
                        // is counted below.
                        synchronized(collection) {
                            val state = collection.d(accessTokenAppIdPair)
                            state?.a(appEvent)
                        }
                        // Unless flushing is explicit only, going past the threshold b flushes at
                        // once; otherwise a single delayed flush is scheduled.
                        if (AppEventsLogger.getFlushBehavior() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                            com.facebook.appevents.g_2.c.c() > com.facebook.appevents.g_2.b
                        ) {
                            com.facebook.appevents.g_2.d(FlushReason.EVENT_THRESHOLD)
                        } else if (com.facebook.appevents.g_2.e == null) {
                            com.facebook.appevents.g_2.e = com.facebook.appevents.g_2.d.schedule(
                                com.facebook.appevents.g_2.f,
                                15L,
                                TimeUnit.SECONDS
                            )
                        }
                    } catch (e: Throwable) {
                        // Any failure is handed to the crash shield rather than thrown from the
                        // runnable.
                        CrashShieldHandler.handleThrowable(e, com.facebook.appevents.g_2::class.java)
                    }
                }
            }

            4 -> {
                val billingClientVersion = first as InAppPurchaseUtils.BillingClientVersion
                val context = second as Context
                // Same crash shield guard as the event branch, keyed on the iap g_2 class.
                if (!CrashShieldHandler.isObjectCrashing(com.facebook.appevents.iap.g_2::class.java)) {
                    try {
                        val packageName = context.packageName
                        com.facebook.appevents.iap.g_2.a.a(billingClientVersion, packageName)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, com.facebook.appevents.iap.g_2::class.java)
                    }
                }
            }

            5 -> {
                val player = first as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2
                val playerError = second as PlayerConstants.PlayerError
                // Every registered listener gets the same error, passed together with the player
                // instance.
                for (listener in player.a.listeners) {
                    listener.onError(player.a.getInstance(), playerError)
                }
            }

            else -> {
                val adapter: UniversalAdapter = (second as DiningSearchV14Fragment).adapter
                (first as SearchResultCallback).updateAdapter(adapter)
            }
        }
    }
}
