package com.zomato.ui.lib.utils

import android.widget.ImageView
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.image.ImageData

/** Image loading with sizing from ImageData. */
object ImageUtils {
    /** Sizes the view ([defaultHeight] dimen high at [aspectRatio] unless the data says otherwise) and loads the image. */
    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) {
        GradientUtils.setImageSize(view, data, aspectRatio, defaultHeight)
        GradientUtils.loadImage(view, data)
    }
}
