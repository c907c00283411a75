/*
 * Handles the result of a gallery pick: on RESULT_OK it reads the "selected_media_string_list"
 * string list, using an empty list when the extra or intent is missing. It tracks
 * PICTURE_NOT_SELECTED when that list is empty, then hands the list and the fragment's
 * selectionLimit to onFilesCaptured.
 */
package com.zomato.chatsdk.activities.fragments.base

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker

class GalleryResultListener(val fragment: ImagePreviewBaseFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val bundle = result.data?.getStringArrayListExtra("selected_media_string_list") ?: arrayListOf()
            if (bundle.size == 0) {
                ChatEventTracker.trackEvent("PICTURE_NOT_SELECTED")
            }
            fragment.onFilesCaptured(bundle, fragment.selectionLimit)
        }
        // This runs for every result code, so the limit is cleared even when the pick is
        // cancelled.
        fragment.selectionLimit = null
    }
}
