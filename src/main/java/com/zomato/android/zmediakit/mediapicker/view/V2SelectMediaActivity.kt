/*
 * Hosts the media picker screen. It reads picker limits and preselected media from the launch
 * extras into a SelectMediaInitModel and builds MediaPickerViewModel from that model. It then
 * turns the view model's LiveData emissions into steps such as launching the camera, the system
 * pickers or the preview screen. Results from those screens and from the camera permission prompt
 * go back to the view model as MediaPickerEvent values, or end the screen through finishSafely.
 * When the intent has no extras, neither model is created and every view-model call becomes a
 * no-op. createIntent chooses between this screen and SelectMediaActivity based on the platform
 * level.
 */
package com.zomato.android.zmediakit.mediapicker.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.discovery.CaseDispatchFunction
import com.application.edition.commons.hubs.HubsActionCallback
import com.application.edition.commons.hubs.HubsActionHandler
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.permissions.PermissionRequest2
import com.zomato.android.zmediakit.databinding.FragmentSelectMediaBinding
import com.zomato.android.zmediakit.mediapicker.repo.MediaPickerRepository
import com.zomato.android.zmediakit.mediapicker.repo.PickMultipleMediaRequest
import com.zomato.android.zmediakit.mediapicker.viewmodel.MediaPickerEvent
import com.zomato.android.zmediakit.mediapicker.viewmodel.MediaPickerEventListener
import com.zomato.android.zmediakit.mediapicker.viewmodel.MediaPickerViewModel
import com.zomato.android.zmediakit.mediapicker.viewmodel.MediaSelectionCuratorImpl
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.kits.zcommonscore.base.views.activities.BaseAppCompactActivity
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import java.io.Serializable
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class V2SelectMediaActivity :
    BaseAppCompactActivity(),
    MediaPickerListener,
    MediaPickerEventListener {
    /**
     * Stays null when the intent has no extras; the calls below reach it through ?. and do nothing
     * in that case.
     */
    var viewModel: MediaPickerViewModel? = null
    var initModel: SelectMediaInitModel? = null
    /**
     * Holds the raw media_type string. onCreate overwrites it, and launchCamera sends it unparsed,
     * while the init model keeps the parsed form.
     */
    var mediaType: String = "media_type_image"
    /** The multiple-media picker, registered once in onCreate. */
    var cameraLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /** The single-media picker; its result goes to ActivityResultHandler kind 0. */
    @Suppress("UNCHECKED_CAST")
    val singlePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
            ActivityResultContracts.PickVisualMedia(),
            ActivityResultHandler(this, 0) as ActivityResultCallback<Uri?>,
        )
    /**
     * Shows the media source sheet (HubsActionHandler kind 2). The source picked there comes back
     * through onMediaSourceSelected, and its close through onFinishRequested, which finishes when
     * asked to.
     */
    private val pickMediaLauncher = HubsActionHandler(this, 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentSelectMediaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the activity is already finishing or destroyed, which skips reading the extras
        // and building the view model.
        val activity = this.takeUnless { it.isFinishing || it.isDestroyed }

        if (activity != null) {
            // Missing keys take the defaults below. For example, an intent from createIntent
            // carries only source, which gives: camera shown, max 10, min 0, images, preview
            // skipped (SHOW_PREVIEW false, inverted), videos of 1 to 30 seconds, and resId 0.
            initModel =
                activity.intent.extras?.let { b ->
                    SelectMediaInitModel(
                        shouldShowCameraInGallery =
                            b.getBoolean("should_show_camera_in_gallery", true),
                        maxSelectLimit = b.getInt("maximum_media_select_limit", 10),
                        minSelectLimit = b.getInt("minimum_media_select_limit", 0),
                        mediaType =
                            MediaUtils
                                .parseMediaType(
                                    (b.getString("media_type") ?: "media_type_image")
                                        .also { mediaType = it },
                                ),
                        skipPreview = !b.getBoolean("SHOW_PREVIEW", false),
                        videoDurationLimit = b.getInt("max_video_seconds_allowed", 30),
                        videoDurationMin = b.getInt("min_video_seconds_allowed", 1),
                        selectedMediaSource =
                            b.getSerializable("source") as? SelectMediaSource
                                ?: SelectMediaSource.PHOTO_UPLOAD,
                        resName = b.getString("res_name"),
                        resId = b.getInt("res_id"),
                        pageAction = b.getString("media_page_action"),
                        selectedPhotoList =
                            run {
                                // Two photos plus three strings give a new list of five, photos
                                // first, with each string wrapped as a Photo; strings alone give
                                // only the wrapped strings.
                                val photoList =
                                    b.getSerializable("selected_media_photo_list") as? ArrayList<Photo>
                                val stringList = b.getStringArrayList("selected_media_string_list")
                                // A photo list alone is used as is; otherwise both sources are merged into a new list
                                if (photoList == null && stringList == null) {
                                    null
                                } else if (photoList != null && stringList == null) {
                                    photoList
                                } else {
                                    ArrayList<Photo>().apply {
                                        photoList?.let { addAll(it) }
                                        stringList?.forEach { add(Photo(it)) }
                                    }
                                }
                            },
                    )
                }

            initModel?.let { initModel ->
                val repository = MediaPickerRepository(activity)
                val selectionCurator = MediaSelectionCuratorImpl()

                // After a configuration change, ViewModelProvider returns the existing view model
                // for this activity, so the factory and its repository are only used when the view
                // model is first created.
                viewModel =
                    ViewModelProvider(
                        activity,
                        MediaPickerViewModel.ViewModelFactory(
                            initModel,
                            repository,
                            selectionCurator,
                        ),
                    ).get(MediaPickerViewModel::class.java)
            }

            WeakMediaCallback(WeakReference<MediaPickerEventListener?>(this))
        }

        // A limit of 5 registers a picker for 5 items; a limit of 1, or no view model (which
        // defaults to 1), registers it for 10.
        val remainingSelectionCount = viewModel?.getMaxSelectLimit() ?: 1
        // Keeps a single registration for each activity instance.
        if (cameraLauncher == null) {
            cameraLauncher =
                registerForActivityResult(
                    PickMultipleMediaRequest(
                        if (remainingSelectionCount > 1) {
                            remainingSelectionCount
                        } else {
                            10
                        },
                    ),
                ) {
                    viewModel?.onIntent(MediaPickerEvent.OnMultipleMediaSelected(it))
                }
        }

        // These observers are tied to this activity's lifecycle, and each emission triggers one
        // navigation step.
        viewModel?.openPickerEventSource?.observe(this) {
            pickMediaLauncher.invoke(it)
        }
        viewModel?.openCameraEventSource?.observe(this) {
            launchCamera()
        }
        viewModel?.openGalleryEventSource?.observe(this) {
            HubsActionCallback(this, 2).invoke(it)
        }
        // Chat gets the picked URIs back; every other caller gets the photos with its "extra".
        viewModel?.resultPhotoListSource?.observe(this) {
            CaseDispatchFunction(this, 5).invoke(it)
        }
        // The preview opens with the emitted bundle, and its answer comes back under request code
        // 6969 in onActivityResult.
        viewModel?.previewNavigationBundleSource?.observe(this) {
            startActivityForResult(
                Intent(
                    this,
                    PreviewSelectedMediaActivity::class.java,
                ).putExtras(it),
                6969,
            )
        }
        // Sent only after every observer above is attached.
        viewModel?.onIntent(MediaPickerEvent.InitialInformaticsScreen)
        // The source is null when the intent had no extras.
        MediaKitCommunicatorHolder.mediaKitCommunicator.onMediaPageVisible(this, initModel?.selectedMediaSource)
    }

    /** Shows the picked media again, as after a selection change. */
    fun reloadMedia() {
        viewModel?.refreshUiState()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 is the camera launched by launchCamera and 6969 is the preview. Code 2 ends the
        // screen whatever the result, and other codes are ignored.
        when (requestCode) {
            // With three captured paths, the view model gets all three and onPhotoChoose is told
            // 3. An OK result with no paths leaves the screen open, while a cancel or missing data
            // finishes it only when a view model exists.
            1 ->
                if (resultCode == RESULT_OK && data != null) {
                    val images = data.getStringArrayListExtra("image_paths")
                    if (!images.isNullOrEmpty()) {
                        viewModel?.onIntent(
                            MediaPickerEvent.OnMediaCapturedFromCamera(
                                images,
                            ),
                        )
                        MediaKitCommunicatorHolder.mediaKitCommunicator.onPhotoChoose(
                            this,
                            initModel?.selectedMediaSource,
                            images.size,
                        )
                    }
                } else if (hasViewModel()) {
                    finishSafely()
                }

            2 -> {
                finishSafely()
            }
            6969 -> {
                // Only a non-empty list goes back to the view model. An OK result with a missing
                // or empty list finishes the screen, and so does any other result code.
                if (resultCode == RESULT_OK) {
                    val photosList =
                        data
                            ?.extras
                            ?.getSerializable("selected_media_photo_list")
                            as? ArrayList<Photo>

                    if (photosList.isNullOrEmpty()) {
                        finishSafely()
                    } else {
                        viewModel?.onIntent(
                            MediaPickerEvent.OnMediaPreviewCompleted(
                                photosList,
                            ),
                        )
                    }
                } else {
                    finishSafely()
                }
            }
        }
    }

    /**
     * Unlike finishSafely, this finishes without telling the communicator that the page closed.
     */
    override fun onFinishRequested(shouldFinish: Boolean) {
        if (shouldFinish) {
            finish()
        }
    }

    override fun onMediaSourceSelected(mediaSource: String) {
        viewModel?.onIntent(MediaPickerEvent.OnNewMediaSourceSelected(mediaSource))
    }

    override fun onEvent(intent: MediaPickerEvent) {
        viewModel?.onIntent(intent)
    }

    /**
     * Tells the communicator the page closed before finishing; every branch of onActivityResult
     * that ends the screen goes through here.
     */
    fun finishSafely() {
        MediaKitCommunicatorHolder.mediaKitCommunicator.onMediaPageClosed(this)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Falls back to the theme's themeColor400 when the intent has no primaryColor extra; the
        // value is passed into the permission dialog request.
        val primaryColor =
            intent.getIntExtra(
                "primaryColor",
                ThemeColorUtils.getColorFromAttr(R.attr.themeColor400, this),
            )
        when (requestCode) {
            // Only code 4 is handled. A grant re-runs launchCamera, which checks the permission
            // again. A denial shows a dialog for the first permission, and an empty result with no
            // permissions does nothing.
            4 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera()
                } else if (permissions.isNotEmpty()) {
                    PermissionDialogHelper.showPermissionDialog(
                        requestCode,
                        PermissionRequest2(
                            permissions[0],
                            primaryColor,
                            this,
                        ),
                        this,
                        this,
                    )
                }
            }
        }
    }

    /**
     * Lets callers check whether the extras produced a view model.
     */
    fun hasViewModel(): Boolean = viewModel != null

    /**
     * Without camera permission, this reports the request and asks for permission; the camera is
     * retried from onRequestPermissionsResult once permission is granted. Any exception while
     * checking or launching goes to onLaunchCameraError instead of propagating.
     */
    private fun launchCamera() {
        // Stops when the activity is finishing or destroyed.
        val activity = this.takeUnless { it.isFinishing || it.isDestroyed } ?: return
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                activity.startActivityForResult(
                    Intent(
                        this,
                        CameraActivity::class.java,
                    ).apply {
                        // The Int values are put as Serializable extras and are null when there is
                        // no view model or init model.
                        putExtra(
                            "limit",
                            viewModel?.getRemainingSlots() as Serializable?,
                        )
                        putExtra(
                            "max_number_images",
                            viewModel?.getMaxSelectLimit() as Serializable?,
                        )
                        putExtra("media_type", mediaType)
                        putExtra(
                            "max_recording_seconds",
                            initModel?.videoDurationLimit as Serializable?,
                        )
                        putExtra(
                            "min_recording_seconds",
                            initModel?.videoDurationMin as Serializable?,
                        )
                    },
                    1,
                )
            } else {
                MediaKitCommunicatorHolder.mediaKitCommunicator.onCameraPermissionRequested(this)
                PermissionChecks.requestCameraPermission(this)
            }
        } catch (e: Exception) {
            MediaKitCommunicatorHolder.mediaKitCommunicator.onLaunchCameraError(e)
        }
    }

    companion object IntentFactory {
        /**
         * At platform level 33 and above, and only if the communicator allows it, this screen is
         * opened; otherwise SelectMediaActivity is. Both get the source as a Serializable extra,
         * which onCreate reads back with PHOTO_UPLOAD as the fallback.
         */
        fun createIntent(
            context: Context?,
            source: SelectMediaSource,
        ): Intent =
            (if (Build.VERSION.SDK_INT >= 33 && MediaKitCommunicatorHolder.mediaKitCommunicator.canOpenV2Picker()) {
                Intent(
                    context,
                    V2SelectMediaActivity::class.java,
                )
            } else {
                Intent(
                    context,
                    SelectMediaActivity::class.java,
                )
            }).putExtra("source", source as Serializable)
    }
}
