/*
 * Shows one carousel page as a rounded image, sized from the screen width, and forwards taps on
 * it. setData computes a pixel size, attaches it to the page's ImageData, and then loads the image
 * with that data and its aspect ratio.
 */
package com.zomato.ui.lib.organisms.snippets.imageswipe

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.getScreenHeight
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.percentOf
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageDataWithRatio
import ticketnew.android.ui.R

class ImageSwipeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal val listener: ImageSwipeListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<ZImageViewSnippetTypeData> {

    val image: ZRoundedImageView?
    internal var data: ZImageViewSnippetTypeData? = null
    private val strokePadding = resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
    private val horizontalMargin = AtomicContextHolder.getDimenSize(R.dimen.dimen_12) * 2
    init {
        inflate(context, R.layout.menu_image_swipe_layout, this)
        image = findViewById(R.id.image)
        // The listener receives the data field as it is at tap time, which is null before the
        // first setData.
        image?.setOnClickListener { listener?.onImageClicked(data) }
    }

    private fun getMaxCarouselScreenHeight(): Int {
        return percentOf(getScreenHeight(), 40)
    }

    override fun setData(data: ZImageViewSnippetTypeData?) {
        this.data = data
        data ?: return
        // The width is the screen width, minus the border on both sides, minus horizontalMargin.
        // The border width is truncated to Int, or strokePadding is used when it is absent. For a
        // 1080 px screen, a border of 2 and a margin of 48, this gives 1028.
        val imageWidth = getScreenWidth() -
            ((this.data?.mediaImage?.border?.width?.toInt() ?: strokePadding) * 2) - horizontalMargin

        // The height divides that same width by aspectRatio, so the example above with a ratio of
        // 2 gives 514. With no aspect ratio, it falls back to 40 percent of the screen height.
        val imageHeight =
            this.data?.mediaImage?.aspectRatio?.let {
                ((getScreenWidth() - (((this.data?.mediaImage?.border?.width?.toInt() ?: strokePadding) * 2) + horizontalMargin))
                    / it.toFloat()).toInt()
            } ?: getMaxCarouselScreenHeight()
        // The size is written onto the mediaImage object itself, so anything else holding that
        // object sees the new dimension.
        data.mediaImage?.imageDimensionInterface = SimpleImageDimension(
            width = imageWidth,
            height = imageHeight
        )
        image?.setImageDataWithRatio(
            ZImageData.create(
                imageData = data.mediaImage,
                dimension = data.mediaImage?.imageDimensionInterface
            ),
            data.mediaImage?.aspectRatio
        )
    }

    interface ImageSwipeListener {
        fun onImageClicked(data: ZImageViewSnippetTypeData?)
    }
}
