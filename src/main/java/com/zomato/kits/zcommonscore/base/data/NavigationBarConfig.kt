package com.zomato.kits.zcommonscore.base.data

import androidx.annotation.ColorRes
import ticketnew.android.ui.R

/**
 * Immutable configuration for the Android system navigation bar.
 *
 * Bundles a background color resource and the corresponding icon style into a single unit.
 *
 * Use the companion presets for common combinations, or construct a custom config:
 * ```
 * NavigationBarConfig(
 *     colorRes = R.color.sushi_white,
 *     navigationBarIcon = NavigationBarIconStyle.DARK,
 * )
 * ```
 */
class NavigationBarConfig(
    /** Color resource ID for the navigation bar background. */
    @ColorRes val colorRes: Int,

    /** Icon style to apply (light/dark buttons on the navigation bar). */
    val navigationBarIcon: NavigationBarIconStyle,
) {
  /**
   * Shared instances; the class has only read-only properties, so reuse across screens is fine.
   */
  companion object {
    /** White background with dark navigation bar icons. */
    val WHITE =
        NavigationBarConfig(
            colorRes = R.color.sushi_white,
            navigationBarIcon = NavigationBarIconStyle.DARK,
        )

    /** Dark background with light navigation bar icons. */
    val NIGHT =
        NavigationBarConfig(
            colorRes = R.color.sushi_night_100,
            navigationBarIcon = NavigationBarIconStyle.LIGHT,
        )

    /** Slate background with light navigation bar icons. */
    val SLATE =
        NavigationBarConfig(
            colorRes = R.color.tokenised_slate_900,
            navigationBarIcon = NavigationBarIconStyle.LIGHT,
        )
  }
}
