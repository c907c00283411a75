package payments.zomato.paymentkit.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.ui.utils.ColorUtils

/**
 * Fills the SDK's text views from server strings.
 */
object TextViewStyler {

    /**
     * Shows [text] in [view], or hides the view when the text is null or empty. A parseable
     * [color] string sets the text colour; otherwise the view keeps its own.
     */
    @JvmStatic
    fun setTextData(view: TextView, text: String?, color: String?) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.text = text
        view.visibility = View.VISIBLE
        ColorUtils.parseColor(color).takeIf { it != 0 }?.let { view.setTextColor(it) }
    }

    /** Same as [setTextData]. */
    @JvmStatic
    fun styleWith(view: TextView, text: String?, color: String?) = setTextData(view, text, color)

    /** Same as [setTextData]. */
    @JvmStatic
    fun setTextAndColor(view: TextView, text: String?, color: String?) = setTextData(view, text, color)

    /** Loads the image at [url] into [view], or hides the view when there is no URL. */
    @JvmStatic
    fun setImageData(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        ViewUtils2.setImageData(view, ImageData(url))
    }

    /** Same as [setImageData]. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = setImageData(view, url)
}
