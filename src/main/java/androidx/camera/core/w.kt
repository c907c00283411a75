package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

/**
 * Forwards every callback to the delegate held in a; once a holds null, each callback is silently
 * dropped.
 */
class w(delegate: ImageCapture.b_2) : ImageCapture.b_2 {

    @JvmField
    val a: AtomicReference<ImageCapture.b_2?> = AtomicReference<ImageCapture.b_2?>(delegate)

    override fun a(exception: ImageCaptureException) {
        a.get()?.a(exception)
    }

    override fun b() {
        a.get()?.b()
    }

    override fun c(outputFileResults: ImageCapture.d_2) {
        a.get()?.c(outputFileResults)
    }

    override fun d(bitmap: Bitmap) {
        a.get()?.d(bitmap)
    }

    override fun e() {
        a.get()?.e()
    }
}
