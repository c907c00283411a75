/*
 * Finishes CameraActivity with the saved image URIs, passing them to finishWithResult unchanged.
 */
package com.zomato.android.zmediakit.photos.photos.view

import java.util.ArrayList

class OutputUrisListener
    (
    @JvmField val activity: CameraActivity,
) : CameraActivity.OnImagesSavedListener {
    override fun onImagesSaved(outputUris: ArrayList<String>) {
        activity.finishWithResult(outputUris)
    }
}
