package com.application.zomato.eduikit.custom.collapsingtoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A [CollapsingToolbarLayout] that reports how tall the items stacked at its top stay once it is
 * collapsed: the pinned children, one above the other.
 */
class DtCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    /** Sum of the heights (with vertical margins) of the visible pinned children. */
    val stackedItemHeight: Int
        get() {
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility == View.GONE) continue
                val params = child.layoutParams as? CollapsingToolbarLayout.LayoutParams ?: continue
                if (params.getCollapseMode() != CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN) continue
                height += child.height + params.topMargin + params.bottomMargin
            }
            return height
        }
}
