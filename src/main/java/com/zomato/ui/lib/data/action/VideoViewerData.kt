package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

/** Opens the full-screen video viewer ("open_video_viewer") for [videoData]. */
data class VideoViewerData(
    @SerializedName("video") @Expose val videoData: NetworkVideoData? = null
) : Serializable
