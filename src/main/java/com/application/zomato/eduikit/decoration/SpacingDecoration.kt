package com.application.zomato.eduikit.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration.BorderProvider

/**
 * Draws each item's border from [borderProvider] (see [SnippetBorderDecoration]) and, over it,
 * the item's highlight from [highlightSource]: a stroke of the highlight width (in dp) in the
 * highlight colour, with the item's border radius. Items without a highlight colour or width get
 * no highlight.
 */
class SpacingDecoration(
    borderProvider: BorderProvider?,
    val highlightSource: HighlightDecorationSource,
    val context: Context
) : SnippetBorderDecoration(borderProvider) {

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rect = RectF()

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val width = highlightSource.getHighlightWidth(position)
                ?.let { ViewUtils2.dpToPxFloat(it, context) }
                ?.takeIf { it > 0f } ?: continue
            val color = ViewUtils2.resolveColor(context, highlightSource.getHighlightColor(position)) ?: continue
            val half = width / 2f
            rect.set(
                child.left + child.translationX + half,
                child.top + child.translationY + half,
                child.right + child.translationX - half,
                child.bottom + child.translationY - half,
            )
            highlightPaint.strokeWidth = width
            highlightPaint.color = color
            val radius = getBorderRadius(position) ?: 0f
            canvas.drawRoundRect(rect, radius, radius, highlightPaint)
        }
    }
}
