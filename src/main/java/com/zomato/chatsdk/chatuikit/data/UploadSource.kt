package com.zomato.chatsdk.chatuikit.data

/** Where a media file to upload was taken from. */
enum class UploadSource {
    GALLERY,
    CAMERA
}
