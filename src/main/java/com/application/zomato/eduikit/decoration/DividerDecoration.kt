package com.application.zomato.eduikit.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PathEffect
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SeparatorProvider
import com.application.zomato.eduikit.utils.toColorData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import ticketnew.android.ui.R

/**
 * Draws the left and right separators of the adapter's [SeparatorProvider] items as vertical
 * lines along the item's edges, in the separator's colour and line style. Items without a
 * separator on a side get no line there.
 */
class DividerDecoration(
    val adapter: UniversalAdapter,
    val context: Context
) : RecyclerView.ItemDecoration() {

    private val lineWidth = context.resources.getDimension(R.dimen.corner_stroke_one)
    private val dash = context.resources.getDimension(R.dimen.sushi_spacing_micro)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = lineWidth
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount) continue
            val provider = adapter.getItem(position) as? SeparatorProvider ?: continue
            val top = child.top + child.translationY
            val bottom = child.bottom + child.translationY
            // Half a stroke inside the item, so the whole line falls on the item.
            val half = lineWidth / 2f
            drawLine(canvas, provider.leftSeparator, child.left + child.translationX + half, top, bottom)
            drawLine(canvas, provider.rightSeparator, child.right + child.translationX - half, top, bottom)
        }
    }

    private fun drawLine(canvas: Canvas, separator: SeparatorData?, x: Float, top: Float, bottom: Float) {
        separator ?: return
        // A colour that does not resolve falls back to the subtle border colour.
        paint.color = ViewUtils.resolveThemedColor(context, separator.separator_color?.toColorData())
            ?: context.getColor(R.color.sushi_grey_200)
        paint.pathEffect = pathEffect(separator.separator_type)
        canvas.drawLine(x, top, x, bottom, paint)
    }

    private fun pathEffect(type: SeparatorType): PathEffect? = when (type) {
        SeparatorType.SEPARATOR_TYPE_DASHED -> DashPathEffect(floatArrayOf(dash * 2, dash), 0f)
        SeparatorType.SEPARATOR_TYPE_DOTTED -> DashPathEffect(floatArrayOf(lineWidth, dash), 0f)
        else -> null
    }
}
