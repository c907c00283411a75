package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Tap handling of the items in a multi-scroll section. */
object HorizontalButtonListener {

    interface ItemClickListener {
        fun onItemClicked(item: ZMultiScrollViewRvDataItem)
    }

    /**
     * Holder of one section item: a tap on it reports the item it was bound with to [listener]
     * (MultiCarouselClickListener type 0).
     */
    class ItemClickHolder(
        itemView: View,
        @JvmField val listener: ItemClickListener?,
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ZMultiScrollViewRvDataItem) {
            itemView.setOnClickListener(MultiCarouselClickListener(0, this, item))
        }
    }
}
