/*
 * Forwards each image-save callback to a delegate held in an AtomicReference, and skips the call
 * whenever the reference holds null.
 */
package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference

class w(delegate: ImageCapture.OnImageSavedCallback) : ImageCapture.OnImageSavedCallback {

    /**
     * This field is public and mutable. Each method reads it at call time, so once it is set to
     * null, all five callbacks do nothing.
     */
    @JvmField
    val a: AtomicReference<ImageCapture.OnImageSavedCallback?> = AtomicReference<ImageCapture.OnImageSavedCallback?>(delegate)

    override fun onError(exception: ImageCaptureException) {
        a.get()?.onError(exception)
    }

    override fun onCaptureStarted() {
        a.get()?.onCaptureStarted()
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        a.get()?.onImageSaved(outputFileResults)
    }

    override fun onPostviewBitmapAvailable(bitmap: Bitmap) {
        a.get()?.onPostviewBitmapAvailable(bitmap)
    }

    override fun onCaptureProcessProgressed(progress: Int) {
        a.get()?.onCaptureProcessProgressed(progress)
    }
}
