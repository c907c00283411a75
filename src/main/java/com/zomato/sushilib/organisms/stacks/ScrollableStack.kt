package com.zomato.sushilib.organisms.stacks

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

/**
 * A vertical stack of cards inside a [NestedScrollView]: as the content scrolls, each card that
 * reaches the top stays pinned there and the following cards slide over it.
 */
class ScrollableStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    companion object {
        /** Pins the stack's cards to the top of [scrollView]'s viewport for its current scroll. */
        @JvmStatic
        fun handleScroll(stack: ScrollableStack, scrollView: NestedScrollView) {
            val stackTop = topWithin(stack, scrollView)
            val scrolledIntoStack = scrollView.scrollY - stackTop
            for (i in 0 until stack.childCount) {
                val card = stack.getChildAt(i)
                // A card never moves past the bottom of the stack.
                val maxOffset = (stack.height - card.bottom).coerceAtLeast(0)
                card.translationY = (scrolledIntoStack - card.top).coerceIn(0, maxOffset).toFloat()
            }
        }

        private fun topWithin(view: View, ancestor: View): Int {
            var top = 0
            var current: View? = view
            while (current != null && current !== ancestor) {
                top += current.top
                current = current.parent as? View
            }
            return top
        }
    }
}
