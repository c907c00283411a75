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
    var titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    var subtitleData: TextData? = null

    @SerializedName("subtitle1")
    @Expose
    var subtitle1Data: TextData? = null

    @SerializedName("subtitle1_icon")
    @Expose
    var subtitle1IconData: IconData? = null

    @SerializedName("subtitle2")
    @Expose
    var subtitle2Data: TextData? = null

    @SerializedName("subtitle3")
    @Expose
    var subtitle3Data: TextData? = null

    @SerializedName("subtitle4")
    @Expose
    var subtitle4Data: TextData? = null

    @SerializedName("subtitle5")
    @Expose
    var subtitle5Data: TextData? = null

    @SerializedName("subtitle6")
    @Expose
    var subtitle6Data: TextData? = null

    @SerializedName("right_title3")
    @Expose
    var rightTitle3Data: TextData? = null

    @SerializedName("image")
    @Expose
    var imageData: ImageData? = null

    @SerializedName("images")
    @Expose
    var imageDataList: List<ImageData>? = null

    @SerializedName("image1")
    @Expose
    var image1: ImageData? = null

    @SerializedName("right_image")
    @Expose
    var rightImageData: ImageData? = null

    @SerializedName("top_right_icon")
    @Expose
    var topRightIconData: IconData? = null

    @SerializedName("tag")
    @Expose
    var tagData: TagData? = null

    @SerializedName("bottom_tag")
    @Expose
    var bottomTagData: TagData? = null

    @SerializedName("button")
    @Expose
    var button: ButtonData? = null

    /** The button shown once the countdown is over, or when there is no countdown. */
    @SerializedName("button2")
    @Expose
    var button2: ButtonData? = null

    @SerializedName("stepper")
    @Expose
    var stepperData: StepperData? = null

    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData? = null

    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null

    @SerializedName("bg_gradient")
    @Expose
    var bgGradient: GradientColorData? = null

    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null

    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? = null

    @SerializedName("bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null

    @SerializedName("top_container")
    @Expose
    var topContainer: ZV3ImageTextSnippetType33TopContainer? = null

    @SerializedName("should_hide_right_title3")
    @Expose
    var shouldHideRightTitle3: Boolean? = null

    @SerializedName("should_show_sample_title")
    @Expose
    var shouldShowSampleTitleTextView: Boolean? = null

    @SerializedName("should_show_sample_subtitle4")
    @Expose
    var shouldShowSampleSubtitle4TextView: Boolean? = null

    @SerializedName("should_set_subtitle1_max_lines")
    @Expose
    var shouldSetSubtitle1MaxNumberOfLines: Boolean? = null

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
                identificationData = networkData.identificationData
                titleData = networkData.titleData
                subtitleData = networkData.subtitleData
                subtitle1Data = networkData.subtitle1Data
                subtitle1IconData = networkData.subtitle1IconData
                subtitle2Data = networkData.subtitle2Data
                subtitle3Data = networkData.subtitle3Data
                subtitle4Data = networkData.subtitle4Data
                subtitle5Data = networkData.subtitle5Data
                subtitle6Data = networkData.subtitle6Data
                rightTitle3Data = networkData.rightTitle3Data
                imageData = networkData.imageData
                imageDataList = networkData.imageDataList
                image1 = networkData.image1
                rightImageData = networkData.rightImageData
                topRightIconData = networkData.topRightIconData
                tagData = networkData.tagData
                bottomTagData = networkData.bottomTagData
                button = networkData.button
                button2 = networkData.button2
                stepperData = networkData.stepperData
                clickAction = networkData.clickAction
                bgColor = networkData.bgColor
                bgGradient = networkData.bgGradient
                borderColor = networkData.borderColor
                cornerRadius = networkData.cornerRadius
                bottomSeparator = networkData.bottomSeparator
                topContainer = networkData.topContainer
                shouldHideRightTitle3 = networkData.shouldHideRightTitle3
                shouldShowSampleTitleTextView = networkData.shouldShowSampleTitleTextView
                shouldShowSampleSubtitle4TextView = networkData.shouldShowSampleSubtitle4TextView
                shouldSetSubtitle1MaxNumberOfLines = networkData.shouldSetSubtitle1MaxNumberOfLines
                timerObject = timer
            }
    }
}

/** The strip above the type 33 (and type 13) card: an icon, a title and subtitle, and an optional timer. */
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

    /** How long the countdown runs, in milliseconds (read as a TimerData duration). */
    @SerializedName("duration")
    @Expose
    val duration: Long? = null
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
