/*
 * Supplies ViewPager pages from a list of images, building one new ImageSwipeItemView per position
 * and wrapping it with its image and index. A tap on a page goes through ImageCarouselItemListener
 * to the adapter's ImageSwipeClickCallback. The secondary constructor adapts that callback to a
 * list-style listener.
 */
package com.zomato.ui.lib.organisms.snippets.imageswipe

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.getListItemOrNull

class ZImageCarouselAdapter(
    val items: MutableList<ImageData> = mutableListOf(),
    private val listener: ImageSwipeClickCallback? = null,
    var currentIndex: Int = 0
) : PagerAdapter() {
    /** A tap on a page reports the page's image and its index to [listener]. */
    constructor(items: MutableList<ImageData>, listener: ZImageCarouselRvAdapterListener<ImageData?>) : this(
        items,
        object : ImageSwipeClickCallback {
            override fun onImageClicked(data: ZImageViewSnippetTypeData) {
                listener.onImageClicked(data.mediaImage, data.index ?: 0)
            }
        }
    )

    interface ImageSwipeClickCallback {
        fun onImageClicked(data: ZImageViewSnippetTypeData)
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        // items must be non-empty here, because position % 0 throws ArithmeticException; for
        // positions below items.size, the modulo leaves the position unchanged.
        val index = position % items.size
        // Records the most recently instantiated page, which need not be the page on screen, since
        // ViewPager also builds neighbouring pages.
        currentIndex = index
        val data = getListItemOrNull(index, items)
        val zImageViewSnippetTypeData = ZImageViewSnippetTypeData(
            mediaImage = data,
            index = index
        )
        val imageCarouselItemView =
            ImageSwipeItemView(container.context, listener = ImageCarouselItemListener(zImageViewSnippetTypeData, this))
        imageCarouselItemView.setData(zImageViewSnippetTypeData)
        container.addView(imageCarouselItemView)
        // The view itself serves as the page key, which is why isViewFromObject compares by
        // equality and destroyItem casts it back to View.
        return imageCarouselItemView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    class ImageCarouselItemListener(
        private var data: ZImageViewSnippetTypeData,
        private var listener: ZImageCarouselAdapter
    ) : ImageSwipeItemView.ImageSwipeListener {
        /**
         * The argument is ignored; the page data captured at instantiation is reported instead.
         */
        override fun onImageClicked(data: ZImageViewSnippetTypeData?) {
            listener.listener?.onImageClicked(this.data)
        }
    }
}
