package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

/** A picked audio file: id, selection, kind, uri, length (ms), name and upload state. */
data class AudioItemData(
    val fileId: String,
    var isSelected: Boolean,
    val mediaType: LocalMediaType,
    val uri: String,
    val duration: Long,
    val fileName: TextData?,
    var uploadStatus: MediaUploadStatus?
) : BaseLocalMediaData
