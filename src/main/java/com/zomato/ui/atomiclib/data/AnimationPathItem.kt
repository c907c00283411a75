/*
 * Describes one animated asset: a catalogue id, an Asset holding its images, a once-only flag and
 * an ordered list of AssetPosition steps.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * shouldAnimationOnce is a nullable Boolean, so callers must choose how null is treated, apart
 * from true and false.
 */
data class AnimationPathItem(

    @Expose
    @SerializedName("asset_catalogue_id")
    val assetCatalogueId: String? = null,
    @Expose
    @SerializedName("asset")
    val asset: Asset? = null,

    @Expose
    @SerializedName("should_animation_once")
    val shouldAnimationOnce: Boolean? = null,
    @Expose
    @SerializedName("animation_path")
    val animationPath: List<AssetPosition>? = null
): Serializable
