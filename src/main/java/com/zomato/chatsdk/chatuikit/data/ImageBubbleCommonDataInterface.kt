package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData

/** A bubble showing a picture (an image, a video frame or a map) and where that picture is. */
interface ImageBubbleCommonDataInterface : BaseBubbleData {
    var image: ImageData
    val imageNetworkState: ImageNetworkState
    var shouldDownload: Boolean?
    val imageBubbleMetaData: MediaMetaData?
    val locationLatitude: Double?
    val locationLongitude: Double?
    val key: String?
    val localMediaType: LocalMediaType
    var processed: Boolean
}
