package com.application.edition.commons.gallery.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import ticketnew.android.ui.R

/**
 * Thumbnail rail decoration of the gallery: [spacing] between items, [edgeOffset] before the
 * first and after the last item so the end items can scroll to the middle, and a [borderColor]
 * outline around the item at the index [selectedIndexProvider] gives (read on every draw, so it
 * follows the open page).
 */
class GalleryItemDecoration(
    private val spacing: Int,
    private val edgeOffset: Int,
    private val adapter: UniversalAdapter,
    private val borderColor: Int,
    private val selectedIndexProvider: () -> Any?
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = borderColor
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) edgeOffset else spacing / 2
        val after = if (position == adapter.itemCount - 1) edgeOffset else spacing / 2
        val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL
        if (vertical) {
            outRect.set(0, before, 0, after)
        } else {
            outRect.set(before, 0, after, 0)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val selectedIndex = selectedIndexProvider.invoke() as? Int ?: return
        val strokeWidth = parent.resources.getDimensionPixelSize(R.dimen.dimen_2).toFloat()
        paint.strokeWidth = strokeWidth
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) != selectedIndex) continue
            // The stroke is drawn inside the child's bounds, half its width in from each edge.
            val inset = strokeWidth / 2
            c.drawRect(
                child.left + child.translationX + inset,
                child.top + child.translationY + inset,
                child.right + child.translationX - inset,
                child.bottom + child.translationY - inset,
                paint
            )
        }
    }
}
