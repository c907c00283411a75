package com.zomato.chatsdk.chatuikit.data

/** A bubble or media item backed by a file: its remote [path] and the [key] its cached copy is stored under. */
interface BubbleMetaData {
    val path: String
    val key: String?
}
