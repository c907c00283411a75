package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.GlobalTimer
import java.io.Serializable

/**
 * Gson model of the v3 image-text snippet type 33, bound by ZV3ImageTextSnippetType33: an image (or
 * an image carousel), a column of texts, a stepper or button, and an optional countdown in the top
 * container. The countdown state (hours, minutes, seconds left, finished) is kept here in code so a
 * recycled view shows where the timer stands.
 */
class ZV3ImageTextSnippetDataType33 : BaseSnippetData(), UniversalRvData, MetadataInterfaceItem, Serializable {
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null

    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null

    @SerializedName("subtitle1_icon")
    @Expose
    val subtitle1IconData: IconData? = null

    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null

    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null

    @SerializedName("subtitle4")
    @Expose
    val subtitle4Data: TextData? = null

    @SerializedName("subtitle5")
    @Expose
    val subtitle5Data: TextData? = null

    @SerializedName("subtitle6")
    @Expose
    val subtitle6Data: TextData? = null

    @SerializedName("right_title3")
    @Expose
    val rightTitle3Data: TextData? = null

    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null

    @SerializedName("images")
    @Expose
    val imageDataList: List<ImageData>? = null

    @SerializedName("image1")
    @Expose
    val image1: ImageData? = null

    @SerializedName("right_image")
    @Expose
    val rightImageData: ImageData? = null

    @SerializedName("top_right_icon")
    @Expose
    val topRightIconData: IconData? = null

    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null

    @SerializedName("bottom_tag")
    @Expose
    val bottomTagData: TagData? = null

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null

    /** The button shown once the countdown is over, or when there is no countdown. */
    @SerializedName("button2")
    @Expose
    val button2: ButtonData? = null

    @SerializedName("stepper")
    @Expose
    val stepperData: StepperData? = null

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null

    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null

    @SerializedName("top_container")
    @Expose
    val topContainer: ZV3ImageTextSnippetType33TopContainer? = null

    @SerializedName("should_hide_right_title3")
    @Expose
    val shouldHideRightTitle3: Boolean? = null

    @SerializedName("should_show_sample_title")
    @Expose
    val shouldShowSampleTitleTextView: Boolean? = null

    @SerializedName("should_show_sample_subtitle4")
    @Expose
    val shouldShowSampleSubtitle4TextView: Boolean? = null

    @SerializedName("should_set_subtitle1_max_lines")
    @Expose
    val shouldSetSubtitle1MaxNumberOfLines: Boolean? = null

    /** The running countdown this snippet listens to; set in code, never parsed. */
    @Transient
    var timerObject: GlobalTimer? = null

    var isTimerFinished: Boolean? = null
    var hourLeft: String? = null
    var minLeft: String? = null
    var secLeft: String? = null

    companion object {
        /** The list model of [networkData]: fields of the same name are copied, tracking data too. */
        @JvmStatic
        fun fromNetworkData(networkData: V3ImageTextSnippetDataType33, timer: GlobalTimer? = null): ZV3ImageTextSnippetDataType33 =
            ZV3ImageTextSnippetDataType33().apply {
                extractAndSaveBaseTrackingData(networkData)
                timerObject = timer
            }
    }
}

/** The strip above the type 33 card: an icon, a title and subtitle, and an optional timer. */
class ZV3ImageTextSnippetType33TopContainer : Serializable {
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null

    @SerializedName("icon")
    @Expose
    val iconData: IconData? = null

    @SerializedName("timer")
    @Expose
    val timer: ZV3ImageTextSnippetType33Timer? = null
}

/** How the countdown of the type 33 top container looks: its background, title and digit boxes. */
class ZV3ImageTextSnippetType33Timer : Serializable {
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null

    @SerializedName("text_container")
    @Expose
    val textContainer: ZV3ImageTextSnippetType33TimerText? = null
}

/** The box around each countdown digit pair and the gradient of its text. */
class ZV3ImageTextSnippetType33TimerText : Serializable {
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null

    @SerializedName("text_gradient")
    @Expose
    val textGradient: GradientColorData? = null
}
