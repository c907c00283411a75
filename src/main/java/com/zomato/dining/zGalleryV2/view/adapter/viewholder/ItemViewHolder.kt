/*
 * Wraps a DiningFramedImageBinding, using its outer frame as the item view, and hands taps on the
 * image to a CollapsibleClickListener built from this holder and 8.
 */
package com.zomato.dining.zGalleryV2.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.collapsibleView.CollapsibleClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.databinding.DiningFramedImageBinding
import ticketnew.android.ui.R

class ItemViewHolder(
    val binding: DiningFramedImageBinding,
    val onItemClicked: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.outerFrame) {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Read from resources once, when the holder is created, so each holder keeps its own value for
     * the macro spacing.
     */
    val spacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_macro)

    init {
        binding.image.setOnClickListener(
            CollapsibleClickListener(
                this,
                8
            )
        )
    }


}
