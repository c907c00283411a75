package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData

/** An audio bubble: the recording's file path and key, whether it is being fetched, and its controls' colour. */
interface AudioBubbleDataInterface : TextBubbleDataInterface, BubbleMetaData, MediaBubbleDataInterface {
    val audioMetaData: MediaMetaData?
    override var path: String
    override var key: String?
    var isDownloading: Boolean
    val controlsColorData: ColorData?
}
