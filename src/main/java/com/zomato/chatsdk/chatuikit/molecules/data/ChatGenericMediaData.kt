package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatuikit.data.BubbleMetaData
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One attached file of a bubble, also an item of the media showcase: its position, kind, picture,
 * name, download state, where it is (path) and its cache key.
 */
data class ChatGenericMediaData(
    val index: String,
    val mediaType: MediaType,
    val icon: ImageData?,
    val fileName: String?,
    var isDownloading: Boolean,
    val isInShowcase: Boolean = false,
    override val path: String = "",
    override val key: String? = null,
    val mediaMetaData: MediaMetaData? = null
) : UniversalRvData, BubbleMetaData, Serializable
