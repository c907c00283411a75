package com.zomato.ui.lib.utils

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2 as AtomicViewUtils

/** Bindings of video view models to their views. */
object ViewModelBindings {

    /** Clips [view] to rounded corners of [radius] px. */
    @JvmStatic
    fun setCornerRadius(view: View?, radius: Float) = ViewUtils2.clipWithRoundedCorners(radius, 0, view)

    @JvmStatic
    fun bindRadius(view: View?, radius: Float) = setCornerRadius(view, radius)

    /**
     * Shows [bitmap] when there is one (scaled by [bitmapScaleType]), else loads [url] (scaled by
     * [urlScaleType]).
     */
    @JvmStatic
    fun bindImage(view: ImageView?, url: String?, bitmap: Bitmap?, urlScaleType: ImageView.ScaleType?, bitmapScaleType: ImageView.ScaleType?) {
        view ?: return
        if (bitmap != null) {
            bitmapScaleType?.let { view.scaleType = it }
            view.setImageBitmap(bitmap)
        } else if (!url.isNullOrEmpty()) {
            urlScaleType?.let { view.scaleType = it }
            AtomicViewUtils.setImageData(view, ImageData(url = url))
        }
    }
}
