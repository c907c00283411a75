/*
 * Holds a DiningImagePairBinding whose left image is the item view, and sends taps on the right
 * image to a MapsClickListener2 built from 1, this holder and the adapter's weakly held listener.
 */
package com.zomato.dining.zGalleryV2.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.databinding.DiningImagePairBinding
import com.zomato.dining.maps.view.MapsClickListener2
import com.zomato.dining.zGalleryV2.view.adapter.GalleryAdapter
import java.lang.ref.WeakReference

class ButtonViewHolder(
    val binding: DiningImagePairBinding,
    listener: WeakReference<GalleryAdapter.GalleryItemListener>,
) : RecyclerView.ViewHolder(binding.leftImage) {
    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        // Only the right image gets a click listener. The WeakReference lets the adapter's
        // listener be garbage collected even while this holder still exists.
        binding.rightImage.setOnClickListener(
            MapsClickListener2(1, this, listener)
        )
    }
}
