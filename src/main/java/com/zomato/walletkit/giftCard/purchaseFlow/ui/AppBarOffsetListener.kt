/*
 * Reacts to each scroll step of the gift card app bar by tinting the toolbar and status bar with a
 * colour blended by how far the bar has collapsed. It plays the billboard animation only while the
 * bar is fully open and pauses it otherwise. It tracks whether the bar is collapsed or expanded in
 * the fragment's appBarState, so the header title fade and the status bar theme switch run once
 * per change rather than on every offset.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.animation.ArgbEvaluator
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.CurrentStatusBar
import kotlin.math.abs

class AppBarOffsetListener(
    val fragment: GiftCardCustomisationFragment
) : AppBarLayout.OnOffsetChangedListener {
    /**
     * The offset is 0 when the bar is fully expanded and falls to minus totalScrollRange when it
     * is fully collapsed.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, total: Int) {
        val adapter = fragment.adapter
        // Only an existing but empty adapter stops the update; a null adapter still lets the
        // colours and state change.
        if (adapter != null && adapter.items.size == 0) {
            return
        }

        if (total == 0) {
            fragment.playBillboardLottie()
        } else {
            fragment.billboardLottie?.let { lottie ->
                if (lottie.isAnimating) {
                    lottie.pauseAnimation()
                }
            }
        }

        val totalScrollRange = appBarLayout.totalScrollRange
        // A zero scroll range counts as fully collapsed, which also avoids dividing by zero.
        val percent = if (totalScrollRange == 0) {
            1f
        } else {
            // For example, an offset of -150 with a range of 300 gives 0.5, which is halfway
            // between the two colours.
            abs(total.toFloat()) / totalScrollRange.toFloat()
        }

        // The value of histogramLazy is cast to ArgbEvaluator and blends the value of
        // genericPopupLazy (at 0) into the value of notificationLazy (at 1); the result is kept in
        // lastScrollOffset.
        fragment.lastScrollOffset =
            (fragment.histogramLazy.value as ArgbEvaluator).evaluate(
                percent,
                fragment.genericPopupLazy.value,
                fragment.notificationLazy.value
            ) as Int

        fragment.toolbar?.setBackgroundColor(fragment.lastScrollOffset)
        CommonsUiUtils.setStatusBarColor(fragment.lastScrollOffset, fragment.getActivity())

        when {
            // The state check makes this branch run only on the move into COLLAPSED, not on every
            // later callback at 1.0.
            percent == 1.0f &&
                fragment.appBarState != AppBarStateChangeListener.State.COLLAPSED -> {

                fragment.appBarState = AppBarStateChangeListener.State.COLLAPSED
                // Any running title fade is cancelled first, so a fade-out and a fade-in never run
                // on the title together.
                fragment.animator?.cancel()

                fragment.headerTitle?.let {
                    fragment.animator = AnimatorUtil.fadeIn(it, 300)
                    fragment.animator?.start()
                }

                fragment.applyStatusBarStyle(CurrentStatusBar.LIGHT)

                (fragment.activity as? PurchaseGiftCardActivity)?.let {
                    StatusBarStyler.StatusBarUtils.applyStatusBarByTheme(
                        it,
                        StatusBarConfig.LIGHT,
                        fragment.getActivity()
                    )
                }
            }

            // Any offset short of full collapse counts as expanded, so the title fades out as soon
            // as scrolling back starts.
            percent != 1.0f &&
                fragment.appBarState != AppBarStateChangeListener.State.EXPANDED -> {

                fragment.appBarState = AppBarStateChangeListener.State.EXPANDED
                fragment.animator?.cancel()

                fragment.headerTitle?.let {
                    fragment.animator =
                        AnimatorUtil.fadeOut(it, 50)
                    fragment.animator?.start()
                }

                fragment.applyStatusBarStyle(CurrentStatusBar.DARK)

                (fragment.activity as? PurchaseGiftCardActivity)?.let {
                    StatusBarStyler.StatusBarUtils.applyStatusBarByTheme(
                        it,
                        StatusBarConfig.DARK,
                        fragment.getActivity()
                    )
                }
            }
        }
    }
}
