package com.zomato.ui.lib.utils

import android.widget.ImageView
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.image.ImageData

/** Image loading for snippet views. */
object ImageLoaderUtils {

    /** A square image of the [size] dimen, unless the data gives its own size, then loaded. */
    @JvmStatic
    fun loadImage(data: ImageData?, view: ImageView?, @DimenRes size: Int) = GradientUtils.loadImage(size, view, data)
}
