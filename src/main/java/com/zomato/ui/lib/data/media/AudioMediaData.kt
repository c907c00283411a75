package com.zomato.ui.lib.data.media

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A sound to play, for example when a swipe button unlocks ("audio" media). */
data class AudioMediaData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("url") @Expose val url: String? = null,
    @SerializedName("should_loop") @Expose val shouldLoop: Boolean? = null,
    @SerializedName("volume") @Expose val volume: Float? = null
) : Serializable
