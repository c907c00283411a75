/*
 * Handles a click on the media selection screen. With no view model the click does nothing, and in
 * selection mode it only leaves that mode. Otherwise, if a selection callback is set, it reports
 * the current source and forwards a bundle to either the photo upload handler or the media
 * selection handler of the callback's activity.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource

class SelectMediaClickListener(private val activity: SelectMediaActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val model = activity.viewModel ?: return
        // Branch order matters: leaving selection mode comes first, so a click in that mode never
        // sends a result.
        when {
            model.isSelectionMode -> {
                model.setSelectionMode(false)
            }

            model.selectionCallback != null -> {
                val bundle = Bundle()
                val source = model.getSelectMediaSource()
                bundle.putSerializable("source", source)

                MediaKitCommunicatorHolder.mediaKitCommunicator.notifySource(source)

                // Only the photo upload source adds res_name and res_id; in both branches
                // selectionCallback must be a SelectMediaCallbackImpl, or the cast throws.
                if (source == SelectMediaSource.PHOTO_UPLOAD) {
                    bundle.putString("res_name", model.extras.getString("res_name"))
                    bundle.putInt("res_id", model.extras.getInt("res_id"))
                    MediaKitCommunicatorHolder.mediaKitCommunicator.sendPhotoUpload((model.selectionCallback as SelectMediaCallbackImpl).activity, bundle)
                } else {
                    MediaKitCommunicatorHolder.mediaKitCommunicator.sendMediaSelection((model.selectionCallback as SelectMediaCallbackImpl).activity, bundle)
                }
            }
        }
    }
}
