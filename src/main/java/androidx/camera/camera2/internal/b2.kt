/*
 * Runs one of nine tasks chosen by a, reading b as obj2 and c as obj and casting each to that
 * task's types. The tasks notify a session finish, swap a new completer into a camera control,
 * pass obj to the accept of g(), tag or untag views, apply a transition effect, hide a view and
 * then run a callback, finish a scheduled job, run a runnable while forwarding its exceptions, or
 * send SSL pinning metrics. Any a outside 0 to 7 sends metrics.
 */
package androidx.camera.camera2.internal

import android.app.job.JobParameters
import android.util.Log
import android.view.View
import androidx.camera.core.CameraControl
import androidx.camera.video.Recorder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.concurrent.`j_2$a`
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppSslPinningMetrics
import java.util.Objects

/**
 * Runs one of several small tasks on [b] and [c], chosen by [a].
 */
class b2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    override fun run() {
        val obj = c
        val obj2 = b
        when (a) {
            0 -> {
                val syncCaptureSessionBase = obj2 as SynchronizedCaptureSessionBaseImpl
                Objects.requireNonNull(syncCaptureSessionBase.mCaptureSessionStateCallback)
                // requireNonNull throws NullPointerException when no state callback is set.
                syncCaptureSessionBase.mCaptureSessionStateCallback!!.onSessionFinished(obj as SynchronizedCaptureSession)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val completer = obj as CallbackToFutureAdapter.Completer<Void>
                val interopControl = obj2 as androidx.camera.camera2.interop.f_2
                interopControl.b = true
                val cancelled = CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.")
                val pending = interopControl.g
                // A completer already in g first receives the cancellation through d and is
                // cleared, so only the new completer remains in g.
                if (pending != null) {
                    pending.d(cancelled)
                    interopControl.g = null
                }
                interopControl.g = completer
                // Only when a is true is the future built from c chained through i with e_2 and d,
                // and b reset to false; otherwise b stays true.
                if (interopControl.a) {
                    val cameraControl = interopControl.c
                    androidx.camera.core.impl.utils.futures.n.f(CallbackToFutureAdapter.getFuture(k_2(cameraControl)))
                        .i(androidx.camera.camera2.interop.e_2(interopControl, 0), interopControl.d)
                    interopControl.b = false
                }
            }
            2 -> (obj2 as Recorder.g_2).g().accept(obj as androidx.camera.video.l0)
            3 -> {
                val viewTransition = obj2 as androidx.constraintlayout.motion.widget.n
                @Suppress("UNCHECKED_CAST")
                val views = obj as Array<View>
                // A key of -1 skips that pass: p tags each view with the current System.nanoTime,
                // and q clears that tag on each view.
                if (viewTransition.p != -1) {
                    for (view in views) {
                        view.setTag(viewTransition.p, java.lang.Long.valueOf(System.nanoTime()))
                    }
                }
                if (viewTransition.q != -1) {
                    for (view2 in views) {
                        view2.setTag(viewTransition.q, null)
                    }
                }
            }
            4 -> {
                val operation = obj2 as SpecialEffectsController.Operation
                val effect = obj as DefaultSpecialEffectsController.TransitionEffect
                if (Log.isLoggable("FragmentManager", 2)) {
                    Objects.toString(operation)
                }
                operation.c(effect)
            }
            5 -> {
                (obj2 as View).visibility = 8
                // The callback may be null, in which case it is skipped, and it runs only after
                // the view's visibility is set.
                val callback = obj as Function0<*>?
                if (callback != null) {
                    callback.invoke()
                }
            }
            // Passing false tells JobService not to reschedule the job.
            6 -> (obj2 as JobInfoSchedulerService).jobFinished(obj as JobParameters?, false)
            7 -> {
                val runnable = obj2 as Runnable
                // Only Exception subclasses are forwarded to n, and other Throwables escape run.
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (obj as `j_2$a`).`this$0`.n(e)
                }
            }
            else -> {
                val metrics = obj2 as AppSslPinningMetrics
                val tableName = obj as String
                try {
                    // Any throwable from serializing or sending goes to Jumbo.reportCrash instead
                    // of escaping run.
                    Jumbo.sendEventDirectly("app_ssl_pinning_metrics", JumboHelper.serialize(metrics), tableName, false)
                } catch (th: Throwable) {
                    Jumbo.reportCrash(th)
                }
            }
        }
    }
}
