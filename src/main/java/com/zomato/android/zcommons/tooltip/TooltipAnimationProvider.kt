/*
 * Builds the tooltip entrance animation: a 200 ms fade-in played together with a 400 ms downward
 * slide of one sushi_spacing_micro. The slide shares an IntRef counter with TooltipPulseListener,
 * which restarts the slide each time it ends. Starting the counter at 1 gives six slides in all.
 */
package com.zomato.android.zcommons.tooltip

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zomato.ui.atomiclib.data.tooltip.ToolTipConfigData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

class TooltipAnimationProvider : (View, ToolTipConfigData?) -> AnimatorSet? {
    override fun invoke(view: View, config: ToolTipConfigData?): AnimatorSet? {
        view ?: return null

        val counter = Ref.IntRef()
        counter.element = 1

        val animatorAlpha = AnimatorUtil.fadeIn(view, 300L)
        // Overrides the 300 ms passed to fadeIn, so the fade lasts 200 ms.
        animatorAlpha.duration = 200L

        val initialValue = 0.0f
        val finalValue = 1 * (view?.resources?.getDimension(R.dimen.sushi_spacing_micro) ?: 0.0f)
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, initialValue, finalValue)
        animator.duration = 400L
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addListener(TooltipPulseListener(counter))
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorAlpha, animator)

        return animatorSet
    }
}
