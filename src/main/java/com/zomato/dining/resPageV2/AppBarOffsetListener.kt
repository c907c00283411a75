/*
 * Restyles the restaurant page's toolbar, header and status bar as the collapsing app bar scrolls.
 * Each offset callback first works out a 0–1 collapse ratio. It then switches between a collapsed
 * and an expanded style, using the fragment's `selectedState` so the style is applied only when
 * the state changes. Next it fades the header children and the scrim colour by that ratio. Finally
 * it picks the light or dark status bar icons.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ThemeManager
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class AppBarOffsetListener(val fragment: ResPageV2Fragment) :
        AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, off: Int) {

        val totalScrollRange = appBarLayout.totalScrollRange
        val offset = Math.abs(off)
        // `off` is zero or negative when the bar collapses, so `abs` gives the collapsed distance.
        // For a range of 400 and `off` of -100, the ratio is 0.25. A range of 0 with offset 0
        // gives NaN, and a range of 0 with a non-zero offset gives Infinity.
        val ratioOffset = offset.toFloat() / totalScrollRange

        when {
            // Full collapse counts as state 1 and anything less as state 0. The inner check makes
            // each style switch run once per change, not once per scroll frame.
            offset >= totalScrollRange -> {
                if (fragment.selectedState != 1) {
                    fragment.selectedState = 1
                    fragment.binding.toolbarLayout.title.setTextColor(fragment.activeTextColor)
                    // A right toggle that is selected keeps its own colour, so only an unselected
                    // or absent toggle is recoloured.
                    if (fragment.rightToggleData == null || fragment.rightToggleData?.isSelected != true) {
                        fragment.rightToggleButton?.setTextColor(fragment.activeTextColor)
                    }
                    fragment.headerV2Root?.alpha = 0f
                    fragment.binding.toolbarLayout.collapsedBackground.alpha = 1f
                    fragment.iconViews.forEach { (it as? ZIconFontTextView)?.setTextColor(fragment.activeTextColor) }
                    fragment.updateButtonsState(false)
                }
                // Media pause and play sit outside the state guard, so they are called on every
                // offset callback.
                fragment.mediaVideoObserver?.pauseInternal()
            }
            else -> {
                if (fragment.selectedState != 0) {
                    fragment.selectedState = 0
                    fragment.binding.toolbarLayout.title.setTextColor(fragment.defaultTextColor)
                    if (fragment.rightToggleData == null || fragment.rightToggleData?.isSelected != true) {
                        fragment.rightToggleButton?.setTextColor(fragment.defaultTextColor)
                    }
                    fragment.headerV2Root?.alpha = 1f
                    fragment.binding.toolbarLayout.collapsedBackground.alpha = 0f
                    fragment.iconViews.forEach { (it as? ZIconFontTextView)?.setTextColor(fragment.defaultTextColor) }
                    fragment.updateButtonsState(true)
                }
                fragment.mediaVideoObserver?.playInternal()
            }
        }

        // Every direct child of the header except the media container and the background image is
        // faded, so the media and backdrop stay fully opaque while the overlay content fades.
        val viewsToBeFaded =
            arrayListOf<View>().apply {
                for (i in 0 until fragment.binding.headerLayout.root.childCount) {
                    val view = fragment.binding.headerLayout.root.getChildAt(i)
                    if (view.id != fragment.binding.headerLayout.mediaContainer.id && view.id != fragment.binding.headerLayout.backgroundImage.id) {
                        this.add(view)
                    }
                }
            }

        when {
            // With a ratio of 0.25, the header children and overlay get alpha 0.75. The scrim
            // alpha is 1 - 0.25/10 = 0.975, so the scrim only dims slightly, down to 0.9 at full
            // collapse.
            0.0<= ratioOffset && ratioOffset <= 1.0-> {
                fragment.onHeaderOffsetChanged()
                val startColor = fragment.context?.let { context ->
                    ViewUtils.getThemedColorFromData(context, ColorData(
                        type = "white",
                        tint = "500",
                        alpha = (1f - ratioOffset / 10).toDouble(),
                        bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                    )
                    )
                }
                fragment.binding.collapsingToolbar.setContentScrimColor(startColor ?: ResourceUtils.getColorFromContext(
                    fragment.context,
                    R.color.color_white
                ))

                viewsToBeFaded.forEach {
                    it.alpha = 1f - ratioOffset
                }
                fragment.binding.headerOverlay.root.alpha = (1f - ratioOffset)
            }
            // Reached only when the range is 0 and the offset is not (ratio Infinity). The scrim
            // is opaque and the children are hidden.
            ratioOffset > 1f -> {
                val startColor = fragment.context?.let {
                        context ->
                    ViewUtils.getThemedColorFromData(
                        context,
                        ColorData(
                            type = "white",
                            tint = "500",
                            bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                        )
                    )
                }
                fragment.binding.collapsingToolbar.setContentScrimColor(startColor ?: ResourceUtils.getColorFromContext(
                    fragment.context,
                    R.color.color_white
                ))
                viewsToBeFaded.forEach { it.alpha = 0f }
                AtomicContextHolder.logWarning("Offset is greater than 1 $ratioOffset")
            }
            else -> {
                // Since the offset is absolute, the ratio is never negative. This branch runs only
                // for NaN, which fails both comparisons above, and it shows everything fully.
                val startColor = fragment.context?.let {
                        context ->
                    ViewUtils.getThemedColorFromData(
                        context,
                        ColorData(
                            type = "white",
                            tint = "500",
                            alpha = 1.0,
                            bucketData = BucketData(ColorToken.COLOR_BACKGROUND_PRIMARY)
                        )
                    )
                }
                fragment.binding.collapsingToolbar.setContentScrimColor(startColor ?: ResourceUtils.getColorFromContext(
                    fragment.context,
                    R.color.color_white
                ))
                viewsToBeFaded.forEach {
                    it.alpha = 1f
                }
                AtomicContextHolder.logWarning("Offset is less than 0 $ratioOffset")
            }
        }
        // Below 90% collapse the header is still showing, so the light status-bar flag is cleared.
        // At 90% or more it is set, unless the dark theme is active. The `this` inside `apply` is
        // the fragment's activity, and the cast to `ResPageV2Activity` only gates the call.
        if (ratioOffset < 0.9f) {
            val statusBarColor = if (fragment.isAdded) fragment else null
            statusBarColor?.activity?.apply {
                if (!isFinishing && !isDestroyed) {
                    (fragment.activity as? ResPageV2Activity)?.let {
                        StatusBarStyler.clearLightStatusBarFlag(this)
                    }
                }
            }
        } else {
            val statusBarColor = if (fragment.isAdded) fragment else null
            statusBarColor?.activity?.apply {
                if (!isFinishing && !isDestroyed) {
                    if (ThemeManager.isDarkTheme()) {
                        (fragment.activity as? ResPageV2Activity)?.let {
                            StatusBarStyler.clearLightStatusBarFlag(this)
                        }
                    } else {
                        (fragment.activity as? ResPageV2Activity)?.let {
                            StatusBarStyler.setLightStatusBarFlag(this)
                        }
                    }
                }
            }
        }
    }
}
