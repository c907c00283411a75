/*
 * Flexbox layout manager that turns off horizontal scrolling when the main axis is horizontal and
 * its width fits inside the RecyclerView's parent.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class FlexBoxManager @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FlexboxLayoutManager(context, attributeSet, defStyleAttr, defStyleRes) {

    var parentView: View? = null

    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        super.onAttachedToWindow(recyclerView)
        parentView = recyclerView.parent as View
    }

    override fun canScrollHorizontally(): Boolean {
        // Before attachment, parentView is null, so width is compared with 0. For example,
        // horizontal axis, width 300 and parent 400 give false.
        return !(isMainAxisDirectionHorizontal && width <= (parentView?.width ?: 0))
    }
}
