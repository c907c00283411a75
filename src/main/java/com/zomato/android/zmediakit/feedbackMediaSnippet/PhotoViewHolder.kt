/*
 * Sets up one square photo cell of a RecyclerView grid. The constructor finds the cell's views,
 * sizes the image container from the screen width and the listener's span count, then adds padding
 * and rounds the container's corners. A click on the overlay reports the photo currently in the
 * photo field and the cell's adapter position to PhotoActionListener.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

import ticketnew.android.ui.R

class PhotoViewHolder(view: View, val listener: PhotoActionListener?) : RecyclerView.ViewHolder(view) {

    /**
     * Callbacks from the cell to its host. getSpanCount is read while the holder is being
     * constructed, so it must already return the column count at that point.
     */
    interface PhotoActionListener {
        fun onPhotoSelected(photo: Photo, position: Int)
        fun onPhotoDismissed(photo: Photo, position: Int)
        fun onAddMediaClicked()
        fun getSpanCount(): Int
    }

    companion object

    val rootView: View = view
    val imageView: ZRoundedImageView?
    val dismissIcon: ZIconFontTextView?
    val dismissRoot: FrameLayout
    val loadingAnimView: ZLottieAnimationView
    val errorTextView: StaticTextView
    val imageOverlay: View
    /**
     * Holds the photo for the bound item. While it is null, overlay clicks report nothing.
     */
    var photo: Photo? = null

    init {
        val halfDivider = view.context.resources.getDimensionPixelSize(R.dimen.grid_divider)
        imageView = view.findViewById(R.id.image_view)
        dismissIcon = view.findViewById(R.id.dismiss_icon)
        dismissRoot = view.findViewById(R.id.dismiss_root)
        val imageContainer = view.findViewById<FrameLayout>(R.id.image_container)
        loadingAnimView = view.findViewById(R.id.loading_anim_view)
        errorTextView = view.findViewById(R.id.error_text_view)
        imageOverlay = view.findViewById(R.id.image_overlay)
        
        // Square cell size: screen width minus outer padding and inter-item spacing, split over (spanCount + 1) cells
        val screenWidth = ViewUtils2.getScreenWidth()
        val padding = view.context.resources.getDimension(R.dimen.sushi_spacing_base) * 3
        val spanCount = listener?.getSpanCount()?.toFloat() ?: 5f
        val spacing = view.context.resources.getDimension(R.dimen.sushi_spacing_macro) * spanCount
        // For example, with a 1080 px screen, 16 px base spacing, 4 px macro spacing and no
        // listener: (1080 − 48 − 20) / 6 = 168.67, which is truncated to 168 px.
        val size = ((screenWidth - padding - spacing) / ((listener?.getSpanCount() ?: 5) + 1)).toInt()
        
        imageContainer?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = size
            layoutParams.width = size
            // Assigning layoutParams back makes the view request a new layout at the square size.
            it.layoutParams = layoutParams
        }
        
        // Padding only the right and bottom sides leaves a single divider gap between neighbouring
        // cells.
        view.setPadding(0, 0, halfDivider, halfDivider)
        imageContainer?.let { ViewUtils2.roundViewCorners(view.context.resources.getDimension(R.dimen.sushi_spacing_macro), 0, it) }
        
        imageOverlay.setOnClickListener {
            val currentPhoto = photo ?: return@setOnClickListener
            listener?.onPhotoSelected(currentPhoto, adapterPosition)
        }
    }
}
