/*
 * Handles the media picker's result, processing only RESULT_OK with data. Picked photos are marked
 * in progress and pushed with the returned caption into the adapter as a SelectedMediaPayload.
 * They are then stored on the view model, and the local ones are submitted with the pending
 * rating.
 */
package com.jalmevel.dining.reviews.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.application.edition.cart.base.MultiCallback
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.UploadStatus
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.updateWithPayload
import java.util.ArrayList

class SelectedPhotosCallback(private val fragment: DTFeedbackFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(resultData: ActivityResult) {
        resultData.data?.let { data ->
            if (resultData.resultCode == Activity.RESULT_OK) {
                val selectedPhotos = data.getSerializableExtra("selected_media_photo_list") as? ArrayList<Photo>
                val caption = data.getSerializableExtra("extra")
                fragment.apply {
                    selectedPhotos?.map { photo ->
                        val uri = photo.imageUri
                        // Remote URIs starting with "http" and already uploaded photos keep their
                        // status; other photos become Progress.
                        if (uri.startsWith("http").not() && photo.uploadStatus != UploadStatus.Success) {
                            photo.uploadStatus = UploadStatus.Progress
                        }
                    }
                    // A null or empty pick counts as none, so the adapter and view model stay
                    // untouched.
                    val photoList = if (!HelperUtils.isNullOrEmpty(selectedPhotos)) selectedPhotos else null
                    photoList?.let { mediaList ->
                        adapter.updateWithPayload(SelectedMediaPayload(mediaList, caption), ShouldUpdateItemFunction(fragment))
                        viewModel?.apply {
                            this@apply.photos = mediaList
                            // postValue queues the update onto the main thread.
                            this@apply.dialogVisible.postValue(false)
                            // Example: a local pending photo, an "http" photo and a local uploaded
                            // one put only the first into fetch.
                            val fetch = ArrayList<Photo>()
                            mediaList.map { photo ->
                                if (photo.imageUri != null && photo.uploadStatus != UploadStatus.Success) {
                                    val uri = photo.imageUri
                                    if (uri.startsWith("http").not())
                                        fetch.add(photo)
                                }
                            }
                            val rating = pendingRating
                            // A copy of the fetch list goes to the repo together with
                            // pendingRating.
                            repo.submitSelection(ArrayList(fetch), rating, MultiCallback(this, 3))
                        }
                    }
                }
            }
        }
    }
}
