/*
 * Makes each grid item whose adapter view type is 1 span three columns, and every other item one
 * column, by asking the fragment's adapter at each position.
 */
package com.zomato.dining.zGalleryV2.view

import androidx.recyclerview.widget.GridLayoutManager

class GalleryGridSpanSizeLookup(
    private val fragment: ZGalleryGridFragment,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        when {
            fragment
                .adapter
                .getItemViewType(position) ==
                1 ->
                3
            else -> 1
        }
}
