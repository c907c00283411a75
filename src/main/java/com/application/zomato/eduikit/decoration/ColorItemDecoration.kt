package com.application.zomato.eduikit.decoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.filters.modal.ModalFilterLeftViewData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Paints the rows of the filter sections list that are not selected in [color], under the rows;
 * the selected row keeps the list's own background, so it reads as joined to the panel it opens.
 */
class ColorItemDecoration(
    val adapter: UniversalAdapter,
    @ColorInt val color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        color = this@ColorItemDecoration.color
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount) continue
            val data = adapter.getItem(position) as? ModalFilterLeftViewData ?: continue
            if (data.isSelected) continue
            canvas.drawRect(
                child.left + child.translationX,
                child.top + child.translationY,
                child.right + child.translationX,
                child.bottom + child.translationY,
                paint
            )
        }
    }
}
