/*
 * Routes an attachment tap to the matching picker and turns each picker's result into a list of
 * file paths for the host. The host supplies an AttachmentInteraction: getAttachmentData gives
 * limits and configs, onFilesSelected receives the paths and onSelectionCancelled marks an aborted
 * pick. handleAttachmentClick starts the camera, gallery or file picker through MediaPickerHelper
 * with launchers the caller has registered, or opens the audio bottom sheet for mic.
 * onCameraResult, onGalleryResult and onFilesPicked read the returned intent and end in
 * sendSelectedFiles. Most limits and durations fall back from the host's data to ChatSdkConfigs
 * defaults.
 */
package com.zomato.chatsdk.utils.media

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentActionContent
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatuikit.helpers.ChatViewUtils
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.utils.ChatMediaUtils
import com.zomato.chatsdk.utils.ChatSdkConfigs
import com.zomato.chatsdk.utils.helpers.filterAllowedFiles
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import ticketnew.android.ui.R

/**
 * Handles all attachment picker logic (Camera, Gallery, File, Mic).
 */
class AttachmentHandler(
    val interaction: AttachmentInteraction
) {

    /**
     * Built with the inner callback, so a permission the picker reports as denied reaches
     * interaction.onSelectionCancelled.
     */
    val picker = MediaPickerHelper(MediaPickerCallback())

    /**
     * Determines which attachment type was clicked and launches the appropriate picker.
     */
    @Throws(ChatSdkInitializationException::class)
    fun handleAttachmentClick(
        activity: Activity,
        attachmentData: AttachmentActionContent?,
        selectMediaLauncher: ActivityResultLauncher<Intent>,
        filePickerLauncher: ActivityResultLauncher<Intent>,
        cameraLauncher: ActivityResultLauncher<Intent>,
        fragmentManager: FragmentManager
    ) {
        ChatEventTracker.trackEvent(
            eventName = "FORM_ATTACHMENT_CLICKED",
            eventValue = attachmentData?.uploadMethod
        )
        // With no attachment data from the host, remainingUploadCount becomes 0, so every click
        // ends at the limit toast below and no picker opens.
        val attachmentInputUIData = interaction.getAttachmentData()
        var maxUploadCount = attachmentInputUIData?.maxUploadCount ?: ChatSdkConfigs.imageVideoMaxSelectable
        val remainingUploadCount = attachmentInputUIData?.getRemainingSelectableCount(maxUploadCount) ?: 0

        if (remainingUploadCount == 0) {
            // The host's breach text is formatted with the max count, e.g. a text with one integer
            // placeholder and a max of 5 shows 5. Without that text, the limit_exceeded string
            // resource is used with the same argument.
            val limitMessage = attachmentInputUIData?.maxUploadCountBreachedText?.format(maxUploadCount)
                ?: ChatSdkGlobals.requireApplication().resources.getString(R.string.limit_exceeded, maxUploadCount)
            ChatViewUtils.showToastIfActive(activity, limitMessage)
            return
        }

        // A null or unknown uploadMethod matches no branch, so nothing opens, though the click was
        // already tracked above.
        when (attachmentData?.uploadMethod) {
            "camera" -> {
                val chooseType = ChatMediaUtils.getMediaChooseType(attachmentData?.allowedMediaTypes)
                // Video duration bounds come from the host's videoConfig, else from
                // ChatSdkConfigs. The camera also receives the overall max count, while the
                // gallery gets only the remaining count.
                val minVideoDurationSeconds = attachmentInputUIData?.videoConfig?.minDuration
                    ?: ChatSdkConfigs.videoMinDuration
                val maxVideoDurationSeconds = attachmentInputUIData?.videoConfig?.maxDuration
                    ?: ChatSdkConfigs.videoMaxDuration
                picker.launchCamera(activity, cameraLauncher, maxUploadCount, remainingUploadCount, chooseType, maxVideoDurationSeconds, minVideoDurationSeconds)
            }
            "gallery" -> {
                val chooseType = ChatMediaUtils.getMediaChooseType(attachmentData?.allowedMediaTypes)
                val minVideoDuration = attachmentInputUIData?.videoConfig?.minDuration
                    ?: ChatSdkConfigs.videoMinDuration
                val maxVideoDuration = attachmentInputUIData?.videoConfig?.maxDuration
                    ?: ChatSdkConfigs.videoMaxDuration
                // The gallery is opened with showCamera set to true, so the camera is offered from
                // inside the gallery picker too.
                picker.launchGallery(galleryLauncher = selectMediaLauncher, remainingUploadCount = remainingUploadCount, mediaChooseType = chooseType, videoMaxDuration = maxVideoDuration, videoMinDuration = minVideoDuration, showCamera = true, context = activity)
            }
            "mic" -> {
                // The audio bottom sheet is shown only from a live FragmentActivity
                val fragmentActivity = activity as? androidx.fragment.app.FragmentActivity
                // Returns without calling onSelectionCancelled, so the host gets no callback when
                // the sheet cannot be shown.
                if (fragmentActivity == null || fragmentActivity.isFinishing || fragmentActivity.isDestroyed) return
                // Each bottom sheet field falls back in three steps: the host's audio config, the
                // global ChatSdkConfigs audio config, then a string resource.
                val audioAttachmentInputUIData = attachmentInputUIData?.audioConfig?.bottomSheetData
                    ?: ChatSdkConfigs.audioConfig.bottomSheetData
                val audioAttachmentTitle = audioAttachmentInputUIData?.audioAttachmentTitle
                    ?: ChatSdkConfigs.audioConfig.bottomSheetData?.audioAttachmentTitle
                    ?: TextData(ChatSdkGlobals.requireApplication().resources.getString(R.string.chat_sdk_audio_fragment_title))
                val audioAttachmentSubtitle1 = audioAttachmentInputUIData?.audioAttachmentSubtitle1
                    ?: ChatSdkConfigs.audioConfig.bottomSheetData?.audioAttachmentSubtitle1
                    ?: TextData(ChatSdkGlobals.requireApplication().resources.getString(R.string.chat_sdk_audio_fragment_subtitle))
                val audioAttachmentSubtitle2 = audioAttachmentInputUIData?.audioAttachmentSubtitle2
                    ?: ChatSdkConfigs.audioConfig.bottomSheetData?.audioAttachmentSubtitle2
                    ?: TextData(ChatSdkGlobals.requireApplication().resources.getString(R.string.chat_sdk_audio_fragment_example))
                val audioAttachmentSubmitButton = audioAttachmentInputUIData?.audioAttachmentSubmitButton
                    ?: ChatSdkConfigs.audioConfig.bottomSheetData?.audioAttachmentSubmitButton
                    ?: ButtonData().apply {
                        text = ChatSdkGlobals.requireApplication().resources.getString(R.string.chat_sdk_audio_fragment_button)
                        // The elvis checks keep any type, size or bgColor that a fresh ButtonData
                        // already has; otherwise they set solid, large and the UI kit accent
                        // color.
                        type = type ?: "solid"
                        size = size ?: "large"
                        bgColor = bgColor ?: ChatUiKitInitializer.getAccentColorData()
                    }
                val audioBottomSheetData = AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData(
                    null,
                    audioAttachmentTitle,
                    ChatSdkConfigs.audioConfig.shouldEnableOneTapRecord ?: false,
                    audioAttachmentSubtitle1,
                    audioAttachmentSubtitle2,
                    audioAttachmentSubmitButton
                )
                val audioFragment = AudioInputBottomSheetChatSDKFragment.newInstance(audioBottomSheetData, "", null, null)
                audioFragment.show(fragmentManager, "AudioInputBottomSheetFragment")
            }
            "file" -> {
                // With no allowed media types given, the file picker is limited to images.
                val allowedTypes = attachmentData?.allowedMediaTypes ?: listOf("image/*")
                picker.launchFilePicker(filePickerLauncher, allowedTypes)
            }
        }
    }

    /**
     * Handles camera capture result.
     */
    fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty list, which is still sent after tracking
            // PICTURE_NOT_TAKEN, so the host receives an empty selection, not a cancellation.
            val imgPathList = result.data?.getStringArrayListExtra("image_paths")
                ?: ArrayList()
            if (imgPathList.size == 0) {
                ChatEventTracker.trackEvent(eventName = "PICTURE_NOT_TAKEN")
            }
            sendSelectedFiles(imgPathList)
        } else {
            // Any result code other than RESULT_OK counts as a cancellation.
            interaction.onSelectionCancelled()
        }
    }

    /**
     * Handles gallery selection result.
     */
    fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Same flow as the camera, reading the gallery's own extra key and tracking
            // PICTURE_NOT_SELECTED when it is empty.
            val imgPathList = result.data?.getStringArrayListExtra("selected_media_string_list")
                ?: ArrayList()
            if (imgPathList.size == 0) {
                ChatEventTracker.trackEvent(eventName = "PICTURE_NOT_SELECTED")
            }
            sendSelectedFiles(imgPathList)
        } else {
            interaction.onSelectionCancelled()
        }
    }

    /**
     * Handles file picker result. Filters allowed files and sends them.
     */
    fun onFilesPicked(activity: Activity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val files = picker.getSelectedUris(result.data)
            // An OK result with no URIs sends nothing and does not call onSelectionCancelled.
            if (files.isNotEmpty()) {
                val attachmentInputUIData = interaction.getAttachmentData()
                val videoMinDuration = attachmentInputUIData?.videoConfig?.minDuration
                    ?: ChatSdkConfigs.videoMinDuration
                val videoMaxDuration = attachmentInputUIData?.videoConfig?.maxDuration
                    ?: ChatSdkConfigs.videoMaxDuration
                val maxFileSizeBytes = attachmentInputUIData?.fileConfig?.maxFileSizeBytes
                    ?: ChatSdkConfigs.maxFileSizeBytes

                // Drops files that fall outside the video duration bounds or the size limit before
                // the count is checked.
                val renderFiles = activity.filterAllowedFiles(files, videoMinDuration, videoMaxDuration, maxFileSizeBytes)
                val maxUploadCount = attachmentInputUIData?.maxUploadCount
                    ?: ChatSdkConfigs.imageVideoMaxSelectable
                // Recomputed from the host's current attachment data when the result arrives, not
                // reused from the click.
                val remainingUploadCount = attachmentInputUIData?.getRemainingSelectableCount(maxUploadCount)
                    ?: 0
                // Example: with 3 slots left and 5 files past the filter, the toast is shown and
                // take keeps the first 3. With no attachment data, the remaining count is 0, so an
                // empty list is sent.
                if (renderFiles.size > remainingUploadCount) {
                    val limitMessage = attachmentInputUIData?.maxUploadCountBreachedText?.format(maxUploadCount)
                        ?: ChatSdkGlobals.requireApplication().resources.getString(R.string.limit_exceeded, maxUploadCount)
                    ChatViewUtils.showToastIfActive(activity, limitMessage)
                }
                val finalRenderFiles = renderFiles.take(remainingUploadCount)
                sendSelectedFiles(finalRenderFiles)
            }
        } else {
            interaction.onSelectionCancelled()
        }
    }

    /**
     * Every result path ends here; the tracked value is the path count, which can be 0.
     */
    fun sendSelectedFiles(files: List<String>) {
        ChatEventTracker.trackEvent(
            eventName = "FORM_ATTACHMENT_FILES_SELECTED",
            eventValue = files.size.toString()
        )
        interaction.onFilesSelected(files)
    }

    /** A refused camera or audio permission ends the pick with nothing selected. */
    inner class MediaPickerCallback : MediaPickerHelper.MediaPickerInteraction {
        /**
         * Treats a refused permission as an ended pick with nothing selected.
         */
        override fun onDenied() {
            interaction.onSelectionCancelled()
        }
    }

    /**
     * Callback interface for attachment interactions.
     */
    interface AttachmentInteraction {
        /**
         * Returning null makes the handler use ChatSdkConfigs defaults and a remaining count of 0.
         */
        fun getAttachmentData(): ChatInputAttachmentData?
        fun onFilesSelected(files: List<String>)
        /**
         * Called on a non-OK picker result or a denied permission.
         */
        fun onSelectionCancelled()
    }
}
