package com.application.zomato.eduikit.viewpager.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Carousel paging: neighbouring pages are pulled [pageOffset] pixels per page towards the centre so
 * they peek in, and shrink towards [scaleFactor] as they move away; the centred page is at full size.
 */
class PagerCarouselTransformer : ViewPager2.PageTransformer {

    var scaleFactor: Float = 1f
    var pageOffset: Float = 0f

    /** What BottomSheetSnippetProvider kind 4 returns for this transformer; nothing sets it. */
    @JvmField
    val defaultValue: Any? = null

    override fun transformPage(page: View, position: Float) {
        page.translationX = position * pageOffset
        val scale = 1f - (1f - scaleFactor) * min(1f, abs(position))
        page.scaleX = scale
        page.scaleY = scale
    }
}
