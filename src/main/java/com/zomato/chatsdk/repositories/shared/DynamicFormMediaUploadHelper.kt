package com.zomato.chatsdk.repositories.shared

import androidx.lifecycle.LiveData
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.repositories.data.UploadMediaQueueData
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the files picked in a dynamic form's attachment inputs, one queued file after another,
 * and reports how each one is doing.
 */
interface DynamicFormMediaUploadHelper {
    /** The forms being filled in. */
    var ticketForms: List<TicketFormData>

    /** (input id, the progress of one of its files). */
    val uploadResults: LiveData<Pair<String, MediaFileUploadData>>

    /** Starts taking queued files; uploads run in [scope]. */
    fun initialize(scope: CoroutineScope)

    fun enqueueUpload(uploadMediaQueue: UploadMediaQueueData)

    /** Drops the files still queued and stops taking new ones until initialized again. */
    fun reset()
}
