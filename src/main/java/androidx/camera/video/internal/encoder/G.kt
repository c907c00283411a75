/*
 * Runs one of four unrelated deferred jobs selected by caseType, each casting p1 and p2 to its own
 * types. The jobs are forwarding a BufferProvider.State to an observer, settling a
 * ConstraintTrackingWorker's result future, restarting a timer on a codeless f_2 instance, and
 * sending a request metric as an event. Case 2 and the default case catch their own failures, so
 * run returns normally when those jobs throw. Exceptions from cases 0 and 1 escape to whatever
 * runs the Runnable.
 */
package androidx.camera.video.internal.encoder

import androidx.camera.core.impl.Observable
import androidx.camera.video.internal.BufferProvider
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppRequestMetric
import java.util.Timer
import java.util.TimerTask

class G(
    val caseType: Int,
    val p1: Any?,
    val p2: Any?
) : Runnable {

    override fun run() {
        when (caseType) {
            // Notifies the observer of the new state
            0 -> {
                val stateObserver = p1 as Observable.Observer<Any?>
                val state = p2 as BufferProvider.State
                stateObserver.onNewData(state)
            }

            // Retries the work when cancelled, otherwise forwards the inner future
            1 -> {
                val self = p1 as ConstraintTrackingWorker
                val innerFuture = p2 as com.google.common.util.concurrent.r<ListenableWorker.Result>

                // g is read and h is settled while holding f's monitor, so the check and the
                // settling happen as one step relative to other code that synchronizes on the same
                // object.
                synchronized(self.f) {
                    if (self.g) {
                        val future = self.h
                        // When g is true, a new Retry result goes to h.k and innerFuture is not
                        // used; otherwise innerFuture goes to h.m.
                        future.k(ListenableWorker.Result.Retry())
                    } else {
                        self.h.m(innerFuture)
                    }
                }
            }

            // Restarts the indexing timer
            2 -> {
                val self = p1 as com.facebook.appevents.codeless.f_2
                val task = p2 as com.facebook.appevents.codeless.f_2.c as TimerTask

                // If the crash-shield handler already flags f_2, the whole restart is skipped and
                // self.c is left as it was.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(com.facebook.appevents.codeless.f_2::class.java)) {
                    try {
                        try {
                            val currentTimer = self.c
                            // Cancelling the old timer before creating a new one keeps two timers
                            // from this path firing the task at once; d is cleared as well.
                            currentTimer?.cancel()
                            self.d = null
                            val newTimer = Timer()
                            // The task runs at once (delay 0) and then every 1000 ms. Fixed-rate
                            // timing catches up after a delay, so a 3-second stall causes the
                            // missed runs to fire back to back.
                            newTimer.scheduleAtFixedRate(task, 0L, 1000L)
                            self.c = newTimer
                        } catch (e: Exception) {
                        }
                    } catch (t: Throwable) {
                        // An Exception from the steps above is caught by the inner catch and
                        // dropped. Only other Throwables reach here and go to handleThrowable with
                        // the class.
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(
                            t,
                            com.facebook.appevents.codeless.f_2::class.java
                        )
                    }
                }
            }

            else -> {
                val alternateRequestMetric = p1 as AppRequestMetric
                val value = p2 as String
                try {
                    // p2 goes in as the third argument and the flag is false; any Throwable from
                    // serializing or sending goes to reportCrash instead of propagating.
                    Jumbo.sendEventDirectly(
                        "app_request_metrics",
                        JumboHelper.serialize(alternateRequestMetric),
                        value,
                        false
                    )
                } catch (t: Throwable) {
                    Jumbo.reportCrash(t)
                }
            }
        }
    }
}
