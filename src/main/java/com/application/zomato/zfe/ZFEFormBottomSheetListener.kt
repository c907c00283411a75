/*
 * Relays upload-photo events from the form bottom sheet back into that sheet's state and adapter.
 * Data changes and photo removals both push the sheet's current selected photos, wrapped with its
 * media extra data, to the adapter as a media payload, each with a different completion callback.
 * Retry and dismiss flip the processing flag, submit state and button state in opposite
 * directions. Nothing happens on data change or removal while selectedPhotos is null.
 */
package com.application.zomato.zfe

import com.zomato.android.zcommons.genericformbottomsheet.UploadPhotosCallback
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapterUtils
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data

class ZFEFormBottomSheetListener(val bottomSheet: ZFEFormBottomSheet) : UploadPhotosCallback {

    override fun onUploadPhotosDataChanged(uploadPhotosData: UploadPhotosSnippetType1Data?) {
        // send adapter the photos to be selected
        bottomSheet.selectedPhotos?.run {
            bottomSheet.adapter?.let {
                UniversalAdapterUtils.sendMediaPayload(
                    it,
                    SelectedMediaPayload(this, bottomSheet.mediaExtraData),
                    UploadFinishCallback(bottomSheet)
                )
            }
        }
    }

    override fun onUploadPhotosRetry() {
        bottomSheet.isProcessing = false
        bottomSheet.updateSubmitState(true)
        bottomSheet.getViewModelImpl()?.toggleSubmitButton()
    }

    override fun onUploadPhotosDismissed() {
        // Dismissal marks the sheet as busy and disables submission, the reverse of what retry
        // does.
        bottomSheet.isProcessing = true
        bottomSheet.updateSubmitState(false)
        bottomSheet.genericFormBottomSheetVM?.toggleButtonEnability(false)
    }

    override fun onPhotoRemoved(remainingPhotoCount: Int) {
        bottomSheet.selectedPhotos?.run {
            if (size > 1) {
                // Photos are reordered with UploadFailComparator before being resent; a single
                // photo needs no sort.
                sortWith(UploadFailComparator())
            }
            bottomSheet.adapter?.let {
                UniversalAdapterUtils.sendMediaPayload(
                    it,
                    SelectedMediaPayload(this, bottomSheet.mediaExtraData),
                    UploadFailCallback(bottomSheet)
                )
            }
            // The failed-count text is updated only when selectedPhotos is non-null, and with the
            // count the caller passed, not the list size.
            bottomSheet.updateFailedCountText(remainingPhotoCount)
        }
    }
}
