package com.zomato.ui.lib.utils

import android.view.View
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.image.ImageData

/** Image sizing helpers; same behaviour as [GradientUtils.setImageSize]. */
object ImageSizeUtils {

    /** Sizes [view] from [data] (height from the data or [defaultHeight], width by [aspectRatio]). */
    @JvmStatic
    fun setImageSize(view: View?, data: ImageData?, aspectRatio: Float, @DimenRes defaultHeight: Int) =
        GradientUtils.setImageSize(view, data, aspectRatio, defaultHeight)
}
