/*
 * Shows the divider under the app bar only while the bar is fully collapsed, and leaves the
 * divider untouched while the list is empty.
 */
package com.zomato.cartkit.genericOfferWall.view

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class AppBarOffsetListener(private val fragment: GenericOfferWallFragment)
  : AppBarLayout.OnOffsetChangedListener {
  override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
    if (fragment.adapter.itemCount != 0) {
      val totalScrollRange: Int = appBarLayout.getTotalScrollRange()
      // Example: range 200 with offset -200 gives 1 and shows the divider, while offset -100 gives
      // 0.5 and hides it; a range of 0 counts as collapsed.
      val offsetPercentage: Float = if (totalScrollRange == 0) 1f
      else abs(verticalOffset.toFloat()) / totalScrollRange
      if (offsetPercentage == 1f) {
        fragment.binding.divider.setVisibility(View.VISIBLE)
      } else {
        fragment.binding.divider.setVisibility(View.GONE)
      }
    }
  }
}
