/*
 * One object acts as both an image-available listener and a window-insets listener. Its single
 * target is cast to a different type in each callback: a capture node for images and a page
 * fragment for insets. Each instance can therefore serve only one of the two roles.
 */
package androidx.camera.core.imagecapture

import android.view.View
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.impl.ImageReaderProxy
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.jalmevel.dining.respage.EdResPageFragment

class ImageAvailableInsetsListener(
    val target: Any?,
) : ImageReaderProxy.OnImageAvailableListener, OnApplyWindowInsetsListener {
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val handler = target as CaptureNode
        try {
            // A null image and an IllegalStateException during acquisition both become error code
            // 2 for the current request. With no current request, the failure is dropped.
            val image = imageReader.acquireLatestImage()
            if (image != null) {
                handler.onImageProxyAvailable(image)
                return
            }
            val session = handler.mCurrentRequest
            if (session != null) {
                val id = session.requestId
                val error = ImageCaptureException(2, "Failed to acquire latest image", null)
                handler.sendCaptureError(TakePictureManager.CaptureError.of(id, error))
            }
        } catch (e: IllegalStateException) {
            val session = handler.mCurrentRequest
            if (session != null) {
                val error = ImageCaptureException(2, "Failed to acquire latest image", e)
                handler.sendCaptureError(TakePictureManager.CaptureError.of(session.requestId, error))
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        EdResPageFragment.Companion
        // The bottom of these insets becomes the content layout's bottom padding, and the insets
        // are returned unchanged.
        val systemBarInsets = insets.getInsets(7)
        val fragment = target as EdResPageFragment
        val binding = fragment.binding
        binding.contentLayout.setPadding(0, 0, 0, systemBarInsets.bottom)
        return insets
    }
}
