package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data

/**
 * Callbacks that the upload-photos snippet uses to report edits, retries, dismissal and removals
 * back to its host.
 */
interface UploadPhotosCallback {
    fun onUploadPhotosDataChanged(data: UploadPhotosSnippetType1Data?)
    fun onUploadPhotosRetry()
    fun onUploadPhotosDismissed()
    /**
     * Told when a batch upload begins; the host blocks submission as onUploadPhotosDismissed
     * does, until a retry or the finished upload re-enables it.
     */
    fun onUploadStarted() = onUploadPhotosDismissed()
    /**
     * The position is the index of the removed photo in the snippet's list.
     */
    fun onPhotoRemoved(position: Int)
}
