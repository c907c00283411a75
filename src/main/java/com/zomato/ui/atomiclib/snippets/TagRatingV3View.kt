package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.widget.FrameLayout

/**
 * Holder of a V3 rating tag in a rating row: its one child is a V3TagRatingView; dimenConfig is the
 * RATING_DIMEN_TYPES size name of the row.
 */
open class TagRatingV3View(
    context: Context,
    val dimenConfig: String = RATING_DIMEN_TYPES.DEFAULT_DIMEN_TYPE
) : FrameLayout(context) {
    init {
        addView(V3TagRatingView(context))
    }
}
