package com.zomato.chatsdk.chatcorekit.network.response

import java.io.Serializable

/**
 * Progress of one file's upload from a dynamic form, as the upload helper posts it: the picked
 * file's id, its upload state, what the upload returned once done, and the file's uri.
 */
data class MediaFileUploadData(
    val fileId: String,
    var status: UploadStatus,
    var uploadedData: Any? = null,
    var uriString: String? = null
) : Serializable
