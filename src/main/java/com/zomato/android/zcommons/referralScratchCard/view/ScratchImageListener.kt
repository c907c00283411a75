/*
 * Reacts to the image load for the scratch overlay. On failure it dismisses the sheet. On success
 * it builds the scratch layer once layout is done.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.graphics.Bitmap
import androidx.camera.video.internal.audio.u
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

class ScratchImageListener(private val activity : DetailedScratchCardActivityV2, private val clickAction : ActionItemData?) : ZImageLoader.ImageLoadListener {
    override fun onImageLoadFailed(exception: Exception?, response: MutableList<Any>?) {
        // If loading fails, the sheet is dismissed and no scratch layer is built.
        activity.onSheetDismissed()
    }

    override fun onLoadSuccess(bitmap: Bitmap?) {
        // Waiting for layout gives ScratchTask a measured overlay container. With a width or
        // height of zero it could not take a snapshot.
        ViewUtils2.runAfterLayout(activity.binding.overlayContainer,  ScratchTask(0,activity,clickAction))
    }

    override fun onImageLoaded(response: Bitmap?) {
        // Posts a task on the scratch container to run after 1000 ms.
        activity.binding.scratchContainer.postDelayed(u(activity, 4), 1000)

    }
}
