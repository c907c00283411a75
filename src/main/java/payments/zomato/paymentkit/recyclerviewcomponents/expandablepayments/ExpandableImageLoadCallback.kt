/*
 * Receives the result of a bitmap load started by ExpandablePaymentViewHolder.bind, and shows or
 * hides that holder's icon view to match.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import com.zomato.zimageloader.ZImageLoader

class ExpandableImageLoadCallback(
    private val holder: ExpandablePaymentViewHolder,
) : ZImageLoader.BitmapLoadListener {
    /**
     * A failed load hides the icon entirely, so the row keeps no empty image slot.
     */
    override fun onLoadFailed(e: Exception?, list: List<Drawable?>?) {
        holder.icon.value.visibility = View.GONE
    }

    override fun onBitmapLoaded(bitmap: Bitmap) {
        holder.icon.value.visibility = View.VISIBLE
        holder.icon.value.setImageBitmap(bitmap)
    }

    override fun onLoadCleared() {

    }

}
