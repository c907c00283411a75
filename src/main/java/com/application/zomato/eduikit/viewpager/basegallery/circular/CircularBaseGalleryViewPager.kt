package com.application.zomato.eduikit.viewpager.basegallery.circular

import android.content.Context
import android.util.AttributeSet
import com.application.zomato.eduikit.viewpager.basegallery.BaseGalleryViewPager

/**
 * The gallery pager as layouts inflate it for wrap-around carousels; paging past the last page
 * back to the first is the base pager's own behaviour.
 */
class CircularBaseGalleryViewPager @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseGalleryViewPager(ctx, attrs, defStyle)
