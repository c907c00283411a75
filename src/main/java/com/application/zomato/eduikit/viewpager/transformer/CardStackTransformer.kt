package com.application.zomato.eduikit.viewpager.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Stacked cards: the pages after the current one are held behind it, each a little smaller and
 * lower, and the current page slides out to the left as it is swiped away.
 */
class CardStackTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position >= 0f) {
            val scale = 1f - SCALE_STEP * position
            page.translationX = -page.width * position
            page.translationY = page.height * (1f - scale) / 2f + OFFSET_STEP * position * page.resources.displayMetrics.density
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = if (position > VISIBLE_CARDS) 0f else 1f
            page.translationZ = -position
        } else {
            page.translationX = 0f
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = 1f + position
            page.translationZ = 0f
        }
    }

    private companion object {
        const val SCALE_STEP = 0.05f
        const val OFFSET_STEP = 8f
        const val VISIBLE_CARDS = 2f
    }
}
