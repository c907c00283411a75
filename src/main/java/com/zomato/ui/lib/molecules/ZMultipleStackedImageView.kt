package com.zomato.ui.lib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.interfaces.ImageListProvider

/**
 * A horizontal row of round images. [imageSpacing] is the gap between neighbours in px; a negative
 * value makes them overlap (each image is drawn above the one before it). [imageWidth] and
 * [imageHeight] size every image; 0 means "fill the view's height".
 */
class ZMultipleStackedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var imageWidth: Int = 0
    var imageHeight: Int = 0
    var imageSpacing: Int = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        clipChildren = false
        clipToPadding = false
    }

    fun setImageBetweenSpacing(spacing: Int) {
        imageSpacing = spacing
    }

    /** Sets this view's own size in px. */
    fun setLayoutSize(width: Int, height: Int) {
        val lp = layoutParams
        if (lp == null) {
            layoutParams = LayoutParams(width, height)
        } else {
            lp.width = width
            lp.height = height
            layoutParams = lp
        }
    }

    /**
     * Shows the images of [data]: an [ImageListProvider], a list of [ImageData], or any object
     * with a `getImages()` method returning one. Nothing usable hides the view.
     */
    fun setData(data: Any?) {
        val images = extractImages(data)
        removeAllViews()
        if (images.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        val h = if (imageHeight > 0) imageHeight else (layoutParams?.height?.takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT)
        val w = if (imageWidth > 0) imageWidth else h.coerceAtLeast(0)
        images.forEachIndexed { index, imageData ->
            val view = ZCircularImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                translationZ = index.toFloat()
            }
            if (w <= 0) view.addOnLayoutChangeListener { v, _, top, _, bottom, _, _, _, _ ->
                val side = bottom - top
                if (side > 0 && v.layoutParams.width != side) v.post { v.layoutParams = v.layoutParams.apply { width = side } }
            }
            val lp = LayoutParams(w, h).apply {
                if (index > 0) marginStart = imageSpacing
            }
            addView(view, lp)
            ViewUtils2.setImageData(view, imageData)
        }
    }

    private fun extractImages(data: Any?): List<ImageData>? = when (data) {
        null -> null
        is ImageListProvider -> data.images
        is List<*> -> data.filterIsInstance<ImageData>()
        else -> runCatching {
            (data.javaClass.getMethod("getImages").invoke(data) as? List<*>)?.filterIsInstance<ImageData>()
        }.getOrNull()
    }
}
