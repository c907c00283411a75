package com.zomato.dining.zGalleryV2.view

import android.view.View
import com.zomato.ui.atomiclib.data.image.ImageData

/** A tap on the gallery header's image (shown when there is no animation) runs its click action. */
class GalleryImageClickListener(
    private val fragment: ZGalleryV2Fragment,
    private val imageData: ImageData,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.handleClickActions(imageData.clickAction)
    }
}
