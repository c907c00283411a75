package androidx.camera.core.internal

import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger

/**
 * Wrapper to call [ImageCapture.e_2.a]/[ImageCapture.e_2.clear] but tracks the start and end
 * of the overall screen flash operation.
 *
 * @param a The [ImageCapture.e_2] to be wrapped.
 */
class h_2 private constructor(@JvmField val a: ImageCapture.ScreenFlash?) :
    ImageCapture.ScreenFlash {
    @JvmField
    val b = Any()

    // [c] is true means the screen flash operation is working.
    @JvmField
    var c = false
    @JvmField
    var d: ImageCapture.ScreenFlashListener? = null

    override fun apply(timeout: Long, screenFlashListener: ImageCapture.ScreenFlashListener) {
        // The state is set under the lock before the delegate runs, since the delegate may
        // complete on another thread at once.
        synchronized(b) {
            c = true
            d = screenFlashListener
        }
        // The delegate is called outside the lock, so a synchronous completion through [g_2] can
        // take the lock without deadlock.
        a?.let {
            it.apply(timeout, g_2(this))
        } ?: run {
            // With no delegate, the listener is completed at once so capture does not wait for the
            // timeout.
            Logger.d("ScreenFlashWrapper", "")
            c()
        }
    }

    /** Notifies the pending listener, if any, and drops it. */
    fun c() {
        synchronized(b) {
            // The listener is cleared after the call, so repeated completions notify it at most
            // once.
            d?.onCompleted()
            d = null
        }
    }

    override fun clear() {
        b()
    }

    /**
     * Clears the screen flash that's set by [a].
     *
     * It will have no effect if there is no active screen flash currently.
     */
    fun b() {
        synchronized(b) {
            // Clearing while inactive is only logged; [c] is reset to false in every case.
            if (!c) {
                Logger.d("ScreenFlashWrapper", "")
            } else {
                a?.clear() ?: Logger.d("ScreenFlashWrapper", "")
            }
            c = false
        }
    }

    companion object
}
