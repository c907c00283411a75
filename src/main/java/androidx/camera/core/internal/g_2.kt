package androidx.camera.core.internal

import androidx.camera.core.ImageCapture
import androidx.camera.core.Logger

/** [ImageCapture.f_2] handed to the wrapped screen flash by [h_2]; completes the pending listener. */
class g_2(@JvmField val a: h_2) :
    ImageCapture.ScreenFlashListener {
    override fun onCompleted() {
        // Locks the wrapper's lock so completion cannot interleave with [h_2.a] storing the
        // listener.
        synchronized(a.b) {
            if (a.d == null) {
                // A missing listener is only logged; [h_2.c] is still called and does nothing
                // then.
                Logger.d("ScreenFlashWrapper", "")
            }
            a.c()
        }
    }
}
