package com.zomato.chatsdk.chatuikit.data

/**
 * A bubble backed by a downloadable file (an audio message or a document): its remote [path],
 * which is replaced when the file's link is refreshed, and the key its cached copy is stored under.
 */
interface MediaBubbleDataInterface : BaseBubbleData, BubbleMetaData {
    override var path: String
}
