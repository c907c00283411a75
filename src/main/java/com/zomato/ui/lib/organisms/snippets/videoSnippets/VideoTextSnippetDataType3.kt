package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData

/**
 * Gson model of this snippet: a title, a video and a description, which the list builder shows as
 * three rows. The common snippet fields come from the base.
 */
class VideoTextSnippetDataType3 : BaseSnippetData(), UniversalRvData, Serializable {
    @Expose
    @SerializedName("title")
    val title: TextData? = null

    @Expose
    @SerializedName("video")
    val video: NetworkVideoData? = null

    @Expose
    @SerializedName("description")
    val description: TextData? = null
}
