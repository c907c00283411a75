package com.zomato.chatsdk.viewmodels.helpers

import com.zomato.chatsdk.chatuikit.data.MediaUploadStatus

/** A file the user picked to send: a fresh id, its uri as a string, and how far its upload got. */
data class LocalMediaFile(
    val fileId: String,
    val localPath: String,
    var uploadStatus: MediaUploadStatus? = null
) {
    /** [localPath], as the media item builder reads it. */
    val uriString: String get() = localPath
}
