package com.google.android.gms.internal.measurement

import android.app.Activity
import android.os.Bundle
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource

/**
 * The media kit's holder that R8 moved into this package: the communicator [mediaKitCommunicator] through which the
 * media picker and camera screens report to the app. The app sets it at start; reading it before
 * then throws.
 */
object MediaKitCommunicatorHolder {
    lateinit var mediaKitCommunicator: MediaKitCommunicator

    val communicator: MediaKitCommunicator get() = mediaKitCommunicator

    interface MediaKitCommunicator {
        fun startPhotoUpload(activity: Activity, data: Bundle)

        fun startMediaSelection(activity: Activity, data: Bundle)

        fun sendPhotoUpload(activity: Activity?, data: Bundle)

        fun sendMediaSelection(activity: Activity?, data: Bundle)

        fun notifySource(source: SelectMediaSource?)

        fun onMediaSourceSelected(source: SelectMediaSource?)

        fun onMediaPageVisible(activity: Activity, source: SelectMediaSource?)

        fun onMediaPageClosed(activity: Activity)

        fun onPhotoChoose(activity: Activity, source: SelectMediaSource?, count: Int)

        fun onCameraPermissionRequested(activity: Activity)

        fun onLaunchCameraError(e: Throwable)

        fun canOpenV2Picker(): Boolean

        fun getMimeType(uri: String?): String?
    }
}

/** [MediaKitCommunicatorHolder] under the name that the camera adapter uses. */
typealias CommunicatorHolder = MediaKitCommunicatorHolder
