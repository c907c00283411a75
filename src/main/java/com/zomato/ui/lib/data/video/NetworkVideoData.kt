package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import java.io.Serializable

/**
 * A video served by url (the media of a snippet); the url, id, thumbnail, aspect ratio and the
 * snippet and full-screen player configs come from [BaseVideoData].
 */
open class NetworkVideoData : BaseVideoData(), Serializable {
    /** True shows the buffering icon while the video loads. */
    @Expose
    @SerializedName("should_show_loader")
    var shouldShowLoader: Boolean? = null

    /** Share of the screen width the player takes (1 = full width); null counts as full width. */
    @Expose
    @SerializedName("anchor_width")
    var anchorWidth: Float? = null
}
