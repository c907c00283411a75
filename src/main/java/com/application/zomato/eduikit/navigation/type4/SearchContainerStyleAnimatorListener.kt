/*
 * Restyles the search container when the expand animation begins, replacing its pill background
 * with a bordered one.
 */
package com.application.zomato.eduikit.navigation.type4

import android.animation.Animator
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.application.zomato.eduikit.utils.ColorAlphaUtils
import ticketnew.android.ui.R

class SearchContainerStyleAnimatorListener(
    private val view: NavigationHeaderSnippetType4View
) : Animator.AnimatorListener {
    /**
     * Runs at the start rather than the end, so the border is visible while the container grows.
     * It keeps the 30 percent alpha primary background but adds a selection-colored stroke and a
     * size_8 corner in place of the size_48 radius, until updateSearchContainerWidth restores the
     * pill on collapse.
     */
    override fun onAnimationStart(animation: Animator) {
        val searchContainer = view.binding.searchContainer
        val strokeColor = ViewUtils2.getColorFromToken(view.context, ColorToken.COLOR_SURFACE_SELECTION)
        val bgColorWithAlpha = ColorAlphaUtils.withAlpha(
            ViewUtils2.getColorFromToken(view.context, ColorToken.COLOR_BACKGROUND_PRIMARY), 0.3f
        )
        val borderWidth = view.resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
        val rounded = view.resources.getDimension(R.dimen.size_8)
        ViewUtils2.setRoundedBackgroundWithBorder(
            view = searchContainer,
            backgroundColor = bgColorWithAlpha,
            cornerRadius = rounded,
            borderColor = strokeColor,
            borderWidth = borderWidth
        )
    }

    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
