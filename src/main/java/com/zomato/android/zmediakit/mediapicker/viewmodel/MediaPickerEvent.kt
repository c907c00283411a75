/*
 * Sealed set of media picker user actions and results; a when over it can cover every case without
 * an else branch.
 */
package com.zomato.android.zmediakit.mediapicker.viewmodel

import android.net.Uri
import com.zomato.android.zmediakit.mediapicker.repo.BaseMediaData
import com.zomato.android.zmediakit.photos.photos.model.Photo

sealed class MediaPickerEvent {
	data object InitialInformaticsScreen: MediaPickerEvent()
	data class OnMediaPreviewCompleted(val photos: ArrayList<Photo>): MediaPickerEvent()
	data class OnNewMediaSourceSelected(val source: String?): MediaPickerEvent()
	data class OnMediaSelected(val imageUri: Uri?): MediaPickerEvent()
	data class OnMediaRemoved(val mediaData: BaseMediaData?): MediaPickerEvent()
	data object OnAddNewMediaTapped: MediaPickerEvent()
	data object OnProceedButtonTapped: MediaPickerEvent()
	/**
	 * Camera results carry URI strings, not Uri objects like multiple selection; the list may be
	 * null.
	 */
	data class OnMediaCapturedFromCamera(val imageUris: List<String>?): MediaPickerEvent()
	data class OnMultipleMediaSelected(val imageUris: List<Uri>?): MediaPickerEvent()
}
