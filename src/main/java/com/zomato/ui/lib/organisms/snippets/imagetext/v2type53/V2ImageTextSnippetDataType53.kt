package com.zomato.ui.lib.organisms.snippets.imagetext.v2type53

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.TimerData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.GradientColorDataProvider
import com.zomato.ui.lib.data.GradientColorHolder

/** Server data of the snippet; read by Gson. */
data class V2ImageTextSnippetDataType53(
    @SerializedName("data")
    @Expose
    var data: Any? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("tilted_bg_color")
    @Expose
    var tiltedBgColor: ColorData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null,
    @SerializedName("title")
    @Expose
    var titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null,
    @SerializedName("subtitle1_gradient_color_data")
    @Expose
    var subtitle1GradientColorData: GradientColorData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null,
    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null,
    @SerializedName("should_center_right_image")
    @Expose
    var shouldCenterRightImage: Boolean? = null,
    @SerializedName("button")
    @Expose
    var buttonData: ButtonData? = null,
    @SerializedName("left_timer")
    @Expose
    var leftTimer: TimerData? = null,
    @SerializedName("right_timer")
    @Expose
    var rightTimer: TimerData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("snippet_bg_color")
    @Expose
    var snippetBgColor: ColorData? = null,
    @SerializedName("bg_image")
    @Expose
    var bgImageData: ImageData? = null,
    @SerializedName("bg_animation")
    @Expose
    var bgAnimation: AnimationData? = null,
) : BaseSnippetData(), UniversalRvData, GradientColorDataProvider, GradientColorHolder, BgColorHolder, BackgroundColorProvider
