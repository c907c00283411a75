package com.zomato.android.zcommons.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.drawToBitmap

/**
 * A copy of [view] as it is drawn now, made in [context], so the copy can be placed in another
 * layout (a screenshot being composed) while the original stays where it is on screen.
 * A view that has not been laid out yet has nothing to copy and leaves the holder empty.
 */
class ViewContextHolder(view: View, context: Context) : AppCompatImageView(context) {
    init {
        scaleType = ImageView.ScaleType.FIT_XY
        if (view.width > 0 && view.height > 0) {
            setImageBitmap(view.drawToBitmap())
        }
    }
}
