package androidx.camera.camera2.internal

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.hardware.camera2.CameraCaptureSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.video.VideoSink
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4

/**
 * Runnable that dispatches on action a using the values b and c.
 */
class l_2 : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    constructor(action: Int, first: Any?, second: Any?) {
        a = action
        b = first
        c = second
    }

    /**
     * This constructor fixes the action to 2, which does nothing, and drops value.
     */
    constructor(videoSink: androidx.media3.exoplayer.video.e_2.c_2?, listener: VideoSink.a_2?, value: androidx.media3.common.z?) {
        a = 2
        b = videoSink
        c = listener
    }

    override fun run() {
        when (a) {
            0 -> {
                val control = b as Camera2CameraControlImpl
                val id = control.updateSessionConfigSynchronous()
                @Suppress("UNCHECKED_CAST")
                androidx.camera.core.impl.utils.futures.Futures.propagate(
                    CallbackToFutureAdapter.getFuture(n(control, id)),
                    c as CallbackToFutureAdapter.Completer<Any?>
                )
            }
            1 -> (b as androidx.camera.camera2.internal.compat.e_2.c_2).a.onActive(c as CameraCaptureSession)
            2 -> {
                // Nothing to do for this action.
            }
            3 -> {
                val processor = b as androidx.work.impl.Processor
                val workId = c as androidx.work.impl.model.WorkGenerationalId
                // Listeners are notified under lock k so the list cannot change during the loop.
                synchronized(processor.k) {
                    @Suppress("UNCHECKED_CAST")
                    for (listener in processor.j as ArrayList<androidx.work.impl.ExecutionListener>) {
                        listener.onExecuted(workId, false)
                    }
                }
            }
            else -> {
                val fragment = b as ZStoryFragmentType4?
                if (fragment != null) {
                    val addedFragment = if (fragment.isAdded) fragment else null
                    if (addedFragment != null) {
                        val activity = addedFragment.activity
                        if (activity != null) {
                            val notFinishing = !activity.isFinishing
                            if (!activity.isDestroyed && notFinishing) {
                                val animator: ValueAnimator = (c as ObjectAnimator?)!!
                                val backgroundContainer = fragment.binding!!.backgroundContainer
                                animator.reverse()
                                val expandedBackground = fragment.binding!!.dummyAnimationView
                                expandedBackground.alpha = 1.0f
                                // Fades are shorter than the full animation duration, by 50 ms for
                                // the background and 100 ms for the content.
                                expandedBackground.animate().alpha(0.0f).setDuration((fragment.animationDuration - 50).toLong()).setListener(null)
                                val contentLayout = fragment.binding!!.titleText
                                contentLayout.alpha = 1.0f
                                contentLayout.animate().alpha(0.0f).setDuration((fragment.animationDuration - 100).toLong()).setListener(null)
                                fragment.isExpanded = false
                            }
                        }
                    }
                }
            }
        }
    }
}
