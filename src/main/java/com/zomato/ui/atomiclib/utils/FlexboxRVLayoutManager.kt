/*
 * Flexbox layout manager for RecyclerView that keeps at most maxFlexLines flex lines, 3 by
 * default. It trims extra lines from the superclass list each time that list is read.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class FlexboxRVLayoutManager: FlexboxLayoutManager {

    constructor(context: Context) : super(context)
    constructor(context: Context, flexDirection: Int) : super(context, flexDirection)
    constructor(context: Context, flexDirection: Int, flexWrap: Int) : super(
        context,
        flexDirection,
        flexWrap
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int):
            super(context, attrs, defStyleAttr, defStyleRes)

    var maxFlexLines = 3

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return LayoutParams(lp)
    }

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val totalNumber = super.getFlexLinesInternal().size
        // Clears the surplus from the list the superclass returns, so those lines are gone, not
        // just hidden. For example, 5 lines with limit 3 removes indices 3 and 4.
        if (totalNumber > this.maxFlexLines) {
            super.getFlexLinesInternal().subList(this.maxFlexLines, totalNumber).clear()
        }

        return super.getFlexLinesInternal()
    }
}
