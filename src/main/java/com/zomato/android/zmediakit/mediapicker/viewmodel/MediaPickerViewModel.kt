/*
 * Tracks the media a user picks or captures in one session and turns it into button state, a
 * curated list and navigation signals. Events enter through onIntent, which changes selectedMedia
 * and then calls refreshUiState. That either moves on through proceedToNext or recomputes
 * curatedList and uiState. proceedToNext sends either a preview Bundle or, when preview is
 * skipped, the final Photo list, which is the initial photos followed by this session's picks. The
 * nested factory builds the view model from the same three dependencies.
 */
package com.zomato.android.zmediakit.mediapicker.viewmodel

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zmediakit.mediapicker.repo.MediaResourceProvider
import com.zomato.android.zmediakit.mediapicker.view.SelectMediaInitModel
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ticketnew.android.ui.R

class MediaPickerViewModel(
    val initModel: SelectMediaInitModel,
    val resourceProvider: MediaResourceProvider,
    val curator: SelectionCurator,
) : ViewModel() {

    // State of the bottom button
    val uiState = MutableStateFlow(SelectMediaBottomButtonState(false, false, ""))
    val uiStateSource = uiState.asStateFlow() // Exposing a read-only StateFlow

    val curatedList = MutableStateFlow<List<SelectedMediaData>>(emptyList())
    val curatedListSource = curatedList.asStateFlow()

    // Events triggered via LiveData for UI state management
    val pickerLive = MutableLiveData<Boolean>()
    /**
     * Each "Source" property is the same MutableLiveData object as the field above it, so
     * observers of either one see the same emissions.
     */
    val openPickerEventSource: MutableLiveData<Boolean> = pickerLive

    val cameraLive = MutableLiveData<Boolean>()
    val openCameraEventSource: MutableLiveData<Boolean> = cameraLive

    val galleryLive = MutableLiveData<Boolean>()
    val openGalleryEventSource: MutableLiveData<Boolean> = galleryLive

    // Photos result managed with LiveData for UI updates
    val resultPhotos = MutableLiveData<ArrayList<Photo>>()
    val resultPhotoListSource: MutableLiveData<ArrayList<Photo>> = resultPhotos

    val previewBundle = MutableLiveData<Bundle>()
    val previewNavigationBundleSource: MutableLiveData<Bundle> = previewBundle

    // Media picked in this session
    val selectedMedia = ArrayList<SelectedMediaData>()

    // === UI State helpers ===

    fun refreshUiState() {
        // Whenever the selection is satisfied, both branches call proceedToNext. So the curated
        // list and button state are recomputed only while the selection is still short.
        if (isSelectionSatisfied() && !isPreviewRequired() && (initModel.selectedMediaSource == SelectMediaSource.EDIT_PROFILE || getMaxSelectLimit() == 1)) {
            proceedToNext()
        } else if (isSelectionSatisfied()) {
            proceedToNext()
        } else {
            curatedList.update {
                // The curator is told whether more items fit: with a limit of 5 and 2 picked, 3
                // slots remain, so it receives true.
                curator.curate(selectedMedia, getRemainingSlots() > 0)
            }
            uiState.update {
                SelectMediaBottomButtonState(
                    isSelectionSatisfied(),
                    isPreviewRequired(),
                    if (initModel.skipPreview) resourceProvider.getString(R.string.proceed) else resourceProvider.getString(
                        R.string.selected_media_preview
                    )
                )
            }
        }
    }

    fun getMaxSelectLimit(): Int {
        // For EDIT_PROFILE the limit is 1, whatever maxSelectLimit holds.
        if (initModel.selectedMediaSource == SelectMediaSource.EDIT_PROFILE) return 1
        return initModel.maxSelectLimit
    }

    /**
     * Example: with skipPreview on, a source other than EDIT_PROFILE, a limit of 1 and one pick,
     * this returns false. With a limit of 3 it returns true even though skipPreview is set.
     */
    fun isPreviewRequired(): Boolean {
        // No preview when it is skipped for edit profile, or when it is skipped and a single-item selection is already complete
        if ((initModel.selectedMediaSource == SelectMediaSource.EDIT_PROFILE && initModel.skipPreview) ||
            initModel.skipPreview && isSelectionSatisfied() && (initModel.selectedMediaSource == SelectMediaSource.EDIT_PROFILE || getMaxSelectLimit() == 1)
        )
            return false
        return true
    }

    /**
     * If minSelectLimit is 0 or less, an empty selection already counts as satisfied.
     */
    fun isSelectionSatisfied(): Boolean =
        if (initModel.selectedMediaSource == SelectMediaSource.EDIT_PROFILE)
            selectedMedia.size >= 1
        else
            selectedMedia.size >= initModel.minSelectLimit

    // Method to handle events and update state
    fun onIntent(intent: MediaPickerEvent) {
        when (intent) {
            is MediaPickerEvent.OnMediaSelected -> {
                // A null URI adds nothing, but the UI state is still refreshed.
                intent.imageUri?.let { selectedMedia.add(SelectedMediaData(it.toString())) }
                refreshUiState()
            }

            is MediaPickerEvent.OnMultipleMediaSelected -> {
                // URIs are not checked against earlier picks, so picking the same item twice
                // stores it twice.
                if (!intent.imageUris.isNullOrEmpty()) {
                    intent.imageUris.forEach { selectedMedia.add(SelectedMediaData(it.toString())) }
                }
                refreshUiState()
            }

            is MediaPickerEvent.OnProceedButtonTapped -> {
                proceedToNext()
            }

            is MediaPickerEvent.OnMediaRemoved -> {
                // URIs are compared ignoring case. Below API N only the first match is removed,
                // while from N onward every match is removed. A null mediaData matches nothing.
                val position = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    selectedMedia.indexOfFirst { it.mediaUri.equals(intent.mediaData?.mediaUri, true) }
                        .apply {
                            if (this >= 0) selectedMedia.removeAt(this)
                        }
                } else {
                    selectedMedia.removeIf {
                        it.mediaUri.equals(intent.mediaData?.mediaUri, true)
                    }
                }
                refreshUiState()
            }

            is MediaPickerEvent.OnMediaCapturedFromCamera -> {
                if (!intent.imageUris.isNullOrEmpty()) {
                    // Camera results are already strings and are stored as given.
                    intent.imageUris.forEach { selectedMedia.add(SelectedMediaData(it)) }
                }
                refreshUiState()
            }

            is MediaPickerEvent.InitialInformaticsScreen -> {
                // postValue may be called from any thread. The fallback for an unrecognized
                // pageAction assigns value directly, which must run on the main thread.
                if (initModel.pageAction.isNullOrBlank()) {
                    pickerLive.postValue(true)
                } else {
                    if (initModel.pageAction == "pick_from_gallery") {
                        galleryLive.postValue(true)
                    } else if (initModel.pageAction == "pick_from_camera") {
                        cameraLive.postValue(true)
                    } else {
                        galleryLive.value = true
                    }

                }
            }

            is MediaPickerEvent.OnAddNewMediaTapped -> {
                pickerLive.postValue(true)
            }

            is MediaPickerEvent.OnNewMediaSourceSelected -> {
                // Source strings other than these two emit nothing.
                when (intent.source) {
                    "pick_from_gallery" -> {
                        galleryLive.postValue(true)
                    }

                    "pick_from_camera" -> {
                        cameraLive.postValue(true)
                    }
                }
            }

            is MediaPickerEvent.OnMediaPreviewCompleted -> {
                resultPhotos.value = intent.photos
            }
        }
    }

    fun proceedToNext() {
        if (!initModel.skipPreview) {
            // The communicator is notified while the bundle is still being filled, before
            // observers receive it. For PHOTO_UPLOAD a null resId is stored as 0.
            previewBundle.value = Bundle().apply {
                putSerializable(
                    "source",
                    initModel.selectedMediaSource
                )
                MediaKitCommunicatorHolder.mediaKitCommunicator.onMediaSourceSelected(initModel.selectedMediaSource)
                if (initModel.selectedMediaSource == SelectMediaSource.PHOTO_UPLOAD) {
                    putString("res_name", initModel.resName)
                    putInt("res_id", initModel.resId ?: 0)
                }
                putSerializable("selected_media_photo_list", getSelectedPhotos())
            }
        } else if (isSelectionSatisfied()) {
            resultPhotos.value = getSelectedPhotos()
        }
    }

    /**
     * Initial photos come first, then session picks: 2 preselected plus 1 picked gives a list of
     * 3.
     */
    fun getSelectedPhotos(): ArrayList<Photo> {
        val selectedPhotos = ArrayList<Photo>()
        initModel.selectedPhotoList?.forEach { selectedPhotos.add(it) }

        // Append the media picked in this session
        selectedMedia.forEach { media ->
            selectedPhotos.add(Photo(media.mediaUri))
        }
        return selectedPhotos
    }

    /**
     * Example: a limit of 5 with 2 picked gives 3, and 6 picked gives 0 rather than a negative
     * number.
     */
    fun getRemainingSlots(): Int =
        if (selectedMedia.size == 0)
            getMaxSelectLimit()
        else if (selectedMedia.size >= getMaxSelectLimit())
            0
        else
            getMaxSelectLimit() - selectedMedia.size


    /**
     * Passes the same init model, resource provider and curator to each view model it creates.
     */
    class ViewModelFactory(
        val initModel: SelectMediaInitModel,
        val resourceProvider: MediaResourceProvider,
        val curator: SelectionCurator,
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MediaPickerViewModel::class.java)) {
                return MediaPickerViewModel(initModel, resourceProvider, curator) as T
            }
            // Any class that cannot take a MediaPickerViewModel makes creation fail here.
            throw IllegalArgumentException("Unknown Class Name!")
        }
    }

}
