/*
 * Restyles the experience page header each time the app bar's vertical offset changes. The
 * collapsed fraction is abs(offset) divided by the total scroll range. That fraction fades the
 * collapsing toolbar's scrim and switches the status bar style at 0.9. Whether the bar is fully
 * collapsed picks the icon colour scheme. The fragment's selectedPosition is shared state: 0 means
 * expanded and 1 means collapsed, so recolouring runs once per switch, while video play or pause
 * is requested on every callback.
 */
package com.zomato.dining.experiences

import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.utils.HeaderIconColorUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import ticketnew.android.ui.R

class ExperienceAppBarOffsetListener(val fragment: ExperiencePageFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val totalScrollRange: Int = appBarLayout.getTotalScrollRange()
        // Example: a range of 400 and an offset of -100 give abs 100 and f 0.25. A range of 0 with
        // an offset of 0 gives 0f/0f, so f is NaN.
        val abs: Int = kotlin.math.abs(verticalOffset)
        // Fraction of the app bar that is collapsed
        val f: Float = (abs.toFloat() as Float) / (totalScrollRange.toFloat() as Float)

        // Any offset short of the full range counts as expanded, so -399 of 400 still takes this
        // branch. Only abs equal to or above the range takes the collapsed one.
        if (abs < totalScrollRange) {
            // The selectedPosition check limits this restyling to the moment the bar leaves the
            // collapsed state, not every scroll tick.
            if (fragment.selectedPosition != 0) {
                fragment.selectedPosition = 0
                fragment.binding.bottomBinding.backButton.setTextColor(fragment.defaultValue)
                val n = fragment.toggleButtonData
                // A selected toggle keeps the colour ExperienceToggleListener gave it, so only a
                // missing or unselected toggle is reset here.
                if (n == null || !n.isSelected) {
                    fragment.actionButton?.setTextColor(fragment.defaultValue)
                }
                // The full header is shown and the collapsed header hidden; the collapsed branch
                // does the reverse.
                fragment.headerLayout?.setAlpha(1.0f)
                fragment.binding.bottomBinding.collapsedHeader.setAlpha(0.0f)
                val msList = fragment.iconList
                val msListSize = msList.size
                for (index in 0..msListSize - 1) {
                    val item = ViewUtils3.getListItemOrNull(index, msList)
                    item?.setTextColor(fragment.defaultValue)
                }
                val headerConfig = fragment.viewModel.headerConfig
                val context = fragment.getContext()
                val backIcon = fragment.binding.bottomBinding.backButton
                val iconContainer = fragment.binding.bottomBinding.toggleButtonContainer
                val array = msList
                // Passes true here and false in the collapsed branch, so the back button, toggle
                // container and icon backgrounds follow the same state as the text colours.
                HeaderIconColorUtils.applyIconBackgroundColor(
                    headerConfig,
                    true,
                    context,
                    backIcon,
                    iconContainer,
                    array
                )
            }
            // This sits outside the transition check, so playback is requested on every callback
            // while the bar is not fully collapsed.
            fragment.mediaVideoObserver?.playInternal()
        } else {
            // Mirrors the expanded branch with iconColor in place of defaultValue, and also runs
            // once per switch.
            if (fragment.selectedPosition != 1) {
                fragment.selectedPosition = 1
                fragment.binding.bottomBinding.backButton.setTextColor(fragment.iconColor)
                val n = fragment.toggleButtonData
                if (n == null || !n.isSelected) {
                    fragment.actionButton?.setTextColor(fragment.iconColor)
                }
                fragment.headerLayout?.setAlpha(0.0f)
                fragment.binding.bottomBinding.collapsedHeader.setAlpha(1.0f)
                val msList = fragment.iconList
                val msListSize = msList.size
                for (index in 0..msListSize - 1) {
                    val item = ViewUtils3.getListItemOrNull(index, msList)
                    item?.setTextColor(fragment.iconColor)
                }
                val headerConfig = fragment.viewModel.headerConfig
                val context = fragment.getContext()
                val backIcon = fragment.binding.bottomBinding.backButton
                val iconContainer = fragment.binding.bottomBinding.toggleButtonContainer
                val array = msList
                HeaderIconColorUtils.applyIconBackgroundColor(
                    headerConfig,
                    false,
                    context,
                    backIcon,
                    iconContainer,
                    array
                )
            }
            // Likewise, pause is requested on every callback while the bar is fully collapsed.
            fragment.mediaVideoObserver?.pauseInternal()
        }

        // The scrim's alpha falls as the bar collapses: f 0.25 gives alpha 0.75, and f 1 gives 0.
        // Without a context, the plain white resource colour is used instead.
        if (f in 0f..1f) {
            fragment.binding.collapsingToolbar.setContentScrimColor(
                fragment.getContext()?.let { ViewUtils2.getColorFromData(
                    it,
                    ColorData(
                        type = "white",
                        tint = "500",
                        alpha = (1 - f).toDouble(),
                        bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                    )
                ) } ?: ResourceUtils.getColorFromContext(fragment.getContext(), R.color.color_white)
            )
        } else if (f > 1f) {
            // A fraction above 1 gets the colour with no alpha set, and a warning is
            // logged.
            fragment.binding.collapsingToolbar.setContentScrimColor(
                fragment.getContext()?.let { ViewUtils2.getColorFromData(
                    it,
                    ColorData(
                        type = "white",
                        tint = "500",
                        bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                    )
                ) } ?: ResourceUtils.getColorFromContext(fragment.getContext(), R.color.color_white)
            )
            AtomicContextHolder.logWarning("Offset is greater than 1 $f")
        } else {
            // Reached for negative f and also for NaN, which is neither in range nor above 1. The
            // scrim is drawn at full alpha and the below-zero warning is logged.
            fragment.binding.collapsingToolbar.setContentScrimColor(
                fragment.getContext()?.let { ViewUtils2.getColorFromData(
                    it,
                    ColorData(
                        type = "white",
                        tint = "500",
                        alpha = 1.0,
                        bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                    )
                ) } ?: ResourceUtils.getColorFromContext(fragment.getContext(), R.color.color_white)
            )
            AtomicContextHolder.logWarning("Offset is less than 0 $f")
        }

        // Below 0.9 the status bar goes transparent with light styling cleared. At 0.9 and above,
        // and for NaN, the default config is applied. Both paths first need the fragment added and
        // its activity present, not finishing and not destroyed.
        if (f < 0.9f) {
            val fragment = fragment
            val isAdded = fragment.isAdded()
            val fragment2 = if (isAdded) fragment else null
            if (fragment2 != null) {
                val activity = fragment2.getActivity()
                if (activity != null) {
                    var z = !activity.isFinishing()
                    val isDestroyed = activity.isDestroyed()
                    if (!isDestroyed && z) {
                        var statusBarStyler: StatusBarStyler? = null
                        var activity2: ExperiencePageActivity? = null
                        val activity3 = fragment.getActivity()
                        // Only an ExperiencePageActivity gets the transparent treatment. activity2
                        // and statusBarStyler are assigned together, so activity2 is non-null
                        // whenever the styler check passes.
                        if (activity3 is ExperiencePageActivity) {
                            activity2 = activity3
                            statusBarStyler = activity3
                        }
                        if (statusBarStyler != null) {
                            CommonsKitUtils.makeStatusBarTransparent(activity2!!)
                            try {
                                ViewUtils.clearLightStatusBar(activity2)
                            } catch (e2: Exception) {
                                AtomicContextHolder.logException(e2)
                            }
                        }
                    }
                }
            }
        } else {
            val fragment3 = fragment
            val isAdded2 = fragment3.isAdded()
            var fragment4 = if (isAdded2) fragment3 else null
            if (fragment4 != null) {
                val activity4 = fragment4.getActivity()
                if (activity4 != null) {
                    var z2 = !activity4.isFinishing()
                    val isDestroyed2 = activity4.isDestroyed()
                    if (!isDestroyed2 && z2) {
                        var statusBarStyler2: StatusBarStyler? = null
                        val activity5 = fragment.getActivity()
                        // Any activity implementing StatusBarStyler qualifies here, a wider test
                        // than the ExperiencePageActivity check above.
                        if (activity5 is StatusBarStyler) {
                            statusBarStyler2 = activity5
                        }
                        if (statusBarStyler2 != null) {
                            statusBarStyler2.applyStatusBarConfig(StatusBarConfig.DEFAULT, fragment.getActivity())
                        }
                    }
                }
            }
        }
        return
    }
}
