/*
 * Holds what FeedbackRatingBar.setData draws: the rating, the star size and spacing as dimension
 * resource ids or an explicit pixel size, and the zero-rating color.
 */
package com.zomato.ui.atomiclib.snippets

import ticketnew.android.ui.R

data class FeedbackRatingBarData @JvmOverloads constructor(
    val rating: Int = 0,
    val starSize: Int = R.dimen.sushi_action_item_drawable_size,
    val spacing: Int = R.dimen.sushi_action_item_drawable_size,
    val zeroStarsSelectedColor: Int = R.color.sushi_grey_300,
    val zeroStarsSelectedColorInt: Int? = null,
    val starSizeInPx: Int? = null
) {
    /**
     * These are body properties, so they are left out of equals and copy; null means no tint of
     * that kind.
     */
    var selectedStarColor: Int? = null
    var unselectedStarColor: Int? = null

    companion object
}
