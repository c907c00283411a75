/*
 * Builds a map marker view by inflating the dining_marker layout into this ConstraintLayout and
 * caching its icon, rating and bubble children, so callers can set them directly without looking
 * them up again.
 */
package com.zomato.dining.maps.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZBubbleView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import ticketnew.android.ui.R

class DiningMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val iconView: ZIconFontTextView
    val ratingView: ZTextView
    val bubbleView: ZBubbleView

    /**
     * Inflation has to come first, because findViewById searches only this view and its children,
     * so the lookups would find nothing before the layout is attached.
     */
    init {
        inflate(context, R.layout.dining_marker, this)
        iconView = findViewById(R.id.icon)
        val layoutView = findViewById<LinearLayout>(R.id.layout)
        ratingView = findViewById(R.id.rating)
        bubbleView = findViewById(R.id.custom_bubble)
    }

}
