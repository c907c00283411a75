package com.zomato.ui.lib.organisms.snippets.tabsnippet

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * The bottom border of a row of folder tabs: a line [consumeTopBorder] px thick in
 * [folderTabBottomBorderColor] along the bottom of the list. With [onlyTabBottomBorders] it runs
 * only under the tabs themselves, else across the whole row. No line is drawn under the tabs at
 * [spliceDividerIndexes] (a tab that opens into the content below), and only the first
 * [itemCount] positions are tabs.
 */
class TabSnippetDividerDecoration(
    private val consumeTopBorder: Int,
    private val onlyTabBottomBorders: Boolean,
    folderTabBottomBorderColor: Int,
    private val itemCount: Int,
    private val spliceDividerIndexes: List<Int>,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = folderTabBottomBorderColor
        style = Paint.Style.FILL
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (consumeTopBorder <= 0) return
        val bottom = parent.height.toFloat() - parent.paddingBottom
        val top = bottom - consumeTopBorder
        // The row's line is drawn piece by piece, leaving out the spliced tabs.
        var lineStart = if (onlyTabBottomBorders) null else 0f
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= itemCount) continue
            val left = child.left + child.translationX
            val right = child.right + child.translationX
            if (position in spliceDividerIndexes) {
                lineStart?.let { if (left > it) c.drawRect(it, top, left, bottom, paint) }
                lineStart = if (onlyTabBottomBorders) null else right
            } else if (onlyTabBottomBorders) {
                c.drawRect(left, top, right, bottom, paint)
            }
        }
        lineStart?.let { c.drawRect(it, top, parent.width.toFloat(), bottom, paint) }
    }
}
