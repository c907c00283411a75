/*
 * Runs one of seven branches chosen by the integer code a, each casting b and c to the pair its
 * code expects. Most branches forward c to a method or listener reached through b. Code 3 instead
 * updates a stored string value under a lock and queues follow-up work only when that value
 * changed.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.zomato.android.zcommons.faq.views.GenericFaqToolbar
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData

class r1(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (a) {
            0 -> (b as D1).e(c as CallbackToFutureAdapter.Completer<Void>)
            1 -> (b as androidx.camera.camera2.internal.compat.e_2.c_2).a.onReady(c as CameraCaptureSession)
            2 -> (b as SurfaceRequest.TransformationInfoListener).onTransformationInfoUpdate(c as SurfaceRequest.TransformationInfo)
            3 -> {
                val crashlytics = b as com.google.firebase.crashlytics.internal.common.v
                val str = c as String
                val reportingCoordinator = crashlytics.g.d
                val sanitize = com.google.firebase.crashlytics.internal.metadata.d_2.b(1024, str)
                // Nothing is stored or persisted when the value is unchanged.
                synchronized(reportingCoordinator.g) {
                    val str2 = reportingCoordinator.g.reference
                    // Two nulls count as unchanged, while null against a non-null value, or two
                    // unequal strings, count as a change.
                    val unchanged = if (sanitize == null) str2 == null else sanitize.equals(str2)
                    if (unchanged) return
                    reportingCoordinator.g.set(sanitize, true)
                }
                // Queued outside the lock, and only reached when the value changed.
                reportingCoordinator.b.b.a(androidx.activity.k_2(reportingCoordinator, 6))
            }
            4 -> {
                val player = b as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2
                val videoId = c as String
                // Each registered listener receives the player instance together with the video
                // id.
                for (listener in player.a.listeners) {
                    listener.onVideoId(player.a.getInstance(), videoId)
                }
            }
            5 -> (b as GenericFaqToolbar).progressStepper.setData(c as ZTimelineProgressStepperData)
            else -> {
                // The icon size is a fifth of the image height in pixels (unit 0 is pixels), using
                // integer division, so a 103 px image gives 20 px text.
                val dimensionPixelSize = (c as ZRoundedImageView).height / 5
                (b as ZIconFontTextView).setTextSize(0, dimensionPixelSize.toFloat())
            }
        }
    }
}
