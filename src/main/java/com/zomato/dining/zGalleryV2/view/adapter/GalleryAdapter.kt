package com.zomato.dining.zGalleryV2.view.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.databinding.DiningFramedImageBinding
import com.zomato.dining.zGalleryV2.data.TabMedia
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.ItemViewHolder
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter

/**
 * The grid of a gallery tab's photos, each a square of [imageWidth] pixels; tapping one asks the
 * listener to open it.
 */
class GalleryAdapter(private val listener: GalleryItemListener) : HelperAdapter<ZGalleryImageData>() {

    /** Receives the position of the photo the user tapped. */
    interface GalleryItemListener {
        fun openPhoto(position: Int)
    }

    /** Side of each photo cell in pixels; null keeps the cell's own size. */
    var imageWidth: Int? = null

    /** Redraws the photo [media] now has selected, so the grid shows the current selection. */
    fun notifyMediaSelected(media: TabMedia?) {
        val selectedId = media?.selectedPhotoId ?: return
        val index = items.indexOfFirst { it.id == selectedId }
        if (index >= 0) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val outer = FrameLayout(context)
        val inner = FrameLayout(context)
        val image = ZRoundedImageView(context)
        image.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        inner.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        outer.addView(inner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return ItemViewHolder(DiningFramedImageBinding(outer, inner, image)) { position ->
            if (position != RecyclerView.NO_POSITION) listener.openPhoto(position)
        }
    }

    /** The photos shown, as the loader handling reads them. */
    fun getItems(): List<ZGalleryImageData> = items

    fun removeItem(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemViewHolder
        val item = items[position]
        imageWidth?.let { side ->
            holder.binding.outerFrame.layoutParams =
                (holder.binding.outerFrame.layoutParams ?: RecyclerView.LayoutParams(side, side)).apply {
                    width = side
                    height = side
                }
        }
        ViewUtils2.loadImage(holder.binding.image, ImageData(url = item.url))
        holder.binding.innerFrame.isSelected = item.isSelected
    }
}
