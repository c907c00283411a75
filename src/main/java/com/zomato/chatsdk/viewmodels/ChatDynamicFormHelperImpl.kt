package com.zomato.chatsdk.viewmodels

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericformbottomsheet.SheetActionDispatcher
import com.zomato.android.zmediakit.utils.FileUtils
import com.zomato.chatsdk.chatcorekit.network.response.BaseChatInputField
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.chatcorekit.network.response.UploadStatus
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.repositories.data.UploadMediaQueueData
import com.zomato.chatsdk.repositories.shared.DynamicFormMediaUploadHelper
import com.zomato.chatsdk.viewmodels.helpers.LocalMediaFile
import java.util.UUID

/**
 * The inputs of a dynamic form: finds them in the forms the provider holds, keeps the media picked
 * for each attachment input, queues each picked file for upload and applies the upload progress
 * (through SheetActionDispatcher case 3) to the input it belongs to.
 */
class ChatDynamicFormHelperImpl(
    val formDataProvider: FormDataProvider,
    private val mediaUploadHelper: DynamicFormMediaUploadHelper,
    val interaction: Interaction,
) {

    /** Where the forms being filled in are read from. */
    fun interface FormDataProvider {
        fun getTicketForms(): List<TicketFormData>?
    }

    /** Told after an attachment input's files changed. */
    interface Interaction {
        fun onAttachmentUpdated()
    }

    /** (input id, every file picked for that input so far). */
    val inputFieldUpdates = MutableLiveData<Pair<String, List<LocalMediaFile>>>()

    /** Id of the attachment input that asked for a media pick. */
    val mediaPickerEvents = MutableLiveData<String>()

    private val mediaFiles = HashMap<String, ArrayList<LocalMediaFile>>()

    /** Files queued or uploading whose upload has not finished yet. */
    var pendingUploadCount = 0
        private set

    private val uploadObserver = SheetActionDispatcher(this, 3)

    init {
        mediaUploadHelper.uploadResults.observeForever(uploadObserver)
    }

    fun getInputField(inputId: String): BaseChatInputField? =
        formDataProvider.getTicketForms()?.firstNotNullOfOrNull { form -> form.inputFields?.firstOrNull { it.id == inputId } }

    fun getAttachmentData(inputId: String): ChatInputAttachmentData? =
        getInputField(inputId)?.content as? ChatInputAttachmentData

    /**
     * Adds the picked uris to the input's media and attachment data, queues each for upload and
     * publishes the input's files. Null uris are skipped; a file whose MIME type cannot be
     * resolved is shown but not uploaded.
     */
    fun addMediaUris(inputId: String, pickedUris: List<String?>) {
        val uris = pickedUris.filterNotNull()
        val files = mediaFiles.getOrPut(inputId) { ArrayList() }
        uris.forEach { uri ->
            val file = LocalMediaFile(fileId = UUID.randomUUID().toString(), localPath = uri)
            files.add(file)
            val contentType = FileUtils.getMimeType(ChatSdkGlobals.app, Uri.parse(uri))
            if (contentType != null) {
                pendingUploadCount++
                mediaUploadHelper.enqueueUpload(UploadMediaQueueData(inputId, file.fileId, uri, contentType))
                getAttachmentData(inputId)?.selectedFiles?.add(MediaFileUploadData(file.fileId, UploadStatus.UPLOADING, null, uri))
            }
        }
        getAttachmentData(inputId)?.selectedMediaUris?.addAll(uris)
        getInputField(inputId)?.setTouched(true)
        refreshAttachment(inputId)
        interaction.onAttachmentUpdated()
    }

    /** A pick that ended without files still counts as touching the input. */
    fun onMediaSelectionCancelled(inputId: String) {
        getInputField(inputId)?.setTouched(true)
        refreshAttachment(inputId)
    }

    /**
     * Forgets a file the user removed from its input, so the next refresh does not show it again.
     * File ids are random UUIDs, so the id alone finds the file whichever input holds it.
     */
    fun removeMedia(fileId: String) {
        mediaFiles.values.forEach { files -> files.removeAll { it.fileId == fileId } }
    }

    /** Publishes the input's current files. */
    fun refreshAttachment(inputId: String) {
        inputFieldUpdates.value = Pair(inputId, ArrayList(mediaFiles[inputId].orEmpty()))
    }

    /** One queued file's upload has ended, whether it succeeded or failed. */
    fun finishUpload() {
        if (pendingUploadCount > 0) pendingUploadCount--
    }

    /** Stops following the uploads; called when the owner is cleared. */
    fun clear() {
        mediaUploadHelper.uploadResults.removeObserver(uploadObserver)
    }
}
