/*
 * A Glide target that sizes a rounded image view to the loaded drawable's aspect ratio before
 * showing it. The width comes from a dimension resource, or from the image data's dp width when
 * that is set, and the height follows from the ratio.
 */
package com.zomato.ui.lib.utils

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils

class SizedImageTarget(private val size: Int, private val view: ZRoundedImageView, private val data: ImageData?) : CustomTarget<Any>() {

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?){
        val drawable = resource as Drawable
        // Width over height, e.g. a 200×100 drawable gives 2, so a 120 px width yields a 60 px
        // height.
        val ratio: Float = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight.toFloat()
        var width = ViewUtils.dimenToPx(size, view.context)
        var height = width / ratio

        val data = data
        // A width in the image data overrides the resource size, and the height is recomputed from
        // it.
        if (data?.width != null) {
            width = data.width?.let { ViewUtils.dpToPx(it) }?:0
            height = width / ratio
        }

        val lp = view.layoutParams
        lp.width = width
        lp.height = height.toInt()
        view.setImageDrawable(drawable)
        ViewUtils.applyImageFilter(view, data?.imageFilter)
    }

    /**
     * When Glide clears the load, the view shows the placeholder instead of the released drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        view.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        //noop
    }
}
