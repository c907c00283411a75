package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/** A full-screen media page. */
class ZStoryType1Data(
    @SerializedName("media") @Expose val media: Media? = null,
    @SerializedName("duration") @Expose val duration: Long? = null,
) : Serializable
