/*
 * Routes results from an activity-result launcher to its target, choosing the branch by the
 * integer type given at construction. Type 0 treats the result as a nullable Uri for a
 * V2SelectMediaActivity. It calls finishSafely when the Uri is null and the activity has a view
 * model, otherwise it passes the pick to the view model and asks to keep read access to the Uri.
 * Any other type treats the result as an ActivityResult for an ImagePreviewBaseFragment.
 */
package com.zomato.android.zmediakit.mediapicker.view

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zmediakit.mediapicker.viewmodel.MediaPickerEvent
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment
import com.zomato.ui.atomiclib.init.AtomicContextHolder

/**
 * This class will be used to handle activityResultLauncher and will forward the responses to the
 * implementer
 */
class ActivityResultHandler(val target: Any?, val type: Int) : ActivityResultCallback<Any?> {


    override fun onActivityResult(result: Any?) {
        // The casts below are not checked against type, so a type 0 handler given a target or
        // result of another kind fails with ClassCastException.
        when (type) {
            0 -> {
                val uri = result as Uri?
                val activity = target as V2SelectMediaActivity
                // A null Uri only ends here when hasViewModel is true; otherwise it still reaches
                // OnMediaSelected as null.
                if (uri == null && activity.hasViewModel()) {
                    activity.finishSafely()
                    return
                }

                val viewModel = activity.viewModel
                if (viewModel != null) {
                    viewModel.onIntent(MediaPickerEvent.OnMediaSelected(uri))
                }

                if (uri != null) {
                    try {
                        // This throws SecurityException when the provider offers no persistable
                        // grant, so it is caught and logged and the selection already sent stays
                        // in effect.
                        activity.contentResolver.takePersistableUriPermission(
                            uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    } catch (e: Throwable) {
                        AtomicContextHolder.logException(e)
                    }
                }
                // Fails fast when the chat SDK communicator has not been initialised
                MediaKitCommunicatorHolder.mediaKitCommunicator ?: throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
                activity.initModel?.selectedMediaSource
            }

            else -> {
                val activityResult = result as ActivityResult
                val fragment = target as ImagePreviewBaseFragment?
                if (fragment != null && fragment.isAdded) {
                    val fragmentActivity = fragment.activity
                    if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                        fragment.handleActivityResult(fragmentActivity, activityResult)
                    }
                }
            }
        }
    }
}
