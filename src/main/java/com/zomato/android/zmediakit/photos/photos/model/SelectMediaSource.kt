package com.zomato.android.zmediakit.photos.photos.model

/** Where the media picker was opened from; it decides limits such as a single photo for the profile. */
enum class SelectMediaSource {
    WRITE_REVIEW,
    PHOTO_UPLOAD,
    EDIT_PROFILE,
    CHAT,
}
