/*
 * Builds a tile's views in code, with no layout file. The tile is a vertical LinearLayout holding
 * a square image over a centred text. The holder keeps direct references to both views, so bind
 * only loads the image, sets the text and sets the tap handler.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/** Shows an [ImageOnlyData] tile: the image over its text; a tap goes to the listener. */
class ImageWithDescriptionViewHolder private constructor(
    container: LinearLayout,
    private val imageView: ImageView,
    private val descriptionView: TextView,
) : RecyclerView.ViewHolder(container) {

    interface Listener {
        fun onItemClicked(item: ImageOnlyData)
    }

    fun bind(item: ImageOnlyData, listener: Listener?) {
        ViewUtils2.setImageData(imageView, ImageData(item.imageUrl))
        descriptionView.text = item.description
        // Each bind replaces the previous handler, so a recycled tile reports the item it now
        // shows. With a null listener a tap does nothing.
        itemView.setOnClickListener { listener?.onItemClicked(item) }
    }

    companion object {
        fun create(parent: ViewGroup): ImageWithDescriptionViewHolder {
            val context = parent.context
            // The image's side is read from the size_40 dimension, in pixels, and is used for both
            // width and height.
            val size = parent.resources.getDimensionPixelSize(R.dimen.size_40)
            val imageView = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size)
            }
            val descriptionView = ZTextView(context).apply { gravity = Gravity.CENTER }
            val container = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                // RecyclerView.LayoutParams is used because the container is the item's root view.
                // The tile takes the full width and its height wraps its content.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                addView(imageView)
                addView(descriptionView)
            }
            return ImageWithDescriptionViewHolder(container, imageView, descriptionView)
        }
    }
}
