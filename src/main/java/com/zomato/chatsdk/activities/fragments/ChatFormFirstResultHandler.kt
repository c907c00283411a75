/*
 * Passes an activity result straight to the fragment's mediaPickerHelper.onCameraResult, without
 * checking whether the fragment is attached to an activity.
 */
package com.zomato.chatsdk.activities.fragments

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ChatFormFirstResultHandler(private val fragment: ChatFormFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        with(fragment) {
            mediaPickerHelper.onCameraResult(activityResult)
        }
    }
}
