package com.zomato.chatsdk.chatcorekit.network.response

/** Upload state of a file picked in a dynamic form: in progress, done, or failed. */
enum class UploadStatus {
    UPLOADING,
    UPLOADED,
    FAILED
}
