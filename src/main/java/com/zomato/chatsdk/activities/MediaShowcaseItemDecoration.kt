package com.zomato.chatsdk.activities

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ticketnew.android.ui.R

/**
 * Spacing of the media showcase list: every item after the first is set apart from the one above
 * it by the base spacing.
 */
class MediaShowcaseItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            outRect.top = parent.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        }
    }
}
