package com.zomato.chatsdk.repositories.data

/**
 * One picked file waiting to be uploaded for a dynamic form: the input it was picked in, the id the
 * form knows it by, its uri and its MIME type.
 */
data class UploadMediaQueueData(
    val inputId: String,
    val fileId: String,
    val uriString: String,
    val contentType: String,
)
