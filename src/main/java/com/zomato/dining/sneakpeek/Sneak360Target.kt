package com.zomato.dining.sneakpeek

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Receives the loaded 360 image and hands it to the activity for the panorama setup.
 */
class SneakPeak360Target(@JvmField val activity: SneakPeakActivity) : SimpleTarget<Bitmap>() {

    /**
     * The transition is ignored; the bitmap is passed as delivered.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.setup360(resource)
    }
}
