/*
 * Repaints the fragment root's radial gradient whenever the app bar moves, scaling it by how
 * expanded the bar is.
 */
package com.application.edition.crystal.ui

import com.application.zomato.eduikit.utils.GradientBackgroundUtils
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.data.GradientColorData
import kotlin.math.abs

class CrystalAppBarOffsetListener(
    val fragment: CrystalFragment,
    val gradientData: GradientColorData,
    val color: Int,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {
        // The last argument is 1 when the bar is expanded and 0 when it is fully collapsed: an
        // offset of -150 over a scroll range of 300 gives 1 - 0.5 = 0.5.
        GradientBackgroundUtils.setGradientBackground(
            fragment.binding.root,
            gradientData,
            color,
            "radial",
            (1 - abs(1f * verticalOffset / appBarLayout.totalScrollRange)),
        )
    }
}
