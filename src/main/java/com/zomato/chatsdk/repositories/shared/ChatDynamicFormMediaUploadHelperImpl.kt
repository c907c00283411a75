package com.zomato.chatsdk.repositories.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.chatcorekit.network.response.UploadStatus
import com.zomato.chatsdk.chatcorekit.network.service.TicketApi
import com.zomato.chatsdk.repositories.data.UploadMediaQueueData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Uploads a dynamic form's files through the chunked media upload, one at a time in the order they
 * were queued. Each file is reported as UPLOADING when its upload starts, then UPLOADED with what
 * the upload returned, or FAILED.
 */
class ChatDynamicFormMediaUploadHelperImpl(
    val chatCoreApiService: TicketApi,
    val normalClientService: TicketApi,
) : DynamicFormMediaUploadHelper {

    private val mediaUploadHelper = MediaUploadHelperImpl(chatCoreApiService, normalClientService)

    override var ticketForms: List<TicketFormData> = emptyList()

    private val uploadResultsLiveData = MutableLiveData<Pair<String, MediaFileUploadData>>()
    override val uploadResults: LiveData<Pair<String, MediaFileUploadData>> = uploadResultsLiveData

    /** Null until initialized and after a reset, when queued files are dropped. */
    private var uploadQueue: Channel<UploadMediaQueueData>? = null

    override fun initialize(scope: CoroutineScope) {
        val queue = Channel<UploadMediaQueueData>(Channel.UNLIMITED)
        uploadQueue = queue
        scope.launch {
            for (item in queue) {
                upload(scope, item)
            }
        }
    }

    override fun enqueueUpload(uploadMediaQueue: UploadMediaQueueData) {
        uploadQueue?.trySend(uploadMediaQueue)
    }

    override fun reset() {
        uploadQueue?.cancel()
        uploadQueue = null
    }

    private suspend fun upload(scope: CoroutineScope, item: UploadMediaQueueData) {
        uploadResultsLiveData.value =
            item.inputId to MediaFileUploadData(item.fileId, UploadStatus.UPLOADING, null, item.uriString)
        // The file id is the upload key, so the uploaded file is matched back to its form file.
        val mediaFile = MediaFile(item.fileId, item.contentType).apply { mediaUri = item.uriString }
        val uploaded = try {
            withContext(Dispatchers.IO) {
                mediaUploadHelper.uploadMediaFile(scope, this, arrayListOf(mediaFile))
            }.firstOrNull { it.key == mediaFile.key }
        } catch (e: Exception) {
            null
        }
        uploadResultsLiveData.value = item.inputId to MediaFileUploadData(
            item.fileId,
            if (uploaded != null) UploadStatus.UPLOADED else UploadStatus.FAILED,
            uploaded,
            item.uriString,
        )
    }
}
