package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A parallax page with a top image, a bottom title and a button. */
class ZStoryType6Data(
    @SerializedName("parallax_image") @Expose val parallaxImage: List<ParallaxImageData>? = null,
    @SerializedName("top_image") @Expose val topImage: ImageData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: StoryBottomTitleData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("duration") @Expose val duration: Long? = null,
    @SerializedName("is_animation_effect_disabled") @Expose val isAnimationEffectDisabled: Boolean? = null,
    @SerializedName("index_tracking_data") @Expose val indexTrackingData: ActionItemData? = null,
) : BaseTrackingData(), Serializable
