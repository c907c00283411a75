/*
 * Sets horizontal offsets per item in a RecyclerView: the first item gets edgeSpacing on its left,
 * the last item gets betweenSpacing on its left and edgeSpacing on its right, and every other item
 * gets betweenSpacing on its left only.
 */
package com.zomato.dining.zGalleryV2.view.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    val betweenSpacing: Int,
    val edgeSpacing: Int,
    val itemCount: Int?,
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Branches are checked in order, so with itemCount 1 the single item matches position 0
        // and gets no right edge spacing. A null itemCount never matches the last-item branch.
        when {
            parent.getChildLayoutPosition(view) == 0 -> {
                outRect.left = edgeSpacing
            }

            // case where it's the last item and need to apply end spacing
            itemCount?.let { it - 1 == parent.getChildLayoutPosition(view) } ?: false -> {
                outRect.left = betweenSpacing
                outRect.right = edgeSpacing
            }

            else -> {
                outRect.left = betweenSpacing
            }
        }
    }
}
