/*
 * Decorates a RecyclerView by working out each child's offsets from its adapter position and the
 * UniversalAdapter's data size, reading both spacing sizes from dimension resources on every call.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import ticketnew.android.ui.R

class InfoRailSpacingConfiguration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val index = parent.getChildAdapterPosition(view)
        // With any other adapter, the offsets stay as super set them.
        val adapter = parent.adapter as? UniversalAdapter ?: return
        val pageSideSpacing = view.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        val spacing = view.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // Page-side inset before the first and after the last item, micro gap between items
        if (index == 0) {
            outRect.left = pageSideSpacing
        }

        // With a single item, index 0 is also the last, so it gets page-side spacing on both
        // sides.
        if (index == adapter.data.size - 1) {
            outRect.right = pageSideSpacing
        } else {
            outRect.right = spacing
        }
    }
}
