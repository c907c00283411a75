/*
 * Runs a camera screen that captures photos or videos, lists the captures in a horizontal strip
 * and returns the chosen file paths to the caller. onCreate binds the views, copies limits and the
 * capture mode from the launching intent into the view model, builds the CameraHelper and wires
 * the listeners. It then observes the view model's button text, message and result LiveData so
 * that view model updates reach the UI. While the controller reports recording, the video timer
 * runnable posts itself again every second on the main looper. Back navigation first pops preview
 * fragments and then asks about unsaved captures before the screen leaves.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Slide
import android.view.Gravity
import android.view.View
import com.zomato.android.zmediakit.photos.photos.tasks.SaveImagesTask
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.camera.core.ImageCapture
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.CallbackDispatcher
import com.application.edition.commons.bottomsheet.remindme.ClickRouter
import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.application.edition.commons.bottomsheet.remindme.SwitchLambda
import com.application.edition.commons.scratchCard.MultiCaseCallback
import com.application.zomato.eduikit.button.type1.ClickActionDispatcher
import com.application.zomato.eduikit.filters.modal.ActionClickListener as IndexedClickListener
import com.google.android.gms.internal.measurement.MediaKitCommunicatorHolder
import com.zomato.android.zcommons.genericForm.GenericFormUpdateHandler
import com.zomato.android.zcommons.genericbottomsheet.DispatchingCallback
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.permissions.PermissionRequest2
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.CameraPreviewItemData
import com.zomato.android.zmediakit.photos.photos.model.MediaType
import com.zomato.android.zmediakit.photos.photos.rv.renderers.CameraPreviewRenderer
import com.zomato.android.zmediakit.photos.photos.viewmodel.CameraActivityViewModal
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.android.zmediakit.utils.ToastUtils
import com.zomato.kits.zcommonscore.base.views.activities.BaseActivity
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import com.zomato.ui.atomiclib.utils.ScaleTouchListener
import com.zomato.ui.atomiclib.utils.applyButtonStyle
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.UniversalDiffCallback
import ticketnew.android.ui.R

/**
 * View fields stay null until onCreate binds them, and every use goes through a safe call, so code
 * that runs without a bound view does nothing.
 */
class CameraActivity : BaseActivity() {

    var actionText: ZIconFontTextView? = null
    var backArrow: ZIconFontTextView? = null
    var photoButton: ZTextView? = null
    var videoTime: ZTextView? = null
    var videoButton: ZTextView? = null
    var mediaTypeLayout: LinearLayout? = null
    var flashButton: ZIconFontTextView? = null
    var cameraButton: ZTextView? = null
    var progressBar: ProgressBar? = null
    var progressContainer: FrameLayout? = null
    var mediaRecyclerView: RecyclerView? = null
    /**
     * Created in onCreate with this activity and handed to SaveImagesTask when the Done action
     * saves captures.
     */
    var mediaPickerHelper: OutputUrisListener? = null
    /**
     * Holds the camera controller and the video capture; onDestroy releases it.
     */
    var cameraManager: CameraHelper? = null
    /**
     * Assigned only if the activity is neither finishing nor destroyed when onCreate runs, so it
     * can stay null; each access has a fallback for that case.
     */
    var viewModel: CameraActivityViewModal? = null

    inner class CameraDiffCallback : UniversalDiffCallback<UniversalRvData>() {

        /**
         * Every pair counts as the same item, so DiffUtil never reports moves and decides updates
         * only from areContentsTheSame at each position.
         */
        override fun areItemsTheSame(
            oldItem: UniversalRvData,
            newItem: UniversalRvData
        ): Boolean = true

        override fun areContentsTheSame(
            oldItem: UniversalRvData,
            newItem: UniversalRvData
        ): Boolean {

            // Contents match only when both items are capture previews with equal uri strings; any
            // other item type compares unequal and is always rebound.
            return if (oldItem is CameraPreviewItemData &&
                newItem is CameraPreviewItemData
            ) {
                oldItem.uri == newItem.uri

            } else {
                false
            }
        }
    }

    /**
     * Carries the message and cause of a camera failure so the logged exception names the failed
     * step; stopRecording logs the end-recording variant.
     */
    inner class CameraEndRecordingException(msg: String?, cause: Throwable?) :
        RuntimeException(msg, cause)

    inner class CameraStartRecordingException(msg: String?, cause: Throwable?) :
        RuntimeException(msg, cause)

    inner class CameraTakePictureException(msg: String?, cause: Throwable?) :
        RuntimeException(msg, cause)

    /**
     * Callback contract that receives the paths of saved images.
     */
    interface OnImagesSavedListener {
        fun onImagesSaved(paths: ArrayList<String>)
    }

    /**
     * Created on first use; the timer posts to it so its text updates and checks run on the main
     * thread.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * The order of steps matters: the limit check runs before the increment. For example, with
     * maxRecordingSeconds 30, the tick that finds 29 raises it to 30, shows the time and posts
     * itself again. The next tick sees 30 >= 30, shows the toast, stops recording and does not
     * post again.
     */
    val videoTimerRunnable = object : Runnable {
        override fun run() {
            val vm = viewModel
            if (vm != null && vm.elapsedSeconds >= vm.maxRecordingSeconds) {
                ToastUtils.showToast(this@CameraActivity, AtomicContextHolder.getString5(R.string.max_video_time_reached))
                stopRecording()
                return
            }

            if (vm != null) {
                vm.elapsedSeconds++
            }

            // Seconds are turned into milliseconds for formatDuration, so 5 elapsed seconds passes
            // 5000.
            videoTime?.text = FileUtils.formatDuration(((vm?.elapsedSeconds ?: -1) * 1000.0).toLong())

            // Once the activity is finishing or destroyed the runnable does not post itself again,
            // so it stops ticking after the screen goes.
            if (!isFinishing && !isDestroyed) {
                val helper = cameraManager
                if (helper != null) {
                    try {
                        // A missing controller, a controller that has stopped recording, or an
                        // exception while reading its state ends the loop; the label already shows
                        // the time from this tick.
                        val controller = helper.cameraController ?: return
                        if (!controller.isRecording) {
                            return
                        }
                    } catch (e: Exception) {
                        AtomicContextHolder.logException(e)
                        return
                    }
                    // This line runs only while recording continues, so the loop keeps a
                    // one-second period.
                    mainHandler.postDelayed(this, 1000)
                }
            }
        }
    }

    /**
     * A single renderer draws the capture previews; its listener handles removing a capture and
     * opening a full preview.
     */
    val adapter = UniversalAdapter(
        arrayListOf(
            CameraPreviewRenderer(object : CameraPreviewView.InteractionListener {
                // Removes the uri from selectedPaths, deletes the file in the view model's scope
                // and posts the same list to resultData so that the observer refreshes the strip.
                // Does nothing without a view model.
                override fun onRemoveClicked(data: CameraPreviewItemData) {
                    val vm = viewModel ?: return
                    val uri = data.uri
                    val paths = vm.selectedPaths
                    paths.remove(uri)
                    // toFile accepts only file-scheme uris and throws for any other scheme, so the
                    // stored paths must be file uris.
                    FileUtils.deleteFile(Uri.parse(uri).toFile(), vm.viewModelScope)
                    // Posts the same list object that was changed in place, not a copy.
                    vm.resultData.postValue(paths)
                }

                // Shows MediaPreviewFragment in fragment_container with the tapped item and the
                // caller's primary color, which falls back to themeColor500.
                override fun onItemClicked(data: CameraPreviewItemData) {
                    val primaryColor = intent.getIntExtra(
                        KEY_PRIMARY_COLOR_CAMERA,
                        ThemeUtils.getColorFromAttr(R.attr.themeColor500, this@CameraActivity)
                    )
                    val fragment = MediaPreviewFragment()
                    fragment.arguments = Bundle().apply {
                        putSerializable("media_bubble_data_key", data)
                        putInt("primary_color_key", primaryColor)
                    }
                    fragment.enterTransition = Slide(Gravity.BOTTOM)
                    fragment.exitTransition = Slide(Gravity.TOP)
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragment_container, fragment, null)
                    // The back-stack entry lets onBackPressed close the preview before it checks
                    // for unsaved media.
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            })
        )
    )

    /**
     * Resolved on first use, because it needs the activity as context.
     */
    val transparentColor: Int by lazy { ThemeUtils.getColor(this, R.color.color_transparent) }

    /**
     * This value and cornerRadii are read through AtomicContextHolder when the activity is built,
     * not from the activity's own resources.
     */
    val picoSpacing: Int = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_pico)

    /**
     * Eight equal entries give each of the four corners the same x and y radius, since a radii
     * array stores one pair per corner.
     */
    val cornerRadii: FloatArray = FloatArray(8) {
        AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_base).toFloat()
    }

    /**
     * Maps CameraX flash modes to icon-font glyphs; any other mode value clears the text.
     */
    fun updateFlashIcon(mode: Int) {
        flashButton?.text = when (mode) {
            ImageCapture.FLASH_MODE_AUTO -> AtomicContextHolder.getString5(R.string.icon_font_flash_auto)
            ImageCapture.FLASH_MODE_ON -> AtomicContextHolder.getString5(R.string.icon_font_flash_only)
            ImageCapture.FLASH_MODE_OFF -> AtomicContextHolder.getString5(R.string.icon_font_flash_no)
            else -> ""
        }
    }

    /**
     * Both states use a transparent fill, the shared radii and the theme color. The active button
     * gets theme-colored text and picoSpacing as the last style argument; the inactive one gets
     * white text and 0.
     */
    fun styleModeButton(isActive: Boolean, modeButton: ZTextView?) {

        val primaryColor = ThemeUtils.getColorFromAttr(R.attr.themeColor500, this)
        val radii = cornerRadii

        if (isActive) {
            modeButton?.setTextColor(ThemeUtils.getColorFromAttr(R.attr.themeColor500, modeButton.context))
            modeButton?.applyButtonStyle(
                transparentColor,
                radii,
                primaryColor,
                picoSpacing
            )
        } else {
            modeButton?.setTextColor(ThemeUtils.getColor(this, R.color.sushi_white))
            modeButton?.applyButtonStyle(
                transparentColor,
                radii,
                primaryColor,
                0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_camera)

        actionText = findViewById(R.id.action_text)
        backArrow = findViewById(R.id.back_arrow)
        photoButton = findViewById(R.id.photo_button)
        videoTime = findViewById(R.id.video_time)
        videoButton = findViewById(R.id.video_button)
        mediaTypeLayout = findViewById(R.id.media_type)
        flashButton = findViewById(R.id.flash_button)
        cameraButton = findViewById(R.id.camera_button)
        progressBar = findViewById(R.id.progress_bar)
        progressContainer = findViewById(R.id.progress_container)
        mediaRecyclerView = findViewById(R.id.media_recyclerview)

        if (!isFinishing && !isDestroyed) {
            viewModel = ViewModelProvider(viewModelStore, CameraActivityViewModal.Factory())[CameraActivityViewModal::class.java]
        }

        // Shows or hides Done from whatever selectedPaths the view model holds at this point,
        // before the intent extras are applied.
        updateActionButtonVisibility()

        mediaPickerHelper = OutputUrisListener(this@CameraActivity)

        // Goes through onBackPressed so that the fragment pop and the unsaved-media dialog apply
        // to the arrow as well.
        findViewById<ZIconFontTextView>(R.id.back_arrow).setOnClickListener {
            onBackPressed()
        }

        val primaryColor = intent.getIntExtra(
            KEY_PRIMARY_COLOR_CAMERA,
            ThemeUtils.getColorFromAttr(R.attr.themeColor500, this)
        )

        // Tints the spinner with the caller's primary color, drawn over the drawable's own pixels.
        progressBar?.indeterminateDrawable?.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                primaryColor,
                BlendModeCompat.SRC_ATOP
            )
        )

        // Done: the selected captures go back to the caller, saved to the gallery first when the
        // picker asks for it (as the unsaved-media dialog's positive button does).
        actionText?.setOnClickListener {
            val vm = viewModel
            // Without a view model the screen finishes with an empty list.
            if (vm == null || !vm.shouldCopyToGallery) {
                finishWithResult(vm?.selectedPaths ?: ArrayList())
            } else {
                progressContainer?.visibility = View.VISIBLE
                // Shows the progress overlay, then runs the save on the thread pool executor with
                // no parameters; mediaPickerHelper is passed to the task as its listener.
                SaveImagesTask(vm.selectedPaths, mediaPickerHelper, applicationContext)
                    .executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, *arrayOfNulls<Void>(0))
            }
        }

        cameraManager = CameraHelper(
            context = this,
            lifecycleOwner = this,
            previewView = findViewById(R.id.camera_preview),
            rectangleView = findViewById(R.id.camera_overlay_rectangle),
            imgView = findViewById(R.id.img_camera_preview)
        )

        // Max images and limit default to 10, and the gallery flag keeps the view model's default.
        // The recording bounds take only positive values: an extra of -5 or 0 fails takeIf and
        // leaves the existing value in place.
        intent?.let { intent ->

            viewModel?.apply {

                maxNumberImages =
                    intent.getIntExtra(KEY_MAX_NUMBER_IMAGES, 10)

                limit =
                    intent.getIntExtra(KEY_LIMIT, 10)

                shouldCopyToGallery =
                    intent.getBooleanExtra(KEY_SHOULD_COPY_TO_GALLERY, shouldCopyToGallery)

                maxRecordingSeconds =
                    intent.getIntExtra(KEY_MAX_RECORDING_SECONDS, maxRecordingSeconds)
                        .takeIf { it > 0 }
                        ?: maxRecordingSeconds

                minRecordingSeconds =
                    intent.getIntExtra(KEY_MIN_RECORDING_SECONDS, minRecordingSeconds)
                        .takeIf { it > 0 }
                        ?: minRecordingSeconds
            }
        }

        // The photo button uses a ClickRouter bound to this activity with index 10; the video
        // button sets VIDEO mode directly.
        photoButton?.setOnClickListener(ClickRouter(this, 10))

        videoButton?.setOnClickListener { viewModel?.setCameraMode(CameraMode.VIDEO) }

        val mode: MediaType = MediaUtils.parseMediaType(
            intent.getStringExtra(KEY_MODE_CAMERA)
        )

        // Single-type modes lock the mode and hide the selector. The mixed mode shows the selector
        // and starts in video only when camera_mode_video is true.
        when (mode) {

            MediaType.IMAGES -> {
                viewModel?.setCameraMode(CameraMode.PHOTO)
                mediaTypeLayout?.visibility = View.GONE
            }

            MediaType.VIDEOS -> {
                viewModel?.setCameraMode(CameraMode.VIDEO)
                mediaTypeLayout?.visibility = View.GONE
            }

            MediaType.IMAGES_AND_VIDEOS -> {
                val startInVideoMode =
                    intent?.getBooleanExtra(KEY_CAMERA_MODE_VIDEO, false) ?: false

                viewModel?.setCameraMode(
                    if (startInVideoMode) CameraMode.VIDEO else CameraMode.PHOTO
                )

                mediaTypeLayout?.visibility = View.VISIBLE
            }
        }

        // Gives the timer label a red background with the huge corner radius.
        videoTime?.let {
            val redColor = ThemeUtils.getColor(this, R.color.sushi_red_500)
            applyCornerRadius(
                AtomicContextHolder.getDimenSize(R.dimen.sushi_corner_radius_huge),
                redColor,
                it
            )
        }

        // Null when the helper or its controller is missing; in that case the flash button is
        // hidden and gets no listener.
        val flashMode = cameraManager?.cameraController?.imageCaptureFlashMode

        if (flashMode != null) {
            updateFlashIcon(flashMode)
            flashButton?.visibility = View.VISIBLE
            flashButton?.setOnClickListener(IndexedClickListener(this, 3))
        } else {
            flashButton?.visibility = View.GONE
        }

        mediaRecyclerView?.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        // The diff callback is set before the adapter is attached, so the first update already
        // diffs by uri.
        adapter.diffCallback = CameraDiffCallback()
        mediaRecyclerView?.adapter = adapter

        // Each LiveData is observed only if the view model exposes it, with this activity as the
        // lifecycle owner.
        viewModel?.apply {

            buttonTextData?.let {
                observeWithOwner(
                    it,
                    this@CameraActivity,
                    GenericFormUpdateHandler(CallbackDispatcher(this@CameraActivity, 7), 3)
                )
            }

            messageData?.let {
                observeWithOwner(
                    it,
                    this@CameraActivity,
                    DispatchingCallback(SwitchLambda(this@CameraActivity, 5), 2)
                )
            }

            resultData?.let {
                observeWithOwner(
                    it,
                    this@CameraActivity,
                    ResultObserver(MultiCaseCallback(this@CameraActivity, 3), 0)
                )
            }
        }
    }

    /**
     * Returns RESULT_OK with the paths under the image_paths key, then finishes.
     */
    fun finishWithResult(paths: ArrayList<String>) {
        setResult(
            Activity.RESULT_OK,
            Intent().putStringArrayListExtra(IMAGE_PATHS, paths)
        )
        finish()
    }

    override fun onDestroy() {
        // Releases the camera before the base class tears down the activity.
        cameraManager?.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // An open preview fragment is popped first, and the unsaved check waits for a later back
        // press.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }

        // Throws if the communicator has not been initialised yet
        MediaKitCommunicatorHolder.communicator

        // No view model counts as zero captures, so back then goes straight to the base handler.
        val unsavedCount = viewModel?.selectedPaths?.size ?: 0

        if (unsavedCount > 0) {

            // The fallback color here is themeColor400, while the other screens in this file fall
            // back to themeColor500.
            val primaryColor = intent.getIntExtra(
                KEY_PRIMARY_COLOR_CAMERA,
                ThemeUtils.getColorFromAttr(R.attr.themeColor400, this)
            )

            // One capture uses the singular strings; three captures, for example, format the
            // plural title with 3.
            val title =
                if (unsavedCount == 1) AtomicContextHolder.getString5(R.string.unsaved_photo_title)
                else AtomicContextHolder.getStringWithInt(R.string.unsaved_photos_title, unsavedCount)

            val message =
                if (unsavedCount == 1) AtomicContextHolder.getString5(R.string.unsaved_photo_message)
                else AtomicContextHolder.getString5(R.string.unsaved_photos_message)

            ZCustomDialog.Builder(this).apply {
                this.title = title
                this.message = message
                positiveButtonText = AtomicContextHolder.getString5(R.string.save)
                negativeButtonText = AtomicContextHolder.getString5(R.string.discard)
                positiveColor = primaryColor
                negativeColor = primaryColor
                // Save and discard are handled by UnsavedMediaDialogListener, which is bound to
                // this activity.
                listener = UnsavedMediaDialogListener(this@CameraActivity)
            }.show()

        } else {
            super.onBackPressed()
        }
    }

    /**
     * Closes the video capture only while the controller reports recording, then sets it to null
     * so that a second call does nothing.
     */
    fun stopRecording() {
        // Throws if the communicator has not been initialised yet
        MediaKitCommunicatorHolder.communicator

        try {
            val helper = cameraManager
            if (helper != null) {
                val controller = helper.cameraController
                if (controller != null && controller.isRecording) {
                    helper.videoCapture?.close()
                    helper.videoCapture = null
                }
            }
        } catch (e: Exception) {
            // The wrapper gets the original message and cause, not the caught exception itself.
            // Nothing is rethrown.
            AtomicContextHolder.logException(
                CameraEndRecordingException(e.message, e.cause)
            )
        }
    }

    /**
     * Photo mode uses a ClickActionDispatcher with index 5 plus a press that scales to 0.95; video
     * mode uses a DispatchingClickListener with index 6.
     */
    fun updateCaptureButton(mode: CameraMode) {
        if (mode == CameraMode.PHOTO) {
            cameraButton?.setOnClickListener(ClickActionDispatcher(this, 5))

            cameraButton?.setOnTouchListener(ScaleTouchListener(0.95f, 0L, false))

        } else {
            cameraButton?.setOnClickListener(DispatchingClickListener(this, 6))
        }
    }

    /**
     * Done is visible and enabled only when at least one path is selected.
     */
    fun updateActionButtonVisibility() {
        val currentSize = viewModel?.selectedPaths?.size ?: 0

        if (currentSize > 0) {
            actionText?.visibility = View.VISIBLE
            actionText?.isEnabled = true
        } else {
            actionText?.visibility = View.GONE
            actionText?.isEnabled = false
        }
    }

    /**
     * Only request code 8 is handled. A denial shows the permission dialog for the first
     * permission, and a grant switches to VIDEO mode.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val primaryColor = intent.getIntExtra(
            KEY_PRIMARY_COLOR_CAMERA,
            ThemeUtils.getColorFromAttr(R.attr.themeColor500, this)
        )

        if (requestCode == REQUEST_PERMISSION_RECORD_AUDIO_RESULT) {
            // An empty result array means the request was cancelled; 0 is PERMISSION_GRANTED, so
            // any other first result counts as a denial.
            if (grantResults.isEmpty() || grantResults[0] != 0) {
                if (permissions.isEmpty()) return

                val permission = permissions[0] ?: return

                PermissionDialogHelper.showPermissionDialog(
                    requestCode,
                    PermissionRequest2(permission, primaryColor, this@CameraActivity),
                    null,
                    this
                )
            } else {
                viewModel?.setCameraMode(CameraMode.VIDEO)
            }
        }
    }

    /**
     * Intent extra keys that onCreate reads, the result key that finishWithResult writes, and the
     * request code that the permission callback matches.
     */
    companion object {
        private const val KEY_PRIMARY_COLOR_CAMERA = "primaryColor"
        private const val KEY_MAX_NUMBER_IMAGES = "max_number_images"
        private const val KEY_LIMIT = "limit"
        private const val KEY_SHOULD_COPY_TO_GALLERY = "should_copy_to_gallery"
        private const val KEY_MAX_RECORDING_SECONDS = "max_recording_seconds"
        private const val KEY_MIN_RECORDING_SECONDS = "min_recording_seconds"
        private const val KEY_MODE_CAMERA = "media_type"
        private const val KEY_CAMERA_MODE_VIDEO = "camera_mode_video"
        private const val IMAGE_PATHS = "image_paths"
        private const val REQUEST_PERMISSION_RECORD_AUDIO_RESULT = 8
    }

}
