/*
 * Holds the Gson-mapped settings for an animated image list, plus two mutable, unannotated
 * progress fields that Java serialization still carries along with the settings.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class V2ImageTextSnippetDataType15ImageContainerData(
    @SerializedName("images") @Expose val images: List<ImageData>? = null,
    @SerializedName("animation_duration") @Expose val animationDuration: Long? = 0L,
    @SerializedName("repeat_count") @Expose val repeatCount: Int? = null,
    @SerializedName("should_animate") @Expose val shouldAnimate: Boolean? = false,
    var animationPlayedCurrentCount: Int = 0,
    var animationCurrentImagePosition: Int = Int.MIN_VALUE
) : Serializable
