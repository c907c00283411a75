/*
 * Drives a filter item's shimmer. While loading, it paints the background shimmer, rounds and
 * shows the icon shimmer, and blocks clicks. Once loading ends, it stops and hides the icon
 * shimmer.
 */
package com.zomato.ui.atomiclib.data.filters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.molecules.ShimmerChildView
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

/**
 * Shows the shimmer and blocks clicks while [showShimmer] is true; otherwise hides it and
 * makes the item clickable again unless [isDisabled] is true.
 */
fun ViewGroup.applyShimmerState(
    iconShimmerView: ShimmerView?,
    bgShimmerView: ShimmerChildView?,
    showShimmer: Boolean?,
    cornerRadius: Float,
    strokeColor: Int,
    strokeWidth: Int,
    isDisabled: Boolean?
) {
    // A null flag counts as false, so a missing value takes the hide path below.
    if (showShimmer == true) {
        if (bgShimmerView != null) {
            ViewUtils.setRoundedBackground(bgShimmerView, ContextCompat.getColor(bgShimmerView.context, R.color.default_shimmer_child_view_color), cornerRadius, strokeColor, strokeWidth)
        }
        ViewUtils.setCornerRadius(cornerRadius, 0, iconShimmerView)
        if (iconShimmerView != null) {
            // 0 is View.VISIBLE; the 8 used below is View.GONE.
            iconShimmerView.setVisibility(0)
            iconShimmerView.startShimmer()
        }
        setClickable(false)
        return
    }
    if (iconShimmerView != null) {
        iconShimmerView.stopShimmer()
        iconShimmerView.setVisibility(8)
    }
    // Clickability is only ever restored here, so a disabled item keeps whatever state it had,
    // such as the false left by an earlier shimmer.
    if (isDisabled != true) {
        setClickable(true)
    }
}
