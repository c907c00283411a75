package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A document picked to send: its local path, its metadata, the name shown and its icon. */
data class PDFSelectData(
    val path: String,
    val docMediaData: MediaMetaData?,
    val fileName: TextData?,
    val fileIcon: IconData?
) : Serializable
