package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An animation to run on the container of a text or image, e.g. "shimmer". */
open class ContainerAnimationData(
    @Expose
    @SerializedName("type")
    var containerAnimationType: String? = null,

    @Expose
    @SerializedName("config")
    var containerAnimationConfig: ContainerAnimationConfig? = null,

    /**
     * The settings of this kind of animation (for "shimmer", a ShimmerData); the server sends none,
     * so it is set by whoever builds the animation.
     */
    var containerAnimationData: Serializable? = null
) : Serializable
