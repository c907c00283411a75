package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** One layer of a parallax page; a layer may stay still. */
class ParallaxImageData(
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("should_ignore_parallax") @Expose val shouldIgnoreParallax: Boolean? = null,
) : Serializable
