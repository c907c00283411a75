/*
 * v forwards each image capture callback to the delegate held in a, reading the reference at every
 * call, so while a holds null the event is dropped instead of delivered.
 */
package androidx.camera.core

import android.graphics.Bitmap

import java.util.concurrent.atomic.AtomicReference

class v(delegate: ImageCapture.OnImageCapturedCallback) : ImageCapture.OnImageCapturedCallback()
{
    /**
     * An AtomicReference lets the delegate be read and replaced across threads without locking;
     * every override checks it for null first.
     */
    @JvmField
    val a: AtomicReference<ImageCapture.OnImageCapturedCallback?> = AtomicReference(delegate)
    override fun onCaptureStarted()
    {
        val callback = a.get()
        if (callback != null) {
            callback.onCaptureStarted()
        }
    }
    override fun onCaptureProcessProgressed(progress: Int)
    {
        val callback = a.get()
        if (callback != null) {
            callback.onCaptureProcessProgressed(progress)
        }
    }
    override fun onCaptureSuccess(imageProxy: ImageProxy)
    {
        val callback = a.get()
        callback?.onCaptureSuccess(imageProxy)
    }
    override fun onError(exception: ImageCaptureException)
    {
        val callback: ImageCapture.OnImageCapturedCallback? = a.get()
        callback?.onError(exception)
    }
    override fun onPostviewBitmapAvailable(bitmap: Bitmap)
    {
        val callback = a.get()
        callback?.onPostviewBitmapAvailable(bitmap)
    }
}
