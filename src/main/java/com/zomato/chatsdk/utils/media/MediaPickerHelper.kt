/*
 * Runs media selection for chat: it opens the system document picker, passes gallery launches on
 * to e_2.d, turns picker results into uri strings, and starts CameraActivity once the camera
 * permission is held, plus audio for video modes. When a permission is missing, launchCamera saves
 * its arguments in the instance fields, shows a dialog through showPermissionDialog and returns.
 * MediaPermissionCallback then either opens the app settings or requests the permissions again
 * with a request code. onPermissionResult must get that code and the grant results. On success it
 * calls launchCamera again with the saved fields, which re-checks every permission. On a denial it
 * marks the permission in shared preferences and calls MediaPickerInteraction.onDenied.
 */
package com.zomato.chatsdk.utils.media

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.internal.e_2
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.chatsdk.activities.fragments.base.ChatMediaChooseType
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.curator.PermissionDialogFactory
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatBubbleColors
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.chatsdk.utils.PermissionUtils.PermissionDialogData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import ticketnew.android.ui.R

/**
 * Handles picking files and launching [CameraActivity], including the runtime
 * permission flow for the camera and audio recording.
 */
class MediaPickerHelper(
    private val interaction: MediaPickerInteraction
) {

    /**
     * Callback for the owner. onDenied runs on each permission path that ends without the camera:
     * a denied result, the secondary dialog button, or the primary button of a permanently denied
     * dialog.
     */
    interface MediaPickerInteraction {
        fun onDenied()
    }

    /**
     * Camera settings saved by launchCamera only when it has to stop for permissions, so that
     * onPermissionResult can relaunch with the same values. Until then they hold the
     * ChatSdkConfigs defaults, and a relaunch uses those if no earlier launchCamera call on this
     * instance stopped for permissions.
     */
    private var limit: Int = ChatSdkConfigs.imageVideoMaxSelectable
    private var maxImages: Int = ChatSdkConfigs.imageVideoMaxSelectable
    private var chooseType: ChatMediaChooseType = ChatMediaChooseType.PHOTOS
    private var maxRecordingMillis: Long = ChatSdkConfigs.videoMaxDuration
    private var minRecordingMillis: Long = ChatSdkConfigs.videoMinDuration

    /**
     * Request codes tie a permission request to its result. onPermissionResult switches on them,
     * expecting one grant result for 2 and 4, and two for 3 (camera at index 0, audio at index 1),
     * so the three values must stay distinct.
     */
    companion object {
        const val REQUEST_CODE_PERMISSION_CAMERA = 2
        const val REQUEST_CODE_PERMISSION_RECORD_AUDIO = 4
        const val REQUEST_CODE_PERMISSION_CAMERA_AUDIO = 3
    }

    /**
     * Launches the file picker (Intent.ACTION_OPEN_DOCUMENT)
     */
    fun launchFilePicker(
        filePickerLauncher: ActivityResultLauncher<Intent>,
        allowedFileTypes: List<String>
    ) {
        // The wildcard type combined with EXTRA_MIME_TYPES is the Android way to allow several
        // mime types in one ACTION_OPEN_DOCUMENT request. EXTRA_ALLOW_MULTIPLE means the results
        // can come back in clipData, which getSelectedUris reads.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, allowedFileTypes.toTypedArray())
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        // A launch failure, such as no activity handling the intent, is only logged. The caller
        // gets no result, and onDenied is not called.
        try {
            filePickerLauncher.launch(intent)
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
        }
    }

    /**
     * Opens the media gallery for up to [remainingUploadCount] items, [selectedMediaPaths] already
     * ticked. The intent is built by e_2.d, which takes this call's parameters in the same order
     * (the last one is sent as "should_show_default_toast").
     */
    fun launchGallery(
        galleryLauncher: ActivityResultLauncher<Intent>,
        minSelectionLimit: Int = 1,
        remainingUploadCount: Int,
        selectedMediaPaths: ArrayList<String>? = null,
        mediaChooseType: ChatMediaChooseType,
        videoMaxDuration: Long,
        videoMinDuration: Long,
        showCamera: Boolean = false,
        isSinglePickerType: Boolean = false,
        context: Context?
    ) {
        e_2.d(
            this, galleryLauncher, minSelectionLimit, remainingUploadCount, selectedMediaPaths, mediaChooseType,
            videoMaxDuration, videoMinDuration, showCamera, isSinglePickerType, context, 0
        )
    }

    /**
     * Extracts uris from the result intent of file picker.
     */
    fun getSelectedUris(intent: Intent?): ArrayList<String> {
        // Example: picking two files gives clipData with uris A and B, and data may also be A. A
        // is added once, so the list is [A, B], in clip order. A null intent leaves the list
        // empty.
        val selectedUris = ArrayList<String>()
        
        // 1. Check ClipData (Multiple selection)
        intent?.clipData?.let { clipData ->
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                selectedUris.add(uri.toString())
            }
        }
        
        // 2. Check Data (Single selection), skipping a uri already taken from ClipData
        intent?.data?.let { data ->
            if (!selectedUris.contains(data.toString())) {
                selectedUris.add(data.toString())
            }
        }
        
        // An empty list, including one from a null intent, is returned to the caller as is. Before
        // that, a tracking event records the intent's action, data, clip data and extras.
        if (selectedUris.isEmpty()) {
            // 3. Nothing was found: log the intent's contents for debugging
            val sb = StringBuilder()
            sb.append("action: ").append(intent?.action).append(" data: ").append(intent?.dataString).append(" clip: ").append(intent?.clipData).append(" extras: ")
            // Each extra is appended as key=value followed by a space. With a null intent the
            // header fields print as null and this loop is skipped.
            intent?.extras?.keySet()?.forEach { key ->
                sb.append(key).append("=").append(intent.extras?.get(key)).append(" ")
            }
            ChatEventTracker.trackEvent("IMAGE_SELECTION_DATA", sb.toString())
        }
        
        return selectedUris
    }

    /**
     * Launches the Camera Activity, handling permission checks first.
     */
    fun launchCamera(
        activity: Activity,
        cameraLauncher: ActivityResultLauncher<Intent>,
        maxImages: Int,
        limit: Int,
        chatMediaChooseType: ChatMediaChooseType,
        maxRecordingMillis: Long,
        minRecordingMillis: Long
    ) {
        // Only the two video modes need audio. PHOTOS and any other type skip the audio check, so
        // isAudioPermissionDenied stays false for them.
        val isAudioPermissionRequired = chatMediaChooseType == ChatMediaChooseType.VIDEOS || 
                                      chatMediaChooseType == ChatMediaChooseType.VIDEOS_AND_PHOTOS

        val isAudioPermissionDenied = if (isAudioPermissionRequired) {
             ContextCompat.checkSelfPermission(
                 ChatSdkGlobals.requireApplication(),
                 Manifest.permission.RECORD_AUDIO
             ) != PackageManager.PERMISSION_GRANTED
        } else false

        // Both grant checks use the application context from ChatSdkGlobals, while the
        // permanent-denial checks below use the passed activity.
        val isCameraPermissionDenied = ContextCompat.checkSelfPermission(
            ChatSdkGlobals.requireApplication(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED

        // At most one dialog is shown per call. Camera takes precedence, and audio joins the same
        // request only when camera is not permanently denied. Example: VIDEOS with camera
        // permanently denied and audio not granted shows only the camera settings dialog; the
        // audio gap is found on a later call.
        if (isCameraPermissionDenied || isAudioPermissionDenied) {
             // Both permanent-denial flags are computed whenever either permission is missing, but
             // each is read only inside its own branch.
             val isCameraDeniedPermanently = PermissionUtils.isPermissionPermanentlyDenied(
                 activity,
                 Manifest.permission.CAMERA
             )
             val isAudioDeniedPermanently = PermissionUtils.isPermissionPermanentlyDenied(
                 activity,
                 Manifest.permission.RECORD_AUDIO
             )

             if (isCameraPermissionDenied) {
                 if (isCameraDeniedPermanently) {
                     showPermissionDialog(
                         activity,
                         arrayOf(Manifest.permission.CAMERA),
                         REQUEST_CODE_PERMISSION_CAMERA,
                         true
                     )
                 } else {
                     // Camera is listed first, so the combined request matches the CAMERA,
                     // RECORD_AUDIO order that showPermissionDialog compares with contentEquals.
                     // It is also the order in which onPermissionResult reads indexes 0 and 1.
                     val permissions = mutableListOf(Manifest.permission.CAMERA)
                     var code = REQUEST_CODE_PERMISSION_CAMERA
                     if (isAudioPermissionDenied) {
                         permissions.add(Manifest.permission.RECORD_AUDIO)
                         code = REQUEST_CODE_PERMISSION_CAMERA_AUDIO
                     }
                     showPermissionDialog(
                         activity,
                         permissions.toTypedArray(),
                         code,
                         false
                     )
                 }
             } else if (isAudioPermissionDenied) {
                 // Both branches request RECORD_AUDIO with the same code. Only the permanent flag
                 // differs, and it picks the PermissionDialogFactory wording and whether the
                 // primary button opens settings.
                 if (isAudioDeniedPermanently) {
                     showPermissionDialog(
                         activity,
                         arrayOf(Manifest.permission.RECORD_AUDIO),
                         REQUEST_CODE_PERMISSION_RECORD_AUDIO,
                         true
                     )
                 } else {
                     showPermissionDialog(
                         activity,
                         arrayOf(Manifest.permission.RECORD_AUDIO),
                         REQUEST_CODE_PERMISSION_RECORD_AUDIO,
                         false
                     )
                 }
             }

            // The arguments are saved only on this path, for onPermissionResult to relaunch with.
            // A second launchCamera call that also stops for permissions overwrites them before
            // the first result arrives.
            this.limit = limit
            this.maxImages = maxImages
            this.chooseType = chatMediaChooseType
            this.maxRecordingMillis = maxRecordingMillis
            this.minRecordingMillis = minRecordingMillis
            return
        }

        // Permission granted, launch camera
        val cameraPickerIntent = Intent(ChatSdkGlobals.requireApplication(), CameraActivity::class.java).apply {
            // The relaunch path passes the saved maxImages and limit into the matching parameters,
            // so these two extras keep the values the first call was given.
            putExtra("limit", limit)
            putExtra("max_number_images", maxImages)
            putExtra("should_copy_to_gallery", false)
            putExtra("primaryColor", ChatUiKitInitializer.resolveAccentColor(activity))
            // PHOTOS and VIDEOS map to their own media types. VIDEOS_AND_PHOTOS and any other
            // value fall to the combined type.
            putExtra("media_type", when (chatMediaChooseType) {
                ChatMediaChooseType.PHOTOS -> "media_type_image"
                ChatMediaChooseType.VIDEOS -> "media_type_video"
                else -> "media_type_image_and_video"
            })
            // Millisecond limits become whole seconds by truncation. 15500 ms gives 15.5, which is
            // sent as 15, and anything under 1000 ms gives 0.
            putExtra("max_recording_seconds", (maxRecordingMillis / 1000.0).toInt())
            putExtra("min_recording_seconds", (minRecordingMillis / 1000.0).toInt())
            // camera_mode_video is true only for VIDEOS_AND_PHOTOS. VIDEOS sends false here,
            // alongside media_type_video above.
            putExtra("camera_mode_video", chatMediaChooseType == ChatMediaChooseType.VIDEOS_AND_PHOTOS)
        }

        // Reached only when every needed permission is granted. Unlike launchFilePicker, this
        // launch has no try block, so an exception from launch propagates to the caller.
        cameraLauncher.launch(cameraPickerIntent)
    }

    /**
     * Handles the result of permission requests. 
     * If successful, automatically launches the camera again.
     */
    fun onPermissionResult(
        activity: FragmentActivity,
        cameraLauncher: ActivityResultLauncher<Intent>,
        requestCode: Int,
        grantResults: IntArray
    ) {
        // Request codes not defined here fall through every branch and are ignored.
        when (requestCode) {
            REQUEST_CODE_PERMISSION_CAMERA -> {
                // Exactly one granted result is required. An empty array, which Android delivers
                // for an interrupted request, counts as a denial. On success launchCamera
                // re-checks permissions, so a video mode still missing audio gets an audio dialog
                // next.
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera(
                        activity, 
                        cameraLauncher, 
                        this.maxImages, 
                        this.limit, 
                        this.chooseType, 
                        this.maxRecordingMillis, 
                        this.minRecordingMillis
                    )
                } else {
                    // A denial sets the permission's name to true in GENERIC_PREFERENCES. apply
                    // writes the change asynchronously, before the tracking event and onDenied.
                    val preferences = activity.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    editor.putBoolean(Manifest.permission.CAMERA, true)
                    editor.apply()
                    ChatEventTracker.trackEvent("CAMERA_PERMISSION_DENIED")
                    interaction.onDenied()
                }
            }
            REQUEST_CODE_PERMISSION_RECORD_AUDIO -> {
                if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera(
                        activity, 
                        cameraLauncher, 
                        this.maxImages, 
                        this.limit, 
                        this.chooseType, 
                        this.maxRecordingMillis, 
                        this.minRecordingMillis
                    )
                } else {
                    // The audio denial branch writes the RECORD_AUDIO key, as does the combined
                    // branch below.
                    val preferences = activity.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    editor.putBoolean(Manifest.permission.RECORD_AUDIO, true)
                    editor.apply()
                    ChatEventTracker.trackEvent("AUDIO_PERMISSION_DENIED")
                    interaction.onDenied()
                }
            }
            REQUEST_CODE_PERMISSION_CAMERA_AUDIO -> {
                // Success needs both results granted, in the order launchCamera put them: camera
                // at 0, audio at 1.
                if (grantResults.size == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    launchCamera(
                        activity, 
                        cameraLauncher, 
                        this.maxImages, 
                        this.limit, 
                        this.chooseType, 
                        this.maxRecordingMillis, 
                        this.minRecordingMillis
                    )
                } else {
                    // getOrNull tolerates a short or empty array. Only indexes that are present
                    // and explicitly denied set their preference keys, while the tracking event
                    // and onDenied always follow. Example: [GRANTED, DENIED] writes only the
                    // RECORD_AUDIO key.
                    grantResults.getOrNull(0)?.let { cameraPermission ->
                        if (cameraPermission == PackageManager.PERMISSION_DENIED) {
                            val preferences = activity.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE)
                            val editor = preferences.edit()
                            editor.putBoolean(Manifest.permission.CAMERA, true)
                            editor.apply()
                        }
                    }
                    grantResults.getOrNull(1)?.let { audioPermission ->
                        if (audioPermission == PackageManager.PERMISSION_DENIED) {
                            val preferences = activity.getSharedPreferences("GENERIC_PREFERENCES", Context.MODE_PRIVATE)
                            val editor = preferences.edit()
                            editor.putBoolean(Manifest.permission.RECORD_AUDIO, true)
                            editor.apply()
                        }
                    }
                    ChatEventTracker.trackEvent("CAMERA_AUDIO_PERMISSION_DENIED")
                    interaction.onDenied()
                }
            }
        }
    }

    /**
     * Reacts to the permission dialog's buttons: opens the app settings when the permission
     * is permanently denied, otherwise requests the permissions again.
     */
    class MediaPermissionCallback(
        private val activity: Activity?,
        private val helper: MediaPickerHelper,
        private val validActivity: Activity,
        private val permissions: Array<String>,
        private val requestCode: Int
    ) : PermissionUtils.PermissionDialogInteraction {
        /**
         * In the permanent case the settings screen opens only if the nullable activity is still
         * alive, but onDenied is called either way, because the permission can then only be
         * granted from settings.
         */
        override fun onPrimaryClick(isPermanentlyDenied: Boolean) {
            if (isPermanentlyDenied) {
                activity?.let {
                    if (!it.isFinishing and !it.isDestroyed) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A package uri built from the app's own package name makes the settings
                        // screen open this app's details page.
                        val uri = Uri.fromParts("package", it.packageName, null)
                        intent.data = uri
                        it.startActivity(intent)
                    }
                }
                helper.interaction.onDenied()
            } else {
                // This is the only primary-button path that does not call onDenied. The outcome
                // returns through the activity's permission result with this requestCode, which
                // the host passes to onPermissionResult. Below API 23 nothing is requested and no
                // result follows.
                if (!validActivity.isFinishing and !validActivity.isDestroyed) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        validActivity.requestPermissions(permissions, requestCode)
                    }
                }
            }
        }

        /**
         * The secondary button counts as a denial, but unlike onPermissionResult it writes no
         * preference key and sends no tracking event.
         */
        override fun onSecondaryClick() {
            helper.interaction.onDenied()
        }
    }

    /**
     * Shows the permission dialog with appropriate messaging based on whether the permission is denied permanently.
     */
    private fun showPermissionDialog(
        activity: Activity?,
        permissions: Array<String>,
        requestCode: Int,
        isPermanentlyDenied: Boolean
    ) {
        // A null, finishing or destroyed activity shows nothing and calls no interaction method.
        // launchCamera then returns with the fields saved, but with no dialog and no onDenied.
        if (activity != null) {
            val validActivity =
                if (!activity.isFinishing and !activity.isDestroyed) {
                    activity
                } else {
                    null
                }
            if (validActivity != null) {
                // The dialog content is chosen by an exact, order-sensitive array match. A
                // permission set that matches no branch gives null data, which is still passed to
                // PermissionUtils.showPermissionDialog.
                val permissionDialogData: PermissionDialogData? =
                    when {
                        permissions.contentEquals(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) -> {
                             val iconData = IconData("E9B4")
                             val description =
                                 TextData(
                                     text =
                                         if (isPermanentlyDenied) {
                                             ChatSdkConfigs.mediaDenied
                                         } else {
                                             ChatSdkConfigs.mediaNotGiven
                                         },
                                     color = ChatBubbleColors.getPermissionBannerTextColor()
                                 )
                             val primaryButton = ButtonData().apply {
                                  // The primary label switches with the permanent flag because
                                  // MediaPermissionCallback makes that button open settings
                                  // instead of requesting again.
                                  text = if (isPermanentlyDenied) {
                                      activity.resources.getString(R.string.chat_sdk_permission_dialog_primary_button_is_denied)
                                  } else {
                                      activity.resources.getString(R.string.chat_sdk_permission_dialog_primary_button)
                                  }
                                  color = ChatUiKitInitializer.getAccentColorData()
                             }
                             val secondaryButton = ButtonData().apply {
                                  text = activity.resources.getString(R.string.chat_sdk_permission_dialog_secondary_button)
                                  color = ChatUiKitInitializer.getAccentColorData()
                             }
                             PermissionDialogData(
                                 iconData = iconData,
                                 description = ZTextData.createFromTextData(
                                     textSize = 14,
                                     textData = description,
                                     typefaceColor = R.color.sushi_grey_900
                                 ),
                                 primaryButton = primaryButton,
                                 secondaryButton = secondaryButton
                             )
                        }
                        permissions.contentEquals(arrayOf(Manifest.permission.CAMERA)) -> {
                            val iconData = IconData("E94D")
                            val description =
                                TextData(
                                    text =
                                        if (isPermanentlyDenied) {
                                            ChatSdkConfigs.cameraDenied
                                        } else {
                                            ChatSdkConfigs.cameraNotGiven
                                        },
                                    color = ChatBubbleColors.getPermissionBannerTextColor()
                                )
                            val primaryButton = ButtonData()
                            primaryButton.text = if (isPermanentlyDenied) {
                                activity.resources.getString(R.string.chat_sdk_permission_dialog_primary_button_is_denied)
                            } else {
                                activity.resources.getString(R.string.chat_sdk_permission_dialog_primary_button)
                            }
                            primaryButton.color = ChatUiKitInitializer.getAccentColorData()
                            val secondaryButton = ButtonData()
                            secondaryButton.text = activity.resources.getString(R.string.chat_sdk_permission_dialog_secondary_button)
                            secondaryButton.color = ChatUiKitInitializer.getAccentColorData()
                            PermissionDialogData(
                                iconData = iconData,
                                description = ZTextData.createFromTextData(
                                    textSize = 14,
                                    textData = description,
                                    typefaceColor = R.color.sushi_grey_900
                                ),
                                primaryButton = primaryButton,
                                secondaryButton = secondaryButton
                            )
                        }
                        permissions.contentEquals(arrayOf(Manifest.permission.RECORD_AUDIO)) -> {
                            PermissionDialogFactory.createPermissionDialog(isPermanentlyDenied)
                        }
                        // The combined dialog always uses the not-given text and the request
                        // label, with no permanent variant, since launchCamera only sends this
                        // pair with isPermanentlyDenied false. Its labels come from
                        // AtomicContextHolder rather than the activity's resources, and the second
                        // icon is passed as iconData2.
                        permissions.contentEquals(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) -> {
                            val iconData1 = IconData("E94D")
                            val iconData2 = IconData("E967")
                            val description =
                                TextData(
                                    text = ChatSdkConfigs.cameraAudioNotGiven,
                                    color = ChatBubbleColors.getPermissionBannerTextColor()
                                )
                            val primaryButton = ButtonData()
                            primaryButton.text = AtomicContextHolder.getString(R.string.chat_sdk_permission_dialog_primary_button)
                            primaryButton.color = ChatUiKitInitializer.getAccentColorData()
                            val secondaryButton = ButtonData()
                            secondaryButton.text = AtomicContextHolder.getString(R.string.chat_sdk_permission_dialog_secondary_button)
                            secondaryButton.color = ChatUiKitInitializer.getAccentColorData()
                            PermissionDialogData(
                                iconData = iconData1,
                                description = ZTextData.createFromTextData(
                                    textSize = 14,
                                    textData = description,
                                    typefaceColor = R.color.sushi_grey_900
                                ),
                                primaryButton = primaryButton,
                                secondaryButton = secondaryButton,
                                iconData2 = iconData2
                            )
                        }
                        else -> null
                    }
                // The callback keeps the original activity, validActivity, the permissions and the
                // requestCode. A primary click therefore re-requests exactly this set under the
                // code that onPermissionResult matches.
                PermissionUtils.showPermissionDialog(
                    validActivity,
                    permissionDialogData,
                    isPermanentlyDenied,
                    MediaPermissionCallback(
                        activity,
                        this,
                        validActivity,
                        permissions,
                        requestCode
                    )
                )
            }
        }
    }

}
