package com.zomato.android.zmediakit.photos.photos.viewmodel

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.permissions.StoragePermissionMediaType
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.adapter.SelectMediaAdapter
import com.zomato.android.zmediakit.photos.photos.model.MediaRepository
import com.zomato.android.zmediakit.photos.photos.model.MediaType
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import ticketnew.android.ui.R
import java.util.Observable
import java.util.Observer

/**
 * State of the media picker screen ([SelectMediaActivity]): the device media of the type asked for
 * (the "media_type" extra) from the shared [MediaRepository], the album title, the selection count
 * and the storage permission status. It observes the repository, so the screen removes it as an
 * observer when it is destroyed.
 */
class SelectMediaViewModel(
    @JvmField val context: Context,
    @JvmField var selectionCallback: SelectMediaActivity.SelectionCallback?,
    @JvmField val extras: Bundle
) : Observer {

    private val mediaType: MediaType = MediaUtils.parseMediaType(extras.getString("media_type"))

    val storageMediaType: StoragePermissionMediaType = when (mediaType) {
        MediaType.VIDEOS -> StoragePermissionMediaType.VIDEOS
        MediaType.IMAGES_AND_VIDEOS -> StoragePermissionMediaType.IMAGES_AND_VIDEOS
        MediaType.IMAGES -> StoragePermissionMediaType.IMAGES
    }

    val mediaRepository: MediaRepository = MediaRepository.getInstance(context, mediaType)

    val mediaFetcher = MediaFetcher(mediaRepository)

    /** The most media that can be picked (the "max_number_images" extra, 10 by default). */
    val maxNumberOfImages: Int = extras.getInt("max_number_images", 10)

    /** The grid; its cells hand their taps back to this view model. */
    val adapter = SelectMediaAdapter(object : MediaViewModelHolder {
        override val viewModel: SelectMediaViewModel = this@SelectMediaViewModel
    })

    /** The live camera preview is shown only when the caller asks for it. */
    val showCameraPreview: Boolean = extras.getBoolean("SHOW_PREVIEW", false)

    /** The album being shown. */
    val mTitle = MutableLiveData<String>()

    val selectedMediaCount = MutableLiveData<Int>()

    val storagePermissionStatus = MutableLiveData<StoragePermissionStatus>()

    /** The lift of the bottom container, in pixels (the screen moves it up by this much). */
    val translationLiveData = MutableLiveData<Int>()

    /** The action button's text. */
    val buttonTextLiveData = MutableLiveData<String>()

    /** Set once storage access has been granted in full or in part. */
    var permissionGranted: Boolean = false

    var isSelectionMode: Boolean = false
        private set

    var recyclerView: RecyclerView? = null

    /** True while [mediaFetcher] is loading; its listener reports the end of the load. */
    private var isFetching = false

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        // Saved state and launch extras: the album that was open and the media already picked.
        extras.getString("selected_album")?.let { mediaRepository.currentTitle = it }
        val selectedUris = extras.getStringArrayList("selected_media_string_list")
            ?: (extras.getSerializable("selected_media_photo_list") as? ArrayList<*>)
                ?.mapNotNull { (it as? Photo)?.imageUri }
                ?.let { ArrayList(it) }
        if (!selectedUris.isNullOrEmpty()) {
            mediaRepository.pendingUris = selectedUris
        }
        // Media store changes reload the repository. The first observer registers this;
        // MediaRepository.deleteObserver unregisters it when its last observer leaves.
        if (mediaRepository.countObservers() == 0) {
            context.contentResolver.registerContentObserver(
                MediaStore.Files.getContentUri("external"),
                true,
                mediaRepository.observer
            )
        }
        mediaRepository.addObserver(this)
        mediaFetcher.listener = {
            isFetching = false
            onMediaLoaded()
        }
        mTitle.value = mediaRepository.currentTitle ?: MediaUtils.getDefaultMediaTitle(mediaType)
    }

    fun getSelectMediaSource(): SelectMediaSource? = extras.getSerializable("source") as? SelectMediaSource

    /** Loads the device media; [reloadAllMedia] reads them again even when they are cached. */
    fun fetchMedia(reloadAllMedia: Boolean) {
        isFetching = true
        mediaFetcher.fetch(reloadAllMedia)
    }

    /** Lays the media out in three columns, as [MediaRepository.buildGridItems] pads them. */
    fun setupRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter
    }

    fun setSelectionMode(enabled: Boolean) {
        isSelectionMode = enabled
        updateSelectionViews()
    }

    /**
     * Leaving selection mode is handled here. Coming back from the camera ([isBackPressed]
     * false) reloads the media so the new capture shows. Returns whether the event was handled.
     */
    fun handleBackNavigation(isBackPressed: Boolean): Boolean {
        if (isSelectionMode) {
            setSelectionMode(false)
            return true
        }
        if (!isBackPressed) {
            fetchMedia(true)
            return true
        }
        return false
    }

    fun updateSelectionViews() {
        selectedMediaCount.value = mediaRepository.selectedPhotos?.size ?: 0
        buttonTextLiveData.value = context.getString(R.string.selected_media_preview)
    }

    private fun onMediaLoaded() {
        mTitle.value = mediaRepository.currentTitle ?: MediaUtils.getDefaultMediaTitle(mediaType)
        // The camera cell leads the grid unless the caller turns it off.
        adapter.setItems(mediaRepository.buildGridItems(extras.getBoolean("should_show_camera_in_gallery", true)))
        updateSelectionViews()
    }

    /**
     * The repository's state: 0 loading, 1 finished, 2 changed after a forced reload, 3 failed.
     * A reload that [mediaFetcher] did not start (a media store change) is shown once it ends.
     */
    override fun update(observable: Observable?, state: Any?) {
        if (state == 2 || state == 1) {
            mainHandler.post {
                if (!isFetching) onMediaLoaded()
            }
        }
    }
}
