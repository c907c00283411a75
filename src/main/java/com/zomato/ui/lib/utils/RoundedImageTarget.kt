/*
 * A Glide target that sizes a ZRoundedImageView to match the loaded image's aspect ratio. It then
 * shows the drawable and applies any filter from imageData. The height comes from maxSize, or from
 * imageData.height when that is set, and the width follows from the ratio.
 */
package com.zomato.ui.lib.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class RoundedImageTarget(
    private val maxSize: Int,
    private val imageView: ZRoundedImageView,
    private val imageData: ImageData?
) : CustomTarget<Any>() {
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // This cast throws ClassCastException if Glide delivers anything other than a Drawable.
        resource as Drawable
        // For example, a 300 by 150 drawable gives a ratio of 2.0.
        val ratio = resource.intrinsicWidth.toFloat() / resource.intrinsicHeight.toFloat()
        var newHeight =
            ViewUtils2.getDimensionPixelOffset(maxSize, imageView.context)
        var newWidth = newHeight * ratio
        // A height set on imageData is treated as dp and overrides maxSize. For example, 100 px
        // with ratio 2.0 gives a width of 200.
        imageData?.height?.let {
            newHeight = ViewUtils2.dpToPx(it)
            newWidth = newHeight * ratio
        }
        // Only the layout params are changed here; no requestLayout call is made.
        imageView.layoutParams.width = newWidth.toInt()
        imageView.layoutParams.height = newHeight
        imageView.setImageDrawable(resource)
        ViewUtils2.applyImageFilter(imageView, imageData?.imageFilter)
    }

    /**
     * Swaps the drawable it was given for the placeholder, so the view no longer holds it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }

    /**
     * On failure the view keeps whatever it was showing and its size is unchanged.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        //Do nothing
    }
}
