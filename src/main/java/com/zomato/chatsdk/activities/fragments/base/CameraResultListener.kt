/*
 * Handles the result of a camera launch: on RESULT_OK it reads the "image_paths" string list,
 * using an empty list when the extra or intent is missing. It tracks PICTURE_NOT_TAKEN when that
 * list is empty, then passes the list and the fragment's selectionLimit to onFilesSelected.
 */
package com.zomato.chatsdk.activities.fragments.base

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker

class CameraResultListener(val fragment: ImagePreviewBaseFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val bundle = result.data?.getStringArrayListExtra("image_paths") ?: arrayListOf()
            if (bundle.size == 0) {
                ChatEventTracker.trackEvent("PICTURE_NOT_TAKEN")
            }
            fragment.onFilesSelected(bundle, fragment.selectionLimit)
        }
        // This runs for every result code, so the limit is cleared even after a cancelled capture.
        fragment.selectionLimit = null
    }
}
