package androidx.camera.core

import android.graphics.Bitmap

import java.util.concurrent.atomic.AtomicReference

/**
 * Forwards every callback to the one held in a. If a is set to null, all five methods do nothing.
 */
class v(delegate: ImageCapture.OnImageCapturedCallback) : ImageCapture.OnImageCapturedCallback()
{
    @JvmField
    val a: AtomicReference<ImageCapture.OnImageCapturedCallback?> = AtomicReference(delegate)
    override fun a()
    {
        // a is read once into a local, so clearing it concurrently cannot cause a null call
        // between the check and the call.
        val callback = a.get()
        if (callback != null) {
            callback.a()
        }
    }
    override fun b()
    {
        val callback = a.get()
        if (callback != null) {
            callback.b()
        }
    }
    override fun c(imageProxy: V)
    {
        val callback = a.get()
        callback?.c(imageProxy)
    }
    override fun d(exception: ImageCaptureException)
    {
        val callback: ImageCapture.OnImageCapturedCallback? = a.get()
        callback?.d(exception)
    }
    override fun e(bitmap: Bitmap)
    {
        val callback = a.get()
        callback?.e(bitmap)
    }
}
