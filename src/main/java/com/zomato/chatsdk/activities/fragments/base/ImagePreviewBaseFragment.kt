/*
 * Base fragment that launches the camera or gallery through MediaPickerHelper and leaves the
 * handling of results to subclasses. The activity result launchers are registered as properties
 * during construction, as the Activity Result API requires. The camera and gallery launchers route
 * their results to CameraResultListener and GalleryResultListener with this fragment. Permission
 * results are forwarded to the helper together with the camera launcher. Subclasses supply
 * abstract callbacks for selected or captured files, generic activity results and permission.
 */
package com.zomato.chatsdk.activities.fragments.base

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.zomato.chatsdk.baseClasses.BaseFragment
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.media.MediaPickerHelper

abstract class ImagePreviewBaseFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * imageMaxSelectable defaults to the video limit, so one value caps both unless they are given
     * separately.
     */
    fun startCapture(
        videoMaxSelectable: Int = ChatSdkConfigs.imageVideoMaxSelectable,
        imageMaxSelectable: Int = videoMaxSelectable,
        selectionLimit: Int? = null,
        chooseType: ChatMediaChooseType = ChatMediaUtils.getMediaChooseType(ChatSdkConfigs.cameraConfig.allowedMediaTypes),
        videoMaxDuration: Long = ChatSdkConfigs.videoMaxDuration,
        videoMinDuration: Long = ChatSdkConfigs.videoMinDuration
    ) {
        // selectionLimit is stored before the guards below, so it changes even when the camera is
        // not launched.
        this.selectionLimit = selectionLimit
        // Launching is skipped if the fragment is detached or its activity is finishing or
        // destroyed.
        if (!isAdded) return
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed)
            return
        mediaPickerManager.launchCamera(
            activity,
            cameraLauncher,
            videoMaxSelectable,
            imageMaxSelectable,
            chooseType,
            videoMaxDuration,
            videoMinDuration
        )
    }

    fun startGalleryPick(
        requestCode: Int = 1,
        selectionLimit: Int = ChatSdkConfigs.imageVideoMaxSelectable,
        file: ArrayList<String>? = null,
        focusedIndex: Int? = null,
        chooseType: ChatMediaChooseType = ChatMediaUtils.getAllowedChooseType(),
        maxLength: Long = ChatSdkConfigs.videoMaxDuration,
        minLength: Long = ChatSdkConfigs.videoMinDuration,
        isSinglePickerType: Boolean = false
    ) {
        // The property takes focusedIndex, while the selectionLimit parameter is what goes to the
        // gallery launch.
        this.selectionLimit = focusedIndex
        with(mediaPickerManager) {
            launchGallery(
                galleryLauncher,
                requestCode,
                selectionLimit,
                file,
                chooseType,
                maxLength,
                minLength,
                isSinglePickerType = isSinglePickerType,
                context = context
            )
        }
    }

    var selectionLimit: Int? = null

    /**
     * Created on first access, so one helper is shared by camera, gallery and permission handling.
     */
    val mediaPickerManager: MediaPickerHelper by lazy {
        MediaPickerHelper(PickerCallback(this))
    }

    /**
     * Results from this launcher reach handleActivityResult only while the fragment has an
     * activity; otherwise they are dropped.
     */
    val pickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        activity?.let { handleActivityResult(it, result) }
    }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CameraResultListener(this))

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GalleryResultListener(this))

    class PickerCallback(private val fragment: ImagePreviewBaseFragment) : MediaPickerHelper.MediaPickerInteraction {
        override fun onDenied() {
            fragment.onPermissionGranted()
        }
    }

    abstract fun onFilesSelected(files: ArrayList<String>, category: Int? = null)
    abstract fun onFilesCaptured(files: ArrayList<String>, category: Int? = null)
    abstract fun handleActivityResult(activity: FragmentActivity,result: ActivityResult)
    abstract fun onPermissionGranted()

    /**
     * Forwards to the helper only when attached to a live activity, while the super call runs in
     * every case.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (isAdded) {
            activity?.let {
                if (!it.isFinishing && !it.isDestroyed)
                    mediaPickerManager.onPermissionResult(it, cameraLauncher, requestCode, grantResults)
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
