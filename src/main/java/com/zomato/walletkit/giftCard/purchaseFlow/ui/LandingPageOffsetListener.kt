/*
 * Drives the landing page header from the app bar's scroll offset. On every offset it blends the
 * header and status bar colour between the fragment's startColor and endColor. When the bar moves
 * between fully collapsed and any other state, it swaps the title animation, the button text
 * colour, the shadow elevation and the status bar style. The fragment's appBarState guards this
 * switch, so each transition runs once per change. currentAnimator is cancelled before a new
 * animator replaces it, so two title animations never overlap.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.CurrentStatusBar
import ticketnew.android.ui.R
import kotlin.math.abs

class LandingPageOffsetListener(private val fragment: GiftCardLandingPageFragment) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {


        // Only an empty list skips styling; a null adapter or list makes the check false, so the
        // update still goes ahead.
        if (fragment.adapter?.dataList?.isEmpty() == true) {
            return
        }
        val activity = fragment.activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // A zero scroll range counts as fully collapsed, which avoids dividing by zero. Otherwise
        // an offset of -150 with a range of 300 gives 0.5.
        val fraction = if (appBarLayout.totalScrollRange == 0) {
            1f
        } else {
            abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange
        }

        // The evaluator's result is cast to Int, so startColor and endColor must be ARGB ints.
        val color = fragment.argbEvaluator.value.evaluate(
            fraction, fragment.startColor, fragment.endColor
        ) as Int

        fragment.headerBackground?.setBackgroundColor(color)
        CommonsUiUtils.setStatusBarColor(color, fragment.activity)

        // Only an exact fraction of 1 counts as collapsed; any partial scroll, such as 0.99, takes
        // the expanded branch.
        if (fraction == 1f) {
            if (fragment.appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                fragment.appBarState = AppBarStateChangeListener.State.COLLAPSED
                fragment.currentAnimator?.cancel()
                fragment.titleView?.let {
                    fragment.currentAnimator = AnimatorUtil.animatorFactory.fadeIn(
                        it,
                        300
                    )?.apply {
                        start()
                    }
                }

                fragment.button?.setTextColor(
                    ResourceUtils.getColorFromContext(
                        fragment.context,
                        R.color.sushi_black
                    )
                )

                fragment.shadowView?.elevation = ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_10).toFloat()
                fragment.setStatusBarStyle(CurrentStatusBar.LIGHT)
            }
        } else {
            if (fragment.appBarState != AppBarStateChangeListener.State.EXPANDED) {
                fragment.appBarState = AppBarStateChangeListener.State.EXPANDED
                fragment.currentAnimator?.cancel()
                fragment.titleView?.let {
                    fragment.currentAnimator = AnimatorUtil.animatorFactory.flipY(
                        it,
                        50,
                        onMidpoint = {}
                    )?.apply {
                        start()
                    }
                }
                fragment.button?.setTextColor(
                    ResourceUtils.getColorFromContext(
                        fragment.context,
                        R.color.sushi_white
                    )
                )

                fragment.setStatusBarStyle(CurrentStatusBar.DARK)
                fragment.shadowView?.elevation = ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_0).toFloat()
            }
        }
    }

}
