/*
 * Runs one of five unrelated jobs picked by kind, each casting p1 and p2 to its own types. Cases 0
 * and 1 only forward their arguments, to self.c and AFj1lSDK.f. Case 2 drives a transport at the
 * highest priority and then releases a CountDownLatch. Case 3 refreshes one adapter row of a
 * GenericFormBottomSheet. The default case moves the left margin of a snippet's image container.
 */
package androidx.camera.video.internal.encoder

import android.media.MediaFormat
import android.util.Log
import android.view.ViewGroup
import com.appsflyer.internal.AFj1lSDK
import com.google.android.datatransport.Priority
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class N(
    val kind: Int,
    val p1: Any?,
    val p2: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val config = Q(p2 as MediaFormat)
                val self = p1 as j_2
                self.c(config)
            }
            1 -> {
                AFj1lSDK.f(p1 as AFj1lSDK, p2 as Runnable)
            }
            // Forces the pending reports to be sent, then releases the waiting thread
            2 -> {
                val self = p1 as com.google.firebase.crashlytics.internal.send.c_2
                // countDown runs after this try whether or not it threw an Exception, so a thread
                // awaiting the latch is released even when forcing fails.
                try {
                    val transport = self.h
                    val priority = Priority.HIGHEST
                    // Only a transport of type runtime.r is acted on; any other transport is at
                    // most checked against the log level, and nothing is sent.
                    if (transport is com.google.android.datatransport.runtime.r<*>) {
                        val context = transport.a.e(priority)
                        com.google.android.datatransport.runtime.s.a().d.a(context, 1)
                    } else if (Log.isLoggable(
                            com.google.android.datatransport.runtime.logging.a_2.b("ForcedSender"),
                            5
                        )
                    ) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", transport)
                    }
                } catch (e: Exception) {
                }
                (p2 as CountDownLatch).countDown()
            }
            3 -> {
                // Each step stops on null: no sheet, a sheet that is not added, no activity, or an
                // activity that is finishing or destroyed.
                val generichandler = p1 as GenericFormBottomSheet?
                generichandler?.let { handler ->
                    val currentFragment = if (handler.isAdded) handler else null
                    currentFragment?.let { fragment ->
                        val activity = fragment.activity
                        val currentActivity = if (activity != null) {
                            val activity2 = activity
                            // The activity is kept only when isFinishing and isDestroyed are both
                            // false. For example, isFinishing true gives false and true, which is
                            // false; negated that is true, so null is chosen.
                            if (!(activity2.isFinishing.not() and activity2.isDestroyed.not())) null else activity2
                        } else null
                        currentActivity?.let {
                            // While the sheet is loading nothing is refreshed. Otherwise the row
                            // at p2's index is notified with SelectSnippetPayload(true) as a
                            // payload, so the adapter can rebind that row partially.
                            if (!handler.isLoading) {
                                handler.adapter?.notifyItemChanged((p2 as Ref.IntRef).element, SelectSnippetPayload(true))
                            }
                        }
                    }
                }
            }
            else -> {
                val self = p1 as ZImageTextSnippetType14
                // A null container, or layout params that are not MarginLayoutParams, leaves the
                // margins untouched.
                val layoutParams = self.imageContainer?.layoutParams as? ViewGroup.MarginLayoutParams

                layoutParams?.let { lp ->
                    lp.setMargins(
                        (p2 as Ref.IntRef).element,
                        lp.topMargin,
                        lp.marginEnd,
                        lp.bottomMargin
                    )
                    // Left becomes p2's value, right is set to the current end margin, and top and
                    // bottom are kept. Assigning the params back makes the view request a new
                    // layout.
                    self.imageContainer?.layoutParams = lp
                }
            }
        }
    }
}
