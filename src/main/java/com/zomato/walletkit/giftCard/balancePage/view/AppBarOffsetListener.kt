/*
 * Blends the toolbar and status bar color with how far the app bar has collapsed, and switches the
 * fragment between collapsed and expanded styling when the app bar crosses full collapse. The
 * fragment holds the shared state: appBarState records the last applied mode, and animator holds
 * the running title fade. Styling work happens only on a change of mode, so repeated offset
 * callbacks within one mode just recolor the bars.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.CurrentStatusBar

class AppBarOffsetListener(
    private val fragment: GiftCardClaimFragmentV2
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // Skips the update only when an adapter exists with zero items; a missing adapter still
        // lets it run.
        if (fragment.adapter?.items == null || fragment.adapter?.items?.size != 0) {
            val activity = fragment.activity ?: return
            // The listener can still fire while the activity is closing, so no views or status bar
            // are touched then.
            if (activity.isFinishing || activity.isDestroyed)
                return
            val totalScrollRange = appBarLayout.totalScrollRange
            // The offset goes from 0 when fully expanded to minus the scroll range when collapsed,
            // e.g. offset -150 with range 300 gives 0.5; a zero range counts as fully collapsed.
            val percentage =
                if (totalScrollRange == 0) 1.0f else Math.abs(i.toFloat()) / totalScrollRange.toFloat()

            // The header config's evaluate blends from the recycler config toward the footer
            // config by percentage, and the result is cast to Int and used as a color.
            val currentColor = fragment.lazyHeaderConfig.value.evaluate(
                percentage,
                fragment.lazyRecyclerConfig.value,
                fragment.lazyFooterConfig.value
            ) as Int
            fragment.toolbar?.setBackgroundColor(currentColor)

            CommonsUiUtils.setStatusBarColor(currentColor, fragment.activity)

            when {
                // Only an exact 1.0 counts as collapsed, and the state check keeps the title
                // fade-in from restarting on every callback at full collapse.
                percentage == 1.0f -> if (fragment.appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                    fragment.appBarState = AppBarStateChangeListener.State.COLLAPSED
                    // Cancelling first stops a running fade-out from overlapping the new fade-in
                    // before the field is replaced.
                    fragment.animator?.cancel()

                    fragment.pageTitleView?.let {
                        fragment.animator = AnimatorUtil.fadeIn(it, 300L)
                        fragment.animator?.start()
                    }
                    fragment.updateToolbarColors(CurrentStatusBar.LIGHT)
                    (fragment.activity as? GiftCardBalanceActivity)?.let {
                        StatusBarStyler.applyStatusBarByTheme(
                            it,
                            StatusBarConfig.STATUS_BAR_LIGHT,
                            fragment.activity
                        )
                    }
                }

                // Any fraction below 1.0, even 0.99, counts as expanded; the title fades out in 50
                // ms against the 300 ms fade-in.
                fragment.appBarState != AppBarStateChangeListener.State.EXPANDED -> {
                    fragment.appBarState = AppBarStateChangeListener.State.EXPANDED
                    fragment.animator?.cancel()

                    fragment.pageTitleView?.let {
                        fragment.animator = AnimatorUtil.fadeOut(it, 50L)
                        fragment.animator?.start()
                    }
                    fragment.updateToolbarColors(CurrentStatusBar.DARK)
                    (fragment.activity as? GiftCardBalanceActivity)?.let {
                        StatusBarStyler.applyStatusBarByTheme(
                            it,
                            StatusBarConfig.STATUS_BAR_DARK,
                            fragment.activity
                        )
                    }
                }
            }
        }
    }
}
