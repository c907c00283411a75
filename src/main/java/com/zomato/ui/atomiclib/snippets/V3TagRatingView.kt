/*
 * Shows a V3TagRatingData as one centred text tag. Each setRatingData call either hides the view,
 * when the title is missing, or rebinds the title and replaces the background with a freshly built
 * rounded drawable before showing it.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A rating shown as a rounded tag (V3 style): the rating text on the rating's background color,
 * with its border. Null data hides it.
 */
open class V3TagRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StaticTextView(context, attrs, defStyleAttr), V3TagRatingRenderer {

    init {
        gravity = Gravity.CENTER
    }

    override fun setRatingData(data: V3TagRatingData?) {
        // A missing title hides the tag even when other fields are set; the subtitle, icon and
        // tagSize are ignored by this view.
        if (data?.title == null) {
            visibility = View.GONE
            return
        }
        bindText(this, ZTextData.createFromTextData(TAG_TEXT_TYPE, data.title))
        background = GradientDrawable().apply {
            // dpToPx turns the 6 dp radius into pixels for the drawable.
            cornerRadius = ViewUtils2.dpToPx(TAG_CORNER_RADIUS_DP).toFloat()
            // With no resolvable background colour, setColor is skipped and the tag has no fill.
            ViewUtils2.getColorFromData(context, data.bgColor)?.let { setColor(it) }
            // The border is 1 dp wide and is added only when its colour resolves.
            ViewUtils2.getColorFromData(context, data.borderColor)?.let { setStroke(ViewUtils2.dpToPx(1), it) }
        }
        // Made visible last, undoing a hide left by an earlier call with missing data.
        visibility = View.VISIBLE
    }

    companion object {
        /** Semibold, size step 2. */
        const val TAG_TEXT_TYPE = 42
        const val TAG_CORNER_RADIUS_DP = 6
    }
}
