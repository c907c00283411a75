package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item decoration that hands each item's offsets to [offsetsProvider] with the item's adapter
 * position and its list; whatever the callback writes into the rect is the item's spacing.
 */
open class SnippetDecorationWrapper(
    val offsetsProvider: (outRect: Rect, position: Int, parent: RecyclerView) -> Unit,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        offsetsProvider(outRect, position, parent)
    }
}
