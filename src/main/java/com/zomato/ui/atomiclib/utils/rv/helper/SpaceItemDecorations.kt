package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves space pixels before the first item of a list (above it, or left of it when horizontal). */
class HeaderSpaceItemDecoration(var space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != 0) return
        if (isHorizontal(parent)) outRect.left = space else outRect.top = space
    }
}

/** Leaves space pixels after the last item of adapter's list (below it, or right of it when horizontal). */
class FooterSpaceItemDecoration(var space: Int, private val adapter: RecyclerView.Adapter<*>?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = (adapter ?: parent.adapter)?.itemCount ?: return
        if (count == 0 || parent.getChildAdapterPosition(view) != count - 1) return
        if (isHorizontal(parent)) outRect.right = space else outRect.bottom = space
    }
}

private fun isHorizontal(parent: RecyclerView): Boolean =
    (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
