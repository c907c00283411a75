package com.zomato.chatsdk.chatuikit.data

/** Where an image bubble's picture comes from: a local file still to upload, a remote one, or a map. */
enum class ImageNetworkState {
    TO_BE_UPLOADED,
    TO_BE_DOWNLOADED,
    DOWNLOADED,
    LOCATION
}
