package com.zomato.chatsdk.chatuikit.data

/** Upload state of one picked media item. */
enum class MediaUploadStatus {
    UPLOADING,
    UPLOADED,
    FAILED
}
