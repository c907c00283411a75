/*
 * Passes an activity result to mediaPickerHelper.onFilesPicked together with the fragment's host
 * activity; while the fragment has no activity, the result is dropped.
 */
package com.zomato.chatsdk.activities.fragments

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ChatFormActivityResultLauncher(private val fragment: ChatFormFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        with(fragment) {
            activity?.let {
                mediaPickerHelper.onFilesPicked(it, activityResult)
            }
        }
    }
}
