package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A parallax page with a top image, a bottom title and a button. */
class ZStoryType6Data(
    @SerializedName("parallax_image") val parallaxImage: List<ParallaxImageData>? = null,
    @SerializedName("top_image") val topImage: ImageData? = null,
    @SerializedName("bottom_container") val bottomContainerData: StoryBottomTitleData? = null,
    @SerializedName("button") val buttonData: ButtonData? = null,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("is_animation_effect_disabled") val isAnimationEffectDisabled: Boolean? = null,
    @SerializedName("index_tracking_data") val indexTrackingData: ActionItemData? = null,
) : BaseTrackingData(), Serializable
