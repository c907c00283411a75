/*
 * Handles taps on the camera cell of the media grid. When a selection callback is set, it works
 * out how many more items may be picked and launches CameraActivity for a result, passing that
 * limit and the recording-length bounds read from the host activity's intent. If the activity's
 * cameraStarted flag is false, it asks for camera permission instead.
 */
package com.zomato.android.zmediakit.photos.photos.adapter

import android.content.Intent
import android.view.View
import com.google.android.gms.internal.measurement.CommunicatorHolder
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaCallbackImpl

class CameraButtonListener(val adapter: SelectMediaAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        val itemListener = adapter.itemListener
        if (itemListener != null) {
            val viewModel = itemListener.viewModel
            if (viewModel.selectionCallback != null) {
                val selectMediaSource = viewModel.getSelectMediaSource()
                // This is the number of remaining slots. With a maximum of 5 and 2 already
                // selected, the camera may return 3; with no selection the selected count is taken
                // as 0, and profile editing always allows exactly 1.
                val numberOfImagesAllowed: Int =
                    if (selectMediaSource == SelectMediaSource.EDIT_PROFILE) 1 else viewModel.maxNumberOfImages - (viewModel.mediaRepository.selectedPhotos?.size ?: 0)
                val maxNumberOfImages =
                    if (selectMediaSource == SelectMediaSource.EDIT_PROFILE) 1 else viewModel.maxNumberOfImages
                val activity = (viewModel.selectionCallback as SelectMediaCallbackImpl).activity
                if (activity.cameraStarted) {
                    // The flag is cleared before launching, so another tap goes to the permission
                    // branch until something sets it true again.
                    activity.cameraStarted = false
                    activity.cameraHelper?.onCameraLaunch()
                    val intent = Intent(activity, CameraActivity::class.java)
                    intent.putExtra("limit", numberOfImagesAllowed)
                    intent.putExtra("max_number_images", maxNumberOfImages)
                    intent.putExtra("media_type", activity.intent.getStringExtra("media_type"))
                    val maxVideoSeconds = activity.intent.getIntExtra("max_video_seconds_allowed", 30)
                    val minVideoSeconds = activity.intent.getIntExtra("min_video_seconds_allowed", 1)
                    // Each recording bound falls back in two steps: first the recording extra,
                    // then the video-length extra, then 30 seconds for the maximum and 1 second
                    // for the minimum.
                    intent.putExtra(
                        "max_recording_seconds",
                        activity.intent.getIntExtra("max_recording_seconds", maxVideoSeconds)
                    )
                    intent.putExtra(
                        "min_recording_seconds",
                        activity.intent.getIntExtra("min_recording_seconds", minVideoSeconds)
                    )
                    activity.startActivityForResult(intent, 1)
                } else {
                    // Fails if the communicator has not been initialised yet
                    CommunicatorHolder.communicator
                    PermissionChecks.requestCameraPermission(activity)
                }
            }
        }
    }
}
