/*
 * Turns the app bar's vertical offset into a collapse fraction from 0 (expanded) to 1 (collapsed)
 * and uses it to drive the fragment's header. From that fraction it shows or hides the Aero Bar,
 * blends the background, toolbar and location-snippet colors, picks the status bar style, and
 * toggles the title and third action. Its state lives on the fragment (maxScrollRange,
 * appBarOffset, lastFraction, lastScrollOffsetRatio), so each call is judged against values left
 * by earlier calls. It ends by handing the fraction to the fragment's own onOffsetChanged.
 */
package com.zomato.dining.search.view

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.search.data.NavigationIconData
import com.zomato.ui.atomiclib.utils.ViewUtils3
import kotlin.math.abs

class AppBarOffsetListener(private val fragment: DiningSearchV14Fragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // With no adapter items nothing is updated, not even the stored range, offset or
        // fractions, so the next call after items arrive still compares against older values.
        if (fragment.adapter.itemCount == 0) return

        // Update range and track offset
        fragment.maxScrollRange = appBarLayout.totalScrollRange
        fragment.appBarOffset = verticalOffset

        // Calculate scroll fraction (0.0 = fully expanded, 1.0 = fully collapsed)
        val fraction = if (fragment.maxScrollRange == 0) 1f else
            abs(verticalOffset.toFloat()) / fragment.maxScrollRange
        // A zero scroll range counts as fully collapsed; otherwise an offset of -150 with range
        // 300 gives 0.5. On the first call lastScrollOffsetRatio is null and counts as 0, so any
        // fraction is treated as scrolling down.
        val scrolledDown = fraction >= (fragment.lastScrollOffsetRatio?:0f)

        // Animate Aero Bar only when significant change occurs
        if (abs(fraction - (fragment.lastFraction?:0f)) > fragment.headerAlphaThreshold) {
            // lastFraction changes only here, so the threshold is measured from the last fraction
            // that animated, not the previous call; with threshold 0.1 and lastFraction 0.3, a
            // fraction of 0.35 does nothing and 0.45 animates, while exactly 0 or 1 never
            // animates.
            if (0f < fraction && fraction < 1f) {
                fragment.lastFraction = fraction
                // Scrolling down (fraction not below the last ratio) calls animateAeroBar(false);
                // scrolling up calls it with true.
                if (scrolledDown) fragment.animateAeroBar(false)
                else fragment.animateAeroBar(true)
            }
        }

        // ----------  Color Interpolation and LocationSnippet updates ----------
        if (fragment.searchBar?.visibility == View.VISIBLE || fragment.filterRailContainer?.visibility == View.VISIBLE || fragment.stickyPillView?.visibility == View.VISIBLE) {
            // Interpolate background and toolbar colors based on fraction
            fragment.backgroundView?.setBackgroundColor(
                fragment.argbEvaluator.evaluate(fraction, fragment.transparentColor, fragment.fallbackColor) as Int
            )
            // Fraction 0 gives titleColor and 1 gives collapsedTitleColor, with ARGB interpolation
            // in between, matching the background blend above.
            fragment.setToolbarColor(
                fragment.argbEvaluator.evaluate(fraction, fragment.titleColor, fragment.collapsedTitleColor) as Int
            )

            // Tint the location snippet's actions
            fragment.locationToolbar?.apply {
                val firstRightIcon: NavigationIconData? = ViewUtils3.getItemSafely(0, fragment.viewModel.headerDataLD.value?.rightIcons)
                // A missing first right icon or a null flag still allows recoloring; only an
                // explicit false keeps the first action's color fixed.
                if (firstRightIcon?.shouldChangeColorOnScroll != false) {
                    setFirstActionColor(fragment.argbEvaluator.evaluate(fraction, fragment.firstActionColor, fragment.collapsedTitleColor) as Int)
                }
                // The back button follows the same rule: only an explicit false from
                // backButtonConfig skips the left action's recolor.
                if (fragment.viewModel.headerDataLD.value?.backButtonConfig?.shouldChangeColorOnScroll == false) {
                    // do nothing
                } else {
                    setLeftActionColor(fragment.argbEvaluator.evaluate(fraction, fragment.leftActionStartColor, fragment.collapsedTitleColor) as Int)
                }
                // action1's background fades from statusColor to collapsedTransparentColor as the
                // bar collapses.
                setViewBackgroundColor(action1, colorData = null, defaultColor = fragment.argbEvaluator.evaluate(fraction, fragment.statusColor, fragment.collapsedTransparentColor) as Int)

                // The left icon's background fades from leftIconStartColor to the same collapsed
                // color, independent of the back-button flag above.
                setViewBackgroundColor(leftActionIconFontView, colorData = null, defaultColor = fragment.argbEvaluator.evaluate(fraction, fragment.leftIconStartColor, fragment.collapsedTransparentColor) as Int)
            }
        }

        // Switches at the midpoint: fractions above 0.5 use collapsedStatusBar, 0.5 and below use
        // expandedStatusBar.
        fragment.updateStatusBarStyle(
            if (fraction > 0.5f) fragment.collapsedStatusBar else fragment.expandedStatusBar
        )

        // Show title after halfway collapse if enabled
        if (fragment.showHeaderOnScroll) {
            fragment.locationToolbar?.setTitleVisibility(fraction > 0.5f)
        }

        // Show third action after almost fully collapsed if enabled
        if (fragment.shouldShowIconOnScroll) {
            // The third action shows only at 95% collapse or more, so it appears and hides near
            // the end of the scroll.
            fragment.locationToolbar?.setThirdActionVisibility(fraction >= 0.95f)
        }

        // Remember the fraction for the next offset change
        fragment.lastScrollOffsetRatio = fraction
        // Runs after range, offset and ratio are all stored, so the fragment sees this call's
        // values.
        fragment.onOffsetChanged(fraction)
    }
}
