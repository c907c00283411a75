package com.zomato.chatsdk.chatuikit.data

/** Kind of a media file picked or recorded on the device. */
enum class LocalMediaType {
    IMAGE,
    VIDEO,
    AUDIO,
    PDF,
    FILE
}
