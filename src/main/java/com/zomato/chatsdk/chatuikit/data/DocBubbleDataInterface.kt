package com.zomato.chatsdk.chatuikit.data

/** A document bubble, with whether its file is being downloaded. */
interface DocBubbleDataInterface : TextBubbleDataInterface, MediaBubbleDataInterface {
    var isDownloading: Boolean
}
