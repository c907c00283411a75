package com.application.zomato.eduikit.viewpager.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Neighbouring pages are moved [spacing] pixels per page towards the centre and scaled down a
 * little (to 90% one page away), so they peek in beside the current page.
 */
class PageScaleTransformer : ViewPager2.PageTransformer {

    var spacing: Int = 0

    override fun transformPage(page: View, position: Float) {
        page.translationX = -spacing * position
        val scale = 1f - MIN_SCALE_DROP * min(1f, abs(position))
        page.scaleY = scale
    }

    private companion object {
        const val MIN_SCALE_DROP = 0.1f
    }
}
