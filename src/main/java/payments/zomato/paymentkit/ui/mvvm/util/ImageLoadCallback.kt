package payments.zomato.paymentkit.ui.mvvm.util

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.zomato.zimageloader.ZImageLoader

/**
 * Keeps an image view shown while its picture loads and hides it when the load fails, so a
 * broken URL leaves no empty frame (as a missing URL does).
 */
class ImageLoadCallback(private val imageView: ImageView) : ZImageLoader.ImageLoadListener {
    override fun onLoadFailed(e: Exception?, errors: List<*>?) {
        imageView.visibility = View.GONE
    }

    override fun onBitmapLoaded(resource: Bitmap?) {
        imageView.visibility = View.VISIBLE
    }
}
