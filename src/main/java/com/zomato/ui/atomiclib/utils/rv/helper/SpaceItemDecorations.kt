package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves extraSpace pixels before the first item of a list (above it, or left of it when horizontal). */
class HeaderSpaceItemDecoration(var extraSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != 0) return
        if (isHorizontal(parent)) outRect.left = extraSpace else outRect.top = extraSpace
    }
}

/** Leaves extraSpace pixels after the last item of adapter's list (below it, or right of it when horizontal). */
class FooterSpaceItemDecoration(var extraSpace: Int, private val adapter: RecyclerView.Adapter<*>?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = (adapter ?: parent.adapter)?.itemCount ?: return
        if (count == 0 || parent.getChildAdapterPosition(view) != count - 1) return
        if (isHorizontal(parent)) outRect.right = extraSpace else outRect.bottom = extraSpace
    }
}

private fun isHorizontal(parent: RecyclerView): Boolean =
    (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
