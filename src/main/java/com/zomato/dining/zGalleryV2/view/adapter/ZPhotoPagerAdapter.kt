/*
 * The strip keeps its own copy of the photo list, replaced whole by setData, and builds each row
 * in code as an outer frame around an inner frame around a rounded image. Binding loads the
 * photo's url and copies the photo's isSelected flag onto the inner frame. A new selection
 * therefore shows only after the caller changes the flags and notifies those positions. Taps
 * report the row's adapter position through PagerInteraction.
 */
package com.zomato.dining.zGalleryV2.view.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.databinding.DiningFramedImageBinding
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.view.adapter.viewholder.ItemViewHolder
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The strip of photo thumbnails under the gallery pager; tapping one asks [callback] to show that
 * photo. The selected photo's frame is marked selected.
 */
class ZPhotoPagerAdapter(private val callback: PagerInteraction) : RecyclerView.Adapter<ItemViewHolder>() {

    /** Receives the position of the thumbnail the user tapped. */
    interface PagerInteraction {
        fun selectPhoto(pos: Int)
    }

    /**
     * The list is copied but the photo objects are shared with the caller, so flag changes made on
     * them appear at the next bind.
     */
    private val items = ArrayList<ZGalleryImageData>()

    fun setData(list: List<ZGalleryImageData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val outer = FrameLayout(context)
        val inner = FrameLayout(context)
        val image = ZRoundedImageView(context)
        inner.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        outer.addView(inner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Taps on a row with no adapter position, such as one being removed, never reach the
        // callback.
        return ItemViewHolder(DiningFramedImageBinding(outer, inner, image)) { position ->
            if (position != RecyclerView.NO_POSITION) callback.selectPhoto(position)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        ViewUtils2.loadImage(holder.binding.image, ImageData(url = item.url))
        holder.binding.innerFrame.isSelected = item.isSelected
    }

    override fun getItemCount(): Int = items.size
}
