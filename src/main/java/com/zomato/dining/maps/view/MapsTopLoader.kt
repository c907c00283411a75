/*
 * Draws a compact rounded loader for the maps screen. It inflates a layout that holds a Lottie
 * animation, exposes that view so callers can drive it, and gives itself small padding and a
 * rounded white background.
 */
package com.zomato.dining.maps.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class MapsTopLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val lottieView: ZLottieAnimationView

    init {
        View.inflate(context, R.layout.top_loader_maps, this)
        // Must come after the inflate, because the view only exists once the layout has been added
        // to this frame.
        lottieView = findViewById(R.id.lottie)

        // Horizontal padding uses the mini spacing and vertical padding uses the micro spacing.
        setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
        )

        val color = resources.getColor(R.color.sushi_white)
        ViewUtils2.applyRoundedBackground(
            resources.getDimension(R.dimen.sushi_spacing_loose),
            color,
            this
        )
    }
}
