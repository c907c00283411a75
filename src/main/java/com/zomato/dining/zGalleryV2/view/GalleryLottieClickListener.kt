package com.zomato.dining.zGalleryV2.view

import android.view.View
import com.zomato.ui.atomiclib.data.image.ImageData

/** A tap on the gallery header's animation runs the animation data's click action. */
class GalleryLottieClickListener(
    private val fragment: ZGalleryV2Fragment,
    private val lottieData: ImageData,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.handleClickActions(lottieData.clickAction)
    }
}
