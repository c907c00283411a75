/*
 * Holds one gallery tile's views and sizes the tile once, when the holder is created, so that a
 * set number of tiles fits across the screen. Taps are forwarded to the listener with the last
 * bound photo and the adapter position. A tap on the tile is a photo click; a tap on the overlay
 * or the dismiss area is a removal. The size uses the listener's maximum photo count read at that
 * moment, so a later change to the count does not resize holders that already exist.
 */
package com.jalmevel.dining.reviews.snippets.galleryitemsnippet

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class GalleryItemViewHolder(
    val view: View,
    val listener: GalleryItemListener?
) : RecyclerView.ViewHolder(view) {

    /**
     * Views declared nullable may be absent from the layout. errorTextView and imageOverlay are
     * non-null types, so a layout without them fails when the holder is built.
     */
    val imageView: ZRoundedImageView? = view.findViewById(R.id.image_view)
    val progressLoader: ZProgressLoader? = view.findViewById(R.id.progress_loader)
    val dismissIcon = view.findViewById<ZIconFontTextView>(R.id.dismiss_icon)
    val imageContainer: FrameLayout? = view.findViewById(R.id.image_container)
    val errorTextView: StaticTextView = view.findViewById(R.id.error_text_view)
    val imageOverlay: View = view.findViewById(R.id.image_overlay)

    /**
     * Stays null until the first bind; until then every tap is ignored.
     */
    var photo: Photo? = null
        set(value) {
            field = value
        }

    init {
        val gridDivider = ResourceUtils.getDimensionPixelSize(R.dimen.grid_divider)
        val dismissRoot: FrameLayout = view.findViewById(R.id.dismiss_root)
        val recyclerPadding = ResourceUtils.getDimension(R.dimen.nitro_padding_8)
        val leftSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
        // Screen width minus three base spacings and one padding per allowed photo; with no
        // listener the count is 5.
        val availableWidth = ViewUtils2.getScreenWidth() -
                leftSpacing * 3 -
                recyclerPadding * (listener?.getMaxPhotoCount()?: 5)
        // Splits the width into count + 1 equal squares, the same formula DTGalleryPhotoRow uses
        // for its boxes. For example, width 1080, spacing 40, padding 24 and count 5 give (1080 −
        // 120 − 120) / 6 = 140.
        val dimension = (availableWidth / ((listener?.getMaxPhotoCount()?: 5) + 1)).toInt()

        imageContainer?.updateLayoutParams {
            height = dimension
            width = dimension
        }

        // Right and bottom padding leave a grid gap after each tile.
        itemView.setPadding(0, 0, gridDivider, gridDivider)
        imageContainer?.let { ViewUtils2.applyRadius(ResourceUtils.getDimension(R.dimen.sushi_spacing_macro), 0, it) }
        ViewUtils2.applyRadius(ResourceUtils.getDimension(R.dimen.sushi_spacing_macro), 0, imageOverlay)
        // Returns early while no photo is bound, so the listener never receives null.
        imageOverlay.setOnClickListener {
            listener?.onPhotoRemoveClick(photo ?: return@setOnClickListener, adapterPosition)
        }
        view.setOnClickListener {
            listener?.onPhotoClick(photo ?: return@setOnClickListener, adapterPosition)
        }
        dismissRoot.setOnClickListener {
            listener?.onPhotoRemoveClick(photo ?: return@setOnClickListener, adapterPosition)
        }
    }

    /**
     * getMaxPhotoCount is read only while a holder is being built. onAddPhotoClick is part of the
     * contract, but no holder here calls it.
     */
    interface GalleryItemListener {
        fun onPhotoClick(photo: Photo, position: Int)
        fun onAddPhotoClick()
        fun onPhotoRemoveClick(photo: Photo, position: Int)
        fun getMaxPhotoCount(): Int
    }
}
