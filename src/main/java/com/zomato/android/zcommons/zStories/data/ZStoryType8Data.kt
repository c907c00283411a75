package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A parallax page with a background, a centre image and text, a bottom title and a button. */
class ZStoryType8Data(
    @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
    @SerializedName("top_image") @Expose val topImage: ImageData? = null,
    @SerializedName("center_image") @Expose val centerImage: ImageData? = null,
    @SerializedName("center_text") @Expose val centerText: TextData? = null,
    @SerializedName("parallax_image") @Expose val parallaxImage: List<ParallaxImageData>? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: StoryBottomTitleData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("duration") @Expose val duration: Long? = null,
    @SerializedName("is_animation_effect_disabled") @Expose val isAnimationEffectDisabled: Boolean? = null,
) : BaseTrackingData(), Serializable
