package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/** A picked media file: its id, uri, selection, length (ms, videos), name, upload state and kind. */
data class LocalMediaItemData(
    val fileId: String,
    val uri: String,
    var isSelected: Boolean,
    val duration: Long,
    val fileName: TextData?,
    var uploadStatus: MediaUploadStatus?,
    val mediaType: LocalMediaType,
    val fileIcon: IconData? = null,
    val uploadSource: UploadSource? = null,
    val shouldShowCrossOverlay: Boolean = true,
    val selectedImageBorderColor: ColorData? = null
) : BaseLocalMediaData
