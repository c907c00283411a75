/*
 * Handles the result of a launched activity by checking the system animator duration scale again.
 * If animations are still off, it finishes the fragment's activity. Otherwise it passes the latest
 * story resource through the fragment again.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zomato.ui.atomiclib.init.AtomicContextHolder

class ZStoriesSettingsResultCallback(val context: Context, val fragment: ZStoriesParentFragment?) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A scale of 0 means disabled, and the 1.0 default applies when the setting is missing. An
        // exception gives null, which takes the replay branch. Example: 0.5 gives true.
        val animatorEnabled = try {
            Settings.System.getFloat(
                context.contentResolver,
                "animator_duration_scale",
                1.0f
            ) != 0f
        } catch (e: Exception) {
            AtomicContextHolder.logException(e)
            null
        }

        if (animatorEnabled == false) {
            // Animations are still off, so close the hosting activity
            fragment?.let {
                // The activity is finished only while the fragment is added and its activity is
                // neither finishing nor destroyed.
                it.takeIf { it.isAdded }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.let {
                        fragment.activity?.finish()
                    }
            }
        } else {
            // Handle the latest story resource again now that animations may be back on
            fragment?.viewModel?.liveData?.value?.let { resource ->
                fragment?.handleStoryResource(resource)
            }
        }
    }
}
