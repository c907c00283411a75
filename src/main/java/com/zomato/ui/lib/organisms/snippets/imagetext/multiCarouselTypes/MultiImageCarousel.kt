package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

/**
 * A pager of images with page dots below it. Auto-scroll advances [vpMultipleImages] one page at a
 * time from [scrollIndex], wrapping to the first page after the last (androidx.camera.core.imagecapture.I
 * kind 3).
 */
class MultiImageCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MultiCarouselViewBinder {

    val vpMultipleImages: ViewPager = ViewPager(context)

    var pagerIndicator: OverflowPagerIndicator? = OverflowPagerIndicator(context)

    /** The page auto-scroll shows next. */
    var scrollIndex: Int = 0

    override val containerView: View
        get() = this

    init {
        addView(vpMultipleImages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(
            pagerIndicator,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL)
        )
        OverflowPagerIndicator.attachToPager(pagerIndicator, vpMultipleImages)
    }
}
