package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/** An image or media page with a header and a bottom action. */
class ZStoryType2Data(
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("media") @Expose val media: Media? = null,
    @SerializedName("top_container") @Expose val topContainer: ZStoriesTopContainer? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: ZStoryBottomContainer? = null,
    @SerializedName("duration") @Expose val duration: Long? = null,
) : Serializable
