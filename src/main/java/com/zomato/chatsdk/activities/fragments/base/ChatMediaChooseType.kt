package com.zomato.chatsdk.activities.fragments.base

/** Which media the picker offers, and which tab it opens on. */
enum class ChatMediaChooseType {
    PHOTOS,
    VIDEOS,
    PHOTOS_AND_VIDEOS,
    VIDEOS_AND_PHOTOS
}
