package com.zomato.ui.lib.organisms.snippets.imagetext.v2type70

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target of the v2 type 70 snippet's image on older devices: a loaded bitmap goes through
 * the same handling as the image loader's callback (image shown, placeholder gradient hidden,
 * bottom gradient applied); when the load is cleared the image drops the bitmap.
 */
class SnippetImageTarget(private val view: ImageTextSnippetType70View) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        ImageTextSnippetType70View.ImageLoadCallback(view.context, view).onBitmapLoaded(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        view.image.setImageDrawable(placeholder)
    }
}
