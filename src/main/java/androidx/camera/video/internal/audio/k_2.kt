/*
 * Runnable dispatching on integer a to one of five actions over receiver b and payload c, each
 * cast to the type its mode expects. Modes 0 to 3 pass the payload to a method on the receiver;
 * mode 0 passes it on only when it is an AudioSourceAccessException, and mode 1 unpacks it from a
 * Pair. The last branch builds a shine animation for a ResCardV2Type16Holder, sliding its shine
 * view across the container with timing from an optional ContainerAnimationConfig.
 */
package androidx.camera.video.internal.audio

import android.animation.ObjectAnimator
import android.util.Pair
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.camera.core.Logger
import androidx.camera.video.Recorder
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.w0
import com.zomato.ui.atomiclib.data.image.ContainerAnimationConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetType54View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ResCardV2Type16Holder
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.VisibilityAnimatorListener
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.application.edition.commons.crashlogger.CrashLogger

class k_2 : Runnable {
    @JvmField
    val a: Int

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    constructor(mode: Int, receiver: Any?, payload: Any?) {
        this.a = mode
        this.b = receiver
        this.c = payload
    }

    override fun run() {
        val payload = this.c
        val receiver = this.b
        when (this.a) {
            0 -> {
                val callback = receiver as Recorder.c
                Logger.d("Recorder", "")
                // Other throwables, and a null payload, are not forwarded to val$a.
                val error = payload as Throwable?
                if (error is AudioSourceAccessException) {
                    callback.`val$a`.accept(error)
                }
            }
            1 -> {
                val eventListener = (receiver as w0.a_2).`this$0`.h
                val pair = payload as Pair<*, *>
                // The Pair must hold an Int first and a MediaPeriodId second, or the casts throw.
                eventListener.o(pair.first as Int, pair.second as MediaSource.MediaPeriodId)
            }
            2 -> {
                (receiver as com.google.firebase.crashlytics.internal.common.q).c(false, payload as String?)
            }
            3 -> V3ImageTextSnippetType54View.updateImageHeight(
                receiver as V3ImageTextSnippetType54View,
                payload as V3ImageTextSnippetDataType54?
            )
            else -> {
                val holder = receiver as ResCardV2Type16Holder
                // Cancels the previous shine animator before a new one replaces it in
                // holder.shineAnimator.
                holder.shineAnimator?.cancel()
                val container = holder.shineContainer
                // Only animate once the container has been measured.
                if (container == null || container.measuredWidth != 0) {
                    val shineView = holder.shineView
                    try {
                        // Sweeps from one shine width left of the start to the container's width;
                        // for example, a 60 px shine in a 300 px container moves from -60 to 300.
                        // A null view or container counts as 0.
                        val startX = -(shineView?.width?.toFloat() ?: 0.0f)
                        val endX = (container?.measuredWidth ?: 0).toFloat()
                        val animator = ObjectAnimator.ofFloat(shineView, "translationX", startX, endX)
                        holder.shineAnimator = animator
                        if (animator == null) {
                            return
                        }
                        val config = payload as ContainerAnimationConfig?
                        animator.duration = config?.duration?.toLong() ?: 800L
                        animator.startDelay = config?.repeatInterval?.toLong() ?: 500L
                        animator.repeatCount = config?.repeatCount ?: 0
                        animator.interpolator = AccelerateInterpolator()
                        animator.addListener(VisibilityAnimatorListener(holder))
                        animator.start()
                    } catch (e: Throwable) {
                        // Any failure while building or starting the animation hides the shine
                        // view; the failure is logged only when AtomicContextHolder.callbacks is
                        // set.
                        if (AtomicContextHolder.callbacks != null) {
                            CrashLogger.logException(e)
                        }
                        shineView?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
