/*
 * On each frame of an integer animation, restyles the holder's parent container. It passes the
 * animated value to applyButtonStyle along with the holder's corner radii, the secondary
 * background color and femto spacing, and does nothing while the container is null.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ValueAnimator
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.applyButtonStyle
import com.zomato.ui.atomiclib.utils.safeColor
import ticketnew.android.ui.R

class HolderUpdateListener(val holder: ExpandableAeroBarViewHolder) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        holder.parentContainer?.let {
            // The animator must be built with int values, since any other value type makes this
            // cast throw.
            val w = animation.animatedValue as Int
            it.applyButtonStyle(
                w,
                holder.cornerRadii,
                it.context.safeColor(ColorToken.COLOR_BACKGROUND_SECONDARY),
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
            )
        }
    }
}
