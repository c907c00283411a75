/*
 * A chosen video with optional duration and size. formattedVideoTime formats videoDuration through
 * FileUtils again on each read.
 */
package com.zomato.android.zmediakit.mediapicker.repo

import com.zomato.android.zmediakit.utils.FileUtils

data class SelectedVideoData(
    override val id: String,
    override val mediaUri: String,
    val videoDuration: Long?,
    val videoSize: Long?,
) : BaseMediaData {
    val formattedVideoTime: String
        get() = FileUtils.FileTypeHelper.formatDuration(videoDuration)
}
