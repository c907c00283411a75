package com.zomato.android.zmediakit.photos.photos.model

import com.zomato.android.zmediakit.utils.FileUtils

/** A video in the media picker: a picked item with its length, shown as a duration label. */
class Video(imageUri: String) : Photo(imageUri) {

    private var durationMillis: Long = 0L

    /** Length in milliseconds; 0 until the media query supplies it. */
    val duration: Long
        get() = durationMillis

    val formattedVideoTime: String
        get() = FileUtils.FileTypeHelper.formatDuration(duration)

    fun setDuration(duration: Long) {
        durationMillis = duration
    }
}
