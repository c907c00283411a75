package com.zomato.android.zmediakit.photos.photos.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zmediakit.photos.photos.view.CameraMode

/**
 * State of the camera screen: the media captured so far, the capture limits the caller passed,
 * the running video timer and the current capture mode.
 */
class CameraActivityViewModal : ViewModel() {

    /** Uris of the captured media, in capture order; the screen posts it to [resultData] after each change. */
    val selectedPaths: ArrayList<String> = ArrayList()

    /** The captured media list, redrawn as the preview strip. */
    val resultData = MutableLiveData<ArrayList<String>>()

    /** A capture result: status 0 with the saved media's uri, 1 for a failed capture. */
    val buttonTextData = MutableLiveData<Pair<Int, Uri?>>()

    /** The capture mode; the screen switches its camera use cases and buttons on each value. */
    val messageData = MutableLiveData<CameraMode>()

    var maxNumberImages: Int = 10
    var limit: Int = 10
    var shouldCopyToGallery: Boolean = false
    var maxRecordingSeconds: Int = 60
    var minRecordingSeconds: Int = 1

    /** Seconds of the video being recorded, advanced once a second by the screen's timer. */
    var elapsedSeconds: Int = 0

    /** True from the start of a video recording until its result comes back; the shutter then stops instead of starting. */
    var isRecording: Boolean = false

    fun setCameraMode(mode: CameraMode) {
        messageData.value = mode
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CameraActivityViewModal() as T
    }
}
